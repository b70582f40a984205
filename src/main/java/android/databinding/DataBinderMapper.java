package android.databinding;

import android.view.View;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.databinding.ActivityMainBinding;
import jp.albelio.fontstamp.databinding.ActivityStampBinding;
import jp.albelio.fontstamp.databinding.FragmentFontBinding;

/**
 * What the data binding compiler generates for this app: DataBindingUtil asks it for the binding of
 * each bound layout, by layout id or by the tag on the layout's root.
 */
class DataBinderMapper {
    /**
     * ViewDataBinding reads this to choose how to schedule rebinds: the app's minSdkVersion.
     */
    static final int TARGET_MIN_SDK = 15;

    /**
     * Variable names by the ids the bindings pass to setVariable and notifyPropertyChanged.
     */
    private static final String[] BR_NAMES = {"_all", "font", "handler", "handlers", "stamp", "text"};

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return ActivityMainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_stamp) {
            return ActivityStampBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_font) {
            return FragmentFontBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * None of the bound layouts has a merge root, so there is never more than one root view.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_stamp_0":
                return R.layout.activity_stamp;
            case "layout/fragment_font_0":
                return R.layout.fragment_font;
            default:
                return 0;
        }
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= BR_NAMES.length) {
            return null;
        }
        return BR_NAMES[id];
    }
}
