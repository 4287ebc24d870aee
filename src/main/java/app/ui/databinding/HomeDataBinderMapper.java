/*
 * Maps the single layout rain2_fragment_home to RainLayoutBindingImpl and names eight other
 * mappers, ExtraDataBinderMapper among them, to consult. The layout id goes through sLayoutIds to
 * case 1. The root's tag must then equal "layout/rain2_fragment_home_0", or the lookup throws.
 * getLayoutId does the reverse lookup from tag to resource id, with 0 meaning unknown, and other
 * layouts yield null.
 */
package app.ui.databinding;

import android.rain.app.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.second.SecondDataBinderMapper;

public class HomeDataBinderMapper extends DataBinderMapper {

    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put("layout/rain2_fragment_home_0", R.layout.rain2_fragment_home);
        }
    }

    /**
     * The local case number 1 avoids 0, the value SparseIntArray.get returns for an unknown layout
     * id.
     */
    public static final SparseIntArray sLayoutIds = new SparseIntArray(1);

    static {
        sLayoutIds.put(R.layout.rain2_fragment_home, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is rebuilt on every call, in this order, with eight entries matching the
        // initial capacity.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(8);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new app.databinding.mapper.CommonBinderMapper());
        list.add(new app.databinding.layout.AccountBinderMapper());
        list.add(new app.core.feature.FeatureDataBinderMapper());
        list.add(new SecondDataBinderMapper());
        list.add(new app.common.mapper.BaseDataBinderMapper());
        list.add(new app.list.mapper.ListDataBinderMapper());
        list.add(new app.databinding.extra.ExtraDataBinderMapper());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // An owned layout whose root has no tag throws a RuntimeException.
            final Object tag = view.getTag();
            if (tag == null)
                throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                case 1: {
                    // A tag such as "layout/rain2_fragment_home_1" fails this exact match and
                    // throws IllegalArgumentException, which includes the tag received.
                    if ("layout/rain2_fragment_home_0".equals(tag)) {
                        return new app.ui.databinding.rain.RainLayoutBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.text.format.FormatUtils.concatObject("The tag for rain2_fragment_home is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read. The array overload only
        // checks the tag and never creates a binding.
        if (views == null || views.length == 0)
            return null;
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");

        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unmapped tag gives 0, the same result as a null tag.
        Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, "_all", is registered; any other id yields null.
        String name = BrIdNames.names.get(localId);
        return name;
    }

    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, "_all");
        }
    }


}
