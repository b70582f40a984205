package jp.albelio.fontstamp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.handlers.ImageViewBindingUtils;
import jp.albelio.fontstamp.model.Stamp;

/**
 * {@link RecyclerView.Adapter} that displays saved {@link Stamp}s and makes a call to the
 * specified {@link RecentRecyclerFragment.OnListFragmentInteractionListener}.
 */
public class MyRecentRecyclerViewAdapter extends RecyclerView.Adapter<MyRecentRecyclerViewAdapter.ViewHolder> {

    private final List<Stamp> mValues;
    private final RecentRecyclerFragment.OnListFragmentInteractionListener mListener;

    public MyRecentRecyclerViewAdapter(List<Stamp> items, RecentRecyclerFragment.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_recent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.mTextView.setText(holder.mItem.getText());
        ImageViewBindingUtils.loadImage(holder.mImageView, holder.mItem.stampimage);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTextView;
        public final ImageView mImageView;
        public Stamp mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTextView = (TextView) view.findViewById(R.id.recent_text);
            mImageView = (ImageView) view.findViewById(R.id.recent_image);
        }
    }
}
