package app.main.bootstrap.databinding;

import android.modular.bootstrap.R;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder mapper of the bootstrap module: it owns the two-step privacy dialog's layout; every other
 * lookup gives null or 0, so the merged mapper goes on to the next one.
 */
public class SplashBinderMapper extends DataBinderMapper {

    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Only this module's layout is handled. Other ids return null so the merged mapper tries
        // the next one.
        if (layoutId != R.layout.splash_privacy_dialog) {
            return null;
        }
        final Object tag = view.getTag();
        // The root tag must be this layout's first variant. Any other tag on this layout id
        // throws, so a mismatched layout fails at once.
        if ("layout/splash_privacy_dialog_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for splash_privacy_dialog is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of getDataBinder: this tag maps to the layout id, and any other tag maps to 0.
        return "layout/splash_privacy_dialog_0".equals(tag) ? R.layout.splash_privacy_dialog : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
