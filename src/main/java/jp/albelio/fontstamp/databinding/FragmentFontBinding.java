/*
 * Binds the fragment_font layout, a LinearLayout with two TextViews, to three variables: a
 * ListSelectHandlers for clicks on the root, a text string, and a Fonts value whose name is
 * displayed. Each setter stores its value, sets its own bit in mDirtyFlags, notifies its property
 * id and requests a rebind. executeBindings then takes and clears the bits under the object lock
 * and updates only the views whose inputs changed. Because of this, the setters may be called in
 * any order, and several changes fold into one pass. Instances come from the static inflate and
 * bind factories, which check the root's layout tag.
 */
package jp.albelio.fontstamp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.enums.Fonts;
import jp.albelio.fontstamp.handlers.ListSelectHandlers;

public class FragmentFontBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView fontname;
    public final TextView fontstring;
    private ListSelectHandlers mHandler;
    private String mText;
    private Fonts mFont;
    private final LinearLayout rootLayout;
    private OnClickListenerImpl mClickListener;
    /**
     * Bits: 0x1 text, 0x2 handler, 0x4 font, 0x8 full invalidation; -1 sets all of them, so the
     * first pass binds every view.
     */
    private long mDirtyFlags = -1;

    public FragmentFontBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root layout, 1 the view showing the text string and 2 the view showing
        // the font name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fontname = (TextView) bindings[2];
        this.fontname.setTag(null);
        this.fontstring = (TextView) bindings[1];
        this.fontstring.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, but it is part of every mask in
                // executeBindings, so all three view updates run.
                mDirtyFlags = 0x8L;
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
        // Ids match the ones each setter passes to notifyPropertyChanged: 2 for the handler, 5 for
        // the text, 1 for the font; unknown ids return false.
        switch(variableId) {
            case 2 :
                setHandler((ListSelectHandlers) variable);
                break;
            case 5 :
                setText((String) variable);
                break;
            case 1 :
                setFont((Fonts) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public String getText() {
        return mText;
    }
    public void setHandler(ListSelectHandlers handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ListSelectHandlers getHandler() {
        return mHandler;
    }
    public void setFont(Fonts font) {
        this.mFont = font;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Fonts getFont() {
        return mFont;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits under the lock, so changes made during this pass trigger
        // another rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view updated in this pass sees the same
        // values.
        String text = mText;
        View.OnClickListener clickListener = null;
        ListSelectHandlers handler = mHandler;
        String fontName = null;
        Fonts font = mFont;

        // 0xa is handler or invalidate-all; a text-only change (0x1) skips this and leaves the
        // current listener in place.
        if ((dirtyFlags & 0xaL) != 0) {
            if (handler != null) {
                // reuse one listener instance that forwards clicks to the handler
                clickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handler);
            }
        }
        // 0xc is font or invalidate-all. For example, setFont alone leaves dirtyFlags at 0x4: 0x4
        // & 0xc is nonzero, so the font name is updated, while 0x4 & 0x9 and 0x4 & 0xa are zero,
        // so the other two updates are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null font leaves fontName null, and that null is what the font name view receives.
            if (font != null) {
                fontName = font.getFontName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.fontname, fontName);
        }
        // 0x9 is text or invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.fontstring, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null handler yields a null listener, removing click handling from the root.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    public static FragmentFontBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFontBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFontBinding>inflate(inflater, R.layout.fragment_font, root, attachToRoot, bindingComponent);
    }
    public static FragmentFontBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFontBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_font, null, false), bindingComponent);
    }
    public static FragmentFontBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFontBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; any other view fails with a RuntimeException
        // before binding starts.
        if (!"layout/fragment_font_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFontBinding(bindingComponent, view);
    }
    /**
     * Holds the current handler and forwards clicks to it; one instance is reused across rebinds
     * and only its handler is replaced.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ListSelectHandlers value;
        public OnClickListenerImpl setValue(ListSelectHandlers value) {
            this.value = value;
            // Returns null for a null handler so the caller can clear the root's listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
