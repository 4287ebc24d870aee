package app.baike.tab;

import android.mykwua.fwgykwio.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.DetailBinding;
import app.ui.binding.ImageTextLayoutBinding;
import app.ui.binding.ImageTextRowBinding;
import app.ui.binding.ScrollToolbarBinding;

/**
 * Binder mapper of the weather encyclopedia (baike) module, as the build generates it: the list
 * page's layout (fragment_baike, bound by DetailBinding) and the detail page's (pm9, bound by
 * ScrollToolbarBinding), the two layouts the module's fragments inflate, and the tab's container (pq,
 * bound by BaikeTabBinding). The root tags carry the resource names.
 */
public class BaikeTabBinderMapper extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means the
     * layout is not this module's.
     */
    private static final int LAYOUT_FRAGMENTBAIKE = 1;

    private static final int LAYOUT_PM9 = 2;

    private static final int LAYOUT_BAIKEITEMCARD = 3;

    private static final int LAYOUT_BAIKEITEMGRID = 4;

    private static final int LAYOUT_PQ = 5;

    /**
     * Initial capacity 5, one entry per layout below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baike, LAYOUT_FRAGMENTBAIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm9, LAYOUT_PM9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baike_item_card, LAYOUT_BAIKEITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baike_item_grid, LAYOUT_BAIKEITEMGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pq, LAYOUT_PQ);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id not registered here gives 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root's tag, "layout/<name>_0", tells which generated binding matches the
            // inflated view.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTBAIKE: {
                    if ("layout/fragment_baike_0".equals(tag)) {
                        return new DetailBinding(component, view);
                    }
                    // A known layout with a wrong tag throws instead of returning null, so the
                    // mismatch surfaces at once.
                    throw new IllegalArgumentException("The tag for fragment_baike is invalid. Received: " + tag);
                }
                case LAYOUT_PM9: {
                    if ("layout/pm9_0".equals(tag)) {
                        return new ScrollToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pm9 is invalid. Received: " + tag);
                }
                case LAYOUT_BAIKEITEMCARD: {
                    if ("layout/baike_item_card_0".equals(tag)) {
                        return new ImageTextRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baike_item_card is invalid. Received: " + tag);
                }
                case LAYOUT_BAIKEITEMGRID: {
                    if ("layout/baike_item_grid_0".equals(tag)) {
                        return new ImageTextLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baike_item_grid is invalid. Received: " + tag);
                }
                case LAYOUT_PQ: {
                    if ("layout/pq_0".equals(tag)) {
                        return new weather.baike.tab.binding.BaikeTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pq is invalid. Received: " + tag);
                }
            }
        }
        // Null lets the merged mapper try the other modules' mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This multi-root form only checks the tag and returns null; none of the five layouts
        // yields a binding here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the value for an unknown layout.
        if (tag == null) {
            return 0;
        }
        // These keys must match the tags tested in getDataBinder, or lookups by tag and by view
        // disagree.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, "_all", has a name; any other id returns null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper is listed so its bindings are found through the merged mapper
        // too.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder classes build their maps on first access, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        static {
            sKeys.put("layout/fragment_baike_0", R.layout.fragment_baike);
            sKeys.put("layout/pm9_0", R.layout.pm9);
            sKeys.put("layout/baike_item_card_0", R.layout.baike_item_card);
            sKeys.put("layout/baike_item_grid_0", R.layout.baike_item_grid);
            sKeys.put("layout/pq_0", R.layout.pq);
        }
    }
}
