/*
 * Turns inflated debug layouts into their binding classes for the data binding runtime. A resource
 * layout id is first translated through layoutIds into a small local constant. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * matching binding. getLayoutId does the reverse lookup, from tag string to resource id.
 * collectDependencies hands over five other mappers for layouts not listed here. Both tables are
 * filled in static initializers and only read afterwards.
 */
package app.binding.debug;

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

import app.binding.debug.layout.DebugCfgFragmentBinding;
import app.binding.debug.layout.DebugEnvironmentFragmentBinding;
import app.binding.debug.layout.DebugHostItemBinding;
import app.binding.debug.layout.DebugHostListBinding;
import app.binding.debug.layout.DebugLayoutFuncItemBinding;
import app.common.mapper.BaseDataBinderMapper;
import app.databinding.FeatureBinderMapper;
import app.modular.misc.MiscBinderMapper;

public class DebugBinderMapper extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of these layouts".
     */
    private static final int LAYOUT_DEBUGACTIVITY = 1;
    private static final int LAYOUT_DEBUGCFGFRAGMENT = 2;
    private static final int LAYOUT_DEBUGENVIRONMENTFRAGMENT = 3;
    private static final int LAYOUT_DEBUGHOSTITEM = 4;
    private static final int LAYOUT_DEBUGLAYOUTFUNCITEM = 5;

    /**
     * Key is the R.layout id and value is one of the LAYOUT_ constants. For example, R.layout.x63
     * maps to 4.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.mlw, LAYOUT_DEBUGACTIVITY);
        layoutIds.put(R.layout.ofu, LAYOUT_DEBUGCFGFRAGMENT);
        layoutIds.put(R.layout.xxe, LAYOUT_DEBUGENVIRONMENTFRAGMENT);
        layoutIds.put(R.layout.x63, LAYOUT_DEBUGHOSTITEM);
        layoutIds.put(R.layout.flw, LAYOUT_DEBUGLAYOUTFUNCITEM);
    }

    public static class LayoutIdMap {
        /**
         * Reverse table used by getLayoutId, from tag string to resource id, for the same five
         * layouts as layoutIds.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(5);
        static {
            idsByName.put("layout/debug_activity_0", R.layout.mlw);
            idsByName.put("layout/debug_cfg_fragment_0", R.layout.ofu);
            idsByName.put("layout/debug_environment_fragment_0", R.layout.xxe);
            idsByName.put("layout/debug_host_item_0", R.layout.x63);
            idsByName.put("layout/debug_layout_func_item_0", R.layout.flw);
        }
    }

    public static class BrIdNameMap {
        /**
         * Only BR id 0 has a name here, so convertBrIdToString returns null for any other id.
         */
        public static final SparseArray<String> names = new SparseArray<>(1);
        static {
            names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId R.layout.x63 gives 4, so the view's tag must equal
        // "layout/debug_host_item_0" and a DebugHostItemBinding is returned. An id not in
        // layoutIds gives 0, and the method falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout without a tag cannot be checked, so it throws instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // The debug_activity layout is bound with DebugHostListBinding, but its tag must
                // still read debug_activity.
                case LAYOUT_DEBUGACTIVITY: {
                    if ("layout/debug_activity_0".equals(tag)) {
                        return new DebugHostListBinding(bindingComponent, view);
                    }
                    // A tag that is present but names another layout or version is rejected rather
                    // than bound to the wrong class.
                    throw new IllegalArgumentException("The tag for debug_activity is invalid. Received: " + tag);
                }
                case LAYOUT_DEBUGCFGFRAGMENT: {
                    if ("layout/debug_cfg_fragment_0".equals(tag)) {
                        return new DebugCfgFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for debug_cfg_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_DEBUGENVIRONMENTFRAGMENT: {
                    if ("layout/debug_environment_fragment_0".equals(tag)) {
                        return new DebugEnvironmentFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for debug_environment_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_DEBUGHOSTITEM: {
                    if ("layout/debug_host_item_0".equals(tag)) {
                        return new DebugHostItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for debug_host_item is invalid. Received: " + tag);
                }
                case LAYOUT_DEBUGLAYOUTFUNCITEM: {
                    if ("layout/debug_layout_func_item_0".equals(tag)) {
                        return new DebugLayoutFuncItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for debug_layout_func_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
        // this overload returns null.
        if (views != null && views.length != 0) {
            if (layoutIds.get(layoutId) > 0) {
                final Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup, and an unknown tag also gives 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNameMap.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, with the library's base adapter mapper first and four
        // app mappers after it.
        final ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseDataBinderMapper());
        result.add(new app.binding.base.BaseBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new MiscBinderMapper());
        return result;
    }
}
