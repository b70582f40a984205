/*
 * Binds the main screen layout to a Stamp and a MyHandlers object, keeping the image, label text,
 * label offset and listeners in step with them. Each setter records which input changed as a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views tied to the changed input. Each event kind has one reusable
 * listener object that forwards to the current handlers. The constructor maps the inflated tree
 * into the view fields and schedules a full first bind.
 */
package jp.albelio.fontstamp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import jp.albelio.fontstamp.MyHandlers;
import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.handlers.ImageViewBindingUtils;
import jp.albelio.fontstamp.model.Stamp;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found by id alone: adView goes to slot 5 and frameLayout to slot 6.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl mClickListener;
    private OnDragListenerImpl mDragListener;
    private OnRotateProgressChangedImpl mRotateProgressListener;
    private OnLongClickListenerImpl mLongClickListener;
    private OnPinchProgressChangedImpl mPinchProgressListener;
    private MyHandlers mHandlers;
    private Stamp mStamp;
    public final AdView adView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    private final RelativeLayout rootLayout;
    public final SeekBar seekBar;
    public final SeekBar seekBarPinch;
    public final TextView textView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view from any other layout is rejected with a
        // RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, view);
        }
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 7 slots in all: 0 root, 1 image, 2 text, 3 rotate seek bar, 4 pinch seek bar,
        // 5 ad, 6 frame.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[5];
        this.frameLayout = (FrameLayout) bindings[6];
        this.imageView = (ImageView) bindings[1];
        // Each tagged view has its tag cleared once it has been mapped to its field.
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar = (SeekBar) bindings[3];
        this.seekBar.setTag(null);
        this.seekBarPinch = (SeekBar) bindings[4];
        this.seekBarPinch.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind with every input marked as changed.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. executeBindings tests masks 5 and 6, so 4 alone refreshes
            // both the stamp views and the listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is handlers and id 4 is stamp. Any other id returns false, which tells the caller
        // the variable is not part of this layout.
        boolean handled = true;
        switch (variableId) {
            case 3:
                this.setHandlers((MyHandlers) variable);
                break;
            case 4:
                this.setStamp((Stamp) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setStamp(Stamp stamp) {
        this.mStamp = stamp;
        synchronized (this) {
            // Bit 1 marks the stamp as changed. The id 4 passed to notifyPropertyChanged is the
            // same id that setVariable uses for the stamp.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Stamp getStamp() {
        return this.mStamp;
    }

    public void setHandlers(MyHandlers handlers) {
        this.mHandlers = handlers;
        synchronized (this) {
            // Bit 2 marks the handlers as changed, notified under id 3.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public MyHandlers getHandlers() {
        return this.mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during this bind
            // marks a fresh change for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnLongClickListenerImpl longClickListener = null;
        OnPinchProgressChangedImpl pinchProgressListener = null;
        OnDragListenerImpl dragListener = null;
        float labelPointY = 0.0F;
        float labelPointX = 0.0F;
        OnRotateProgressChangedImpl rotateProgressListener = null;
        OnClickListenerImpl clickListener = null;
        byte[] imageBlob = null;
        String text = null;
        Stamp stamp = this.mStamp;
        MyHandlers handlers = this.mHandlers;
        // flag 1: stamp changed, flag 2: handlers changed, flag 4: rebind everything
        if ((5L & dirtyFlags) != 0L && stamp != null) {
            text = stamp.getText();
            labelPointY = stamp.labelpointy;
            labelPointX = stamp.labelpointx;
            imageBlob = stamp.imageblob;
        }

        // Mask 6 is bits 2 and 4. The listener objects are created once and then only repointed at
        // the new handlers.
        if ((6L & dirtyFlags) != 0L && handlers != null) {
            if (this.mClickListener == null) {
                this.mClickListener = new OnClickListenerImpl();
            }
            clickListener = this.mClickListener.setValue(handlers);
            if (this.mRotateProgressListener == null) {
                this.mRotateProgressListener = new OnRotateProgressChangedImpl();
            }
            rotateProgressListener = this.mRotateProgressListener.setValue(handlers);
            if (this.mPinchProgressListener == null) {
                this.mPinchProgressListener = new OnPinchProgressChangedImpl();
            }
            pinchProgressListener = this.mPinchProgressListener.setValue(handlers);
            if (this.mDragListener == null) {
                this.mDragListener = new OnDragListenerImpl();
            }
            dragListener = this.mDragListener.setValue(handlers);
            if (this.mLongClickListener == null) {
                this.mLongClickListener = new OnLongClickListenerImpl();
            }
            longClickListener = this.mLongClickListener.setValue(handlers);
        }

        // This also runs for null handlers, so clearing the handlers sets every listener on the
        // views to null.
        if ((6L & dirtyFlags) != 0L) {
            this.imageView.setOnDragListener(dragListener);
            // Only the progress callback is supplied; the start and stop tracking slots get null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, rotateProgressListener, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarPinch, null, null, pinchProgressListener, null);
            this.textView.setOnClickListener(clickListener);
            this.textView.setOnLongClickListener(longClickListener);
        }

        if ((5L & dirtyFlags) != 0L) {
            ImageViewBindingUtils.loadImage(this.imageView, imageBlob);
            TextViewBindingAdapter.setText(this.textView, text);
            // The translation setters exist only from Honeycomb on, so on older versions the label
            // offset is not applied.
            if (getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                // The stamp's label point becomes a pixel offset from the text view's laid-out
                // position.
                this.textView.setTranslationX(labelPointX);
                this.textView.setTranslationY(labelPointY);
            }
        }

    }

    /**
     * setValue returns this only for non-null handlers, which lets executeBindings pass null to a
     * view to clear its listener. The other listener classes below follow the same pattern.
     */
    public static class OnDragListenerImpl implements View.OnDragListener {
        private MyHandlers value;

        public OnDragListenerImpl setValue(MyHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onDrag(View view, DragEvent event) {
            // The handler's return value goes back unchanged to the drag system.
            return this.value.onDrag(view, event);
        }
    }

    public static class OnLongClickListenerImpl implements View.OnLongClickListener {
        private MyHandlers value;

        public OnLongClickListenerImpl setValue(MyHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onLongClick(View view) {
            // If the handler returns true, the long click is consumed.
            return this.value.onLongClick(view);
        }
    }

    public static class OnPinchProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        private MyHandlers value;

        public OnPinchProgressChangedImpl setValue(MyHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress from seekBarPinch goes to onPinchProgressChanged.
            this.value.onPinchProgressChanged(seekBar, progress, fromUser);
        }
    }

    public static class OnRotateProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        private MyHandlers value;

        public OnRotateProgressChangedImpl setValue(MyHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress from seekBar goes to onRotateProgressChanged.
            this.value.onRotateProgressChanged(seekBar, progress, fromUser);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyHandlers value;

        public OnClickListenerImpl setValue(MyHandlers value){
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void onClick(View view){
            // Forwards taps on the label text to the handlers.
            this.value.onClick(view);
        }
    }
}
