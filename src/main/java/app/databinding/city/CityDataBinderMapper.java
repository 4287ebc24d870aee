/*
 * Maps five city layouts to their generated binding classes. The static layoutIds table turns a
 * layout resource id into a local constant from 1 to 5, and LayoutIds.layoutIdMap maps each
 * expected tag back to its resource id. For a single view, getDataBinder finds the local constant,
 * requires the view's tag to equal "layout/<name>_0" and builds the matching binding, throwing on
 * a missing or wrong tag. Unknown layouts and the multi-view overload return null;
 * collectDependencies lists seven other mappers.
 */
package app.databinding.city;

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

import app.databinding.layout.AccountBinderMapper;
import app.city.databinding.HeaderRowBinding;
import app.city.databinding.IconTextBinding;
import app.city.databinding.ListScreenBinding;
import app.city.databinding.SearchPanelBinding;
import app.city.databinding.TextPairBinding;
import app.databinding.mapper.CommonBinderMapper;
import app.common.mapper.BaseDataBinderMapper;
import app.databinding.second.SecondDataBinderMapper;
import app.core.feature.FeatureDataBinderMapper;
import app.list.mapper.ListDataBinderMapper;
import app.util.text.format.FormatUtils;

public class CityDataBinderMapper extends DataBinderMapper {
    /**
     * The local constants start at 1 because 0 is what layoutIds returns for a layout it does not
     * hold.
     */
    private static final int LAYOUT_CCITYACTIVITYFIND = 1;

    private static final int LAYOUT_CCITYDIALOGGPS = 2;

    private static final int LAYOUT_FREEADAPTERCITYLIST = 3;

    private static final int LAYOUT_FREELAYOUTFIND = 4;

    private static final int LAYOUT_FREELAYOUTVIEW = 5;

    /**
     * Capacity 5 matches the five entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.ap0, LAYOUT_CCITYACTIVITYFIND);
        layoutIds.put(R.layout.l2c, LAYOUT_CCITYDIALOGGPS);
        layoutIds.put(R.layout.tdp, LAYOUT_FREEADAPTERCITYLIST);
        layoutIds.put(R.layout.ju7, LAYOUT_FREELAYOUTFIND);
        layoutIds.put(R.layout.qzx, LAYOUT_FREELAYOUTVIEW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> ret = new ArrayList<DataBinderMapper>(7);
        ret.add(new DataBinderMapperImpl());
        ret.add(new CommonBinderMapper());
        ret.add(new AccountBinderMapper());
        ret.add(new FeatureDataBinderMapper());
        ret.add(new SecondDataBinderMapper());
        ret.add(new BaseDataBinderMapper());
        ret.add(new ListDataBinderMapper());
        return ret;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example R.layout.tdp gives 3 and selects the city-list row binding, while an
        // unlisted id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose view has no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CCITYACTIVITYFIND: {
                    // The literal is the receiver of equals, so a tag that is not an equal String,
                    // or is another variant of the layout, fails and throws with the received tag
                    // in the message.
                    if ("layout/c_city_activity_find_0".equals(tag)) {
                        return new ListScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(FormatUtils.concatObject("The tag for c_city_activity_find is invalid. Received: ", tag));
                }
                case LAYOUT_CCITYDIALOGGPS: {
                    if ("layout/c_city_dialog_gps_0".equals(tag)) {
                        return new TextPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(FormatUtils.concatObject("The tag for c_city_dialog_gps is invalid. Received: ", tag));
                }
                case LAYOUT_FREEADAPTERCITYLIST: {
                    if ("layout/free_adapter_city_list_0".equals(tag)) {
                        return new HeaderRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(FormatUtils.concatObject("The tag for free_adapter_city_list is invalid. Received: ", tag));
                }
                case LAYOUT_FREELAYOUTFIND: {
                    if ("layout/free_layout_find_0".equals(tag)) {
                        return new SearchPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(FormatUtils.concatObject("The tag for free_layout_find is invalid. Received: ", tag));
                }
                case LAYOUT_FREELAYOUTVIEW: {
                    if ("layout/free_layout_view_0".equals(tag)) {
                        return new IconTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(FormatUtils.concatObject("The tag for free_layout_view is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layouts absent from layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // No multi-view binding exists here, so even a tagged match ends in null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example "layout/free_layout_find_0" yields R.layout.ju7; an unknown tag yields 0.
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIds.brIdNames.get(localId);
        return tmpVal;
    }

    public static class LayoutIds {
        /**
         * The reverse of layoutIds: each key is the tag getDataBinder expects for that layout.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(5);

        static {
            layoutIdMap.put("layout/c_city_activity_find_0", R.layout.ap0);
            layoutIdMap.put("layout/c_city_dialog_gps_0", R.layout.l2c);
            layoutIdMap.put("layout/free_adapter_city_list_0", R.layout.tdp);
            layoutIdMap.put("layout/free_layout_find_0", R.layout.ju7);
            layoutIdMap.put("layout/free_layout_view_0", R.layout.qzx);
        }
    }

    public static class BrIds {
        /**
         * Only id 0, "_all", is known; any other id converts to null.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }
}
