package app.tab.holder;

import android.appbase.res.R;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.privacy.fragment.PrivacyUiFragmentBindingBase;

/**
 * Binder mapper of the privacy UI module: it owns the privacy dialog's layout; every other lookup
 * gives null or 0, so the merged mapper goes on to the next one.
 */
public class PrivacyUiBinderMapper extends DataBinderMapper {

    public static class BrIdNames {
        /**
         * Id 0 is "_all", data binding's id for every variable at once; any other id gives null.
         */
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Other layouts give null so the merged mapper asks the next mapper.
        if (layoutId != R.layout.dialog_privacy) {
            return null;
        }
        final Object tag = view.getTag();
        // Data binding writes this tag on the layout's root. A view of this layout with any other
        // tag throws instead of returning null.
        if ("layout/dialog_privacy_0".equals(tag)) {
            return new PrivacyUiFragmentBindingBase(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This mapper has no multi-root layouts, so the array form always gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means the tag is not one of this module's layouts.
        return "layout/dialog_privacy_0".equals(tag) ? R.layout.dialog_privacy : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper is listed so that its bindings are found through this mapper as
        // well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
