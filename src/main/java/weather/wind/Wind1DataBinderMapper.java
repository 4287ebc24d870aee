/*
 * Resolves bindings for the two wind1 layouts. The layout resource id is translated through
 * layoutIds to index 1 or 2, and the root view's tag is checked against the expected layout name.
 * A match returns a new AdapterSpeedBindingImpl or FragmentHomeBindingImpl. getLayoutId performs
 * the reverse lookup from tag to resource id, and collectDependencies names the other mappers used
 * alongside this one.
 */
package weather.wind;

import android.weather.app.R;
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

import app.binding.wind1.layout.AdapterSpeedBindingImpl;
import app.binding.wind1.layout.FragmentHomeBindingImpl;
import app.common.mapper.BaseDataBinderMapper;
import app.core.mapper.CoreBinderMapper;
import app.databinding.layout.AccountBinderMapper;
import app.databinding.mapper.CommonBinderMapper;
import app.databinding.module.ModuleBinderMapper;
import app.databinding.second.SecondDataBinderMapper;
import app.util.text.format.FormatUtils;

public class Wind1DataBinderMapper extends DataBinderMapper {
    /**
     * Keys here must match the values in LayoutIdMap. An id missing from this table reads as 0,
     * which getDataBinder treats as a layout not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(2);

        static {
            layoutNameToId.put("layout/wind1_adapter_speed_0", R.layout.jf);
            layoutNameToId.put("layout/wind1_fragment_home_0", R.layout.afk);
        }
    }

    static {
        layoutIds.put(R.layout.jf, 1);
        layoutIds.put(R.layout.afk, 2);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdToName = new SparseArray<>(1);

        static {
            brIdToName.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);

        // Example: R.layout.afk gives index 2, and only the tag "layout/wind1_fragment_home_0"
        // produces FragmentHomeBindingImpl. Any other non-null tag throws IllegalArgumentException
        // naming the expected layout.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");

            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/wind1_adapter_speed_0".equals(tag)) {
                        return new AdapterSpeedBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for wind1_adapter_speed is invalid. Received: ", tag));
                    }
                }
                case 2: {
                    if ("layout/wind1_fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for wind1_fragment_home is invalid. Received: ", tag));
                    }
                }
            }
        }

        // Reached only for layout ids this mapper does not own, since each known index either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) return null;

        int localizedLayoutId = layoutIds.get(layoutId);

        // A tagless first view still throws for a known layout, yet every path of this method ends
        // in null.
        if (localizedLayoutId > 0 && views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, so callers cannot tell them apart from the
        // result.
        if (tag == null) return 0;

        Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);

        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns "_all" for id 0 and null for every other id.
        return BrIdNames.brIdToName.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Creates fresh mapper instances on each call, in the same order as the hour3 mapper's
        // list.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new AccountBinderMapper());
        result.add(new ModuleBinderMapper());
        result.add(new SecondDataBinderMapper());
        result.add(new BaseDataBinderMapper());
        result.add(new CoreBinderMapper());
        return result;
    }
}
