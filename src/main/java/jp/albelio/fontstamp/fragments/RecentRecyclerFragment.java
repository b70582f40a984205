package jp.albelio.fontstamp.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.albelio.fontstamp.model.MySQLiteOpenHelper;
import jp.albelio.fontstamp.model.Stamp;

/**
 * A list of the saved stamps, newest first.
 * Activities containing this fragment MUST implement the {@link OnListFragmentInteractionListener}
 * interface.
 */
public class RecentRecyclerFragment extends Fragment {

    private OnListFragmentInteractionListener mListener;

    public RecentRecyclerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new MyRecentRecyclerViewAdapter(readStamps(context), mListener));
        return recyclerView;
    }

    /**
     * Reads every row of the stamp table, the latest date first.
     */
    private List<Stamp> readStamps(Context context) {
        SQLiteDatabase db = MySQLiteOpenHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = db.query(Stamp.StampEntry.TABLE_NAME, null, null, null, null, null,
                Stamp.StampEntry.COLUMN_NAME_DATE + " DESC");
        List<Stamp> stamps = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                stamps.add(Stamp.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return stamps;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Stamp item);
    }
}
