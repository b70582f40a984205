/*
 * Binds the activity_stamp layout, a RelativeLayout root holding a ListView, to a
 * StampListHandlers variable so list item clicks reach that handler. The static inflate and bind
 * factories create an instance, and the constructor maps the views and then marks everything
 * dirty. Setting the handler, directly or through setVariable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and wires one reusable
 * listener onto the list. mDirtyFlags is the state shared between the setters and the rebind pass,
 * and every access to it is guarded by synchronized blocks on this object.
 */
package jp.albelio.fontstamp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.handlers.StampListHandlers;

public class ActivityStampBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ListView listView;
    private StampListHandlers mHandler;
    private final RelativeLayout rootLayout;
    private OnItemClickListenerImpl mItemClickListener;
    /**
     * Bit 0x1 marks a handler change and 0x2 a full invalidation; the starting value -1 has every
     * bit set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;

    public ActivityStampBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's two views by index: index 0 is the root and index 1 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        // Clears the binding tags the views carried, now that they are held in fields.
        this.listView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidation bit rather than OR-ing it in; the
                // 0x3 mask in executeBindings covers it, so the listener is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 2, the same id setHandler notifies, is accepted; any other id returns false,
            // telling the caller that no variable of this binding took the value.
            case 2 :
                setHandler((StampListHandlers) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setHandler(StampListHandlers handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public StampListHandlers getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a setter running during
            // this pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterView.OnItemClickListener itemClickListener = null;
        StampListHandlers handler = mHandler;

        // Mask 0x3 means a handler change or invalidate-all; for example, after setHandler alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // reuse one listener instance that forwards item clicks to the handler
                itemClickListener = ((mItemClickListener == null) ? (mItemClickListener = new OnItemClickListenerImpl()) : mItemClickListener).setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler itemClickListener stays null, which removes any earlier listener
            // from the list.
            this.listView.setOnItemClickListener(itemClickListener);
        }
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStampBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStampBinding>inflate(inflater, R.layout.activity_stamp, root, attachToRoot, bindingComponent);
    }
    public static ActivityStampBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStampBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stamp, null, false), bindingComponent);
    }
    public static ActivityStampBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStampBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout was built with; a view from another layout fails
        // here with a RuntimeException.
        if (!"layout/activity_stamp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStampBinding(bindingComponent, view);
    }
    /**
     * Holds the current handler and forwards item clicks to it; one instance is reused across
     * rebinds and only its handler is swapped.
     */
    public static class OnItemClickListenerImpl implements AdapterView.OnItemClickListener{
        private StampListHandlers value;
        public OnItemClickListenerImpl setValue(StampListHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the list's listener in the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            this.value.onItemClick(parent, view, position, id);
        }
    }
}
