/*
 * Resolves data-binding layout resources to binding classes for two layouts, and lists the other
 * mappers to consult for layouts it does not know. A layout resource id is first turned into a
 * small index through layoutIds. The root view's tag must then equal the expected "layout/..._0"
 * string before the matching binding is built. LayoutIdMap gives the reverse lookup from that tag
 * to the resource id, and BrIdMap names only binding id 0.
 */
package app.databinding;

import android.mykwua.fwgykwio.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.mapper.BaseDataBinderMapper;
import app.binding.base.BaseBinderMapper;
import app.databinding.layout2.FingerUpDownComponentBinding;
import app.databinding.layout2.OpenActivityContainerTitleBinding;

public class FeatureBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseDataBinderMapper());
        result.add(new BaseBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unregistered layout, so the id > 0 test sends
        // unknown layouts straight to the null return instead of throwing.
        final int id = layoutIds.get(layoutId);
        Object tag;
        if (id > 0) {
            if (null == (tag = view.getTag())) throw new RuntimeException("view must have a tag");
            switch (id) {
                case 1: {
                    // The tag must match exactly, so a view from this layout tagged
                    // "layout/open_activity_container_title_1" throws below instead of binding.
                    if ("layout/open_activity_container_title_0".equals(tag)) return new OpenActivityContainerTitleBinding(component, view);
                    throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: "+tag);
                }
                case 2: {
                    if ("layout/view_finger_up_down_component_0".equals(tag)) return new FingerUpDownComponentBinding(component, view);
                    throw new IllegalArgumentException("The tag for view_finger_up_down_component is invalid. Received: "+tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and neither known layout builds a multi-view
        // binding, so even a known layout with a tagged first view yields null.
        if (null == views || views.length == 0) return null;

        final int id = layoutIds.get(layoutId);
        if (id > 0 && views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unregistered tags map to 0, which getDataBinder's layoutIds lookup treats as a
        // layout it does not handle.
        if (null == tag) return 0;
        final Integer value = LayoutIdMap.ids.get(tag);
        return value == null ? 0 : value;
    }

    /**
     * The values 1 and 2 are the case labels in getDataBinder's switch; they must stay in step
     * with that switch and with LayoutIdMap.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);
    
    static {
        layoutIds.put(R.layout.o6n, 1);
        layoutIds.put(R.layout.f7x, 2);
    }

    public static class BrIdMap {
        public static final SparseArray<String> names = new SparseArray<>(1);
        static { names.put(0, "_all"); }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ids = new HashMap<>(2);
        static {
            ids.put("layout/open_activity_container_title_0", R.layout.o6n);
            ids.put("layout/view_finger_up_down_component_0", R.layout.f7x);
        }
    }
}
