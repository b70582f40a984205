/*
 * Shows one row per Fonts constant, each drawing the shared text mText in that constant's typeface
 * through the fragment_font data binding. onCreateViewHolder inflates a row and binds it once, and
 * onBindViewHolder fills in the font, the text and a click handler each time a row is shown. A
 * click reports the row's current adapter position to the listener. setNewText swaps the shared
 * text and posts a refresh of every row through mHandler.
 */
package jp.albelio.fontstamp.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.databinding.FragmentFontBinding;
import jp.albelio.fontstamp.enums.Fonts;
import jp.albelio.fontstamp.handlers.ListSelectHandlers;

/**
 * {@link RecyclerView.Adapter} that displays every {@link Fonts} entry and makes a call to the
 * specified {@link FontFragment.OnListFragmentInteractionListener}.
 */
public class MyFontRecyclerViewAdapter extends RecyclerView.Adapter<MyFontRecyclerViewAdapter.ViewHolder> {

    private final FontFragment.OnListFragmentInteractionListener mListener;
    private String mText;
    /**
     * Created with the looper of the thread that builds the adapter, so the refresh posted by
     * setNewText runs on that thread even if the new text comes from another one.
     */
    private Handler mHandler = new Handler();
    private Context mContext;

    public MyFontRecyclerViewAdapter(String text, FontFragment.OnListFragmentInteractionListener listener, Context context) {
        mListener = listener;
        mText = text;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //フラグメントからViewHolderを生成
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_font, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Fonts[] fonts = Fonts.values();
        // The position indexes Fonts.values() directly, so row order is the enum's declaration
        // order and position must stay below getItemCount.
        Fonts font = fonts[position];
        // Binding variable ids: 1 = font, 5 = text, 2 = click handler
        holder.getBinding().setVariable(1, font);
        holder.getBinding().setVariable(5, mText);
        holder.getBinding().setVariable(2, new ListSelectHandlers() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not taken from the bind-time
                // position argument, so it still matches if rows move after binding.
                mListener.onListFragmentInteraction(holder.getAdapterPosition());
            }
        });
        // The typeface is set on the view here rather than through a binding variable, so it is
        // applied on every bind.
        holder.getBinding().fontstring.setTypeface(font.getTypeface(mContext));
        // Applies the variables set above at once, so the row already shows the new font and text
        // when RecyclerView lays it out.
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // This count must match the array indexed in onBindViewHolder; both come from
        // Fonts.values().
        return Fonts.values().length;
    }

    public void setNewText(String text) {
        // Every later bind reads mText, and notifyDataSetChanged rebinds all visible rows, so each
        // row picks up the new text.
        mText = text;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FragmentFontBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            // Attaches the FragmentFontBinding to the inflated row once; getBinding hands it to
            // each bind.
            mBinding = DataBindingUtil.bind(view);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }

        public FragmentFontBinding getBinding() {
            return mBinding;
        }
    }
}
