package app.page.eyetab;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder mapper of the eye tab module: the tab's component container; other layouts give null or
 * 0, so the merged mapper goes on to the next one.
 */
public class EyeTabBinderMapper extends DataBinderMapper {

    /**
     * Only BR id 0 ("_all") is known; any other id maps to null.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Both the layout id and the tag must match. fragment_eye_tab inflated with any other tag
        // gives null.
        if (layoutId == android.host.client.R.layout.fragment_eye_tab && "layout/fragment_eye_tab_0".equals(view.getTag())) {
            return new app.feature.eyetab.databinding.EyeTabBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are never bound by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Maps a layout tag back to its id; an unknown tag gives 0.
        if ("layout/fragment_eye_tab_0".equals(tag)) {
            return android.host.client.R.layout.fragment_eye_tab;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper is listed as a dependency, so its BR ids and bindings resolve
        // too.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
