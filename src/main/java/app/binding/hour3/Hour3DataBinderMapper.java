/*
 * Resolves data-binding objects for four layouts. A layout resource id is first translated through
 * layoutIds into a local index from 1 to 4. The root view's tag string is then checked against the
 * expected layout name, and only a matching tag yields a binding instance. getLayoutId runs the
 * other way, from tag string to resource id, via LayoutIdMap. Layouts this mapper does not know
 * give null or 0, and collectDependencies lists the further mappers used alongside it.
 */
package app.binding.hour3;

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

import app.ui.databinding.layout.ConstraintCardBinding;
import app.ui.databinding.layout.ConstraintToolbarListBinding;
import app.ui.databinding.layout.LinearCardBinding;
import app.ui.databinding.layout.LinearIconBinding;
import app.common.mapper.BaseDataBinderMapper;
import app.core.mapper.CoreBinderMapper;
import app.databinding.layout.AccountBinderMapper;
import app.databinding.mapper.CommonBinderMapper;
import app.databinding.module.ModuleBinderMapper;
import app.databinding.second.SecondDataBinderMapper;
import app.util.text.format.FormatUtils;

public class Hour3DataBinderMapper extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local index from 1 to 4; SparseIntArray returns 0 for
     * absent keys, which getDataBinder reads as a layout not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    public static class LayoutIdMap {
        /**
         * Keys are the tags written on each layout's root view; the values must be the same
         * resource ids used as keys in layoutIds so both lookups agree.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(4);

        static {
            layoutNameToId.put("layout/hour3_v_adapter_detail_24_0", R.layout.fq7);
            layoutNameToId.put("layout/hour3_v_adapter_hour24_0", R.layout.o3a);
            layoutNameToId.put("layout/hour3_v_fragment_detail_24_0", R.layout.oeu);
            layoutNameToId.put("layout/hour3_v_fragment_home_0", R.layout.zpe);
        }
    }

    static {
        layoutIds.put(R.layout.fq7, 1);
        layoutIds.put(R.layout.o3a, 2);
        layoutIds.put(R.layout.oeu, 3);
        layoutIds.put(R.layout.zpe, 4);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdToName = new SparseArray<>(1);

        static {
            // Only id 0 has a name, so convertBrIdToString returns null for any other id.
            brIdToName.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);

        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Every known layout needs a tag. A tag that exists but names another layout raises
            // IllegalArgumentException in the branch below instead.
            if (tag == null) throw new RuntimeException("view must have a tag");

            // Each case pairs one local index with one tag string and one binding class, so adding
            // a layout means updating layoutIds, LayoutIdMap and this switch together.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/hour3_v_adapter_detail_24_0".equals(tag)) {
                        return new ConstraintCardBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for hour3_v_adapter_detail_24 is invalid. Received: ", tag));
                    }
                }
                case 2: {
                    if ("layout/hour3_v_adapter_hour24_0".equals(tag)) {
                        return new LinearIconBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for hour3_v_adapter_hour24 is invalid. Received: ", tag));
                    }
                }
                case 3: {
                    if ("layout/hour3_v_fragment_detail_24_0".equals(tag)) {
                        return new ConstraintToolbarListBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for hour3_v_fragment_detail_24 is invalid. Received: ", tag));
                    }
                }
                case 4: {
                    if ("layout/hour3_v_fragment_home_0".equals(tag)) {
                        return new LinearCardBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for hour3_v_fragment_home is invalid. Received: ", tag));
                    }
                }
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) return null;

        int localizedLayoutId = layoutIds.get(layoutId);

        // For a known layout the first view still needs a tag, but after that check this method
        // returns null for every layout.
        if (localizedLayoutId > 0 && views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;

        // Example: "layout/hour3_v_fragment_home_0" yields R.layout.zpe; an unknown tag yields
        // null here and 0 below.
        Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);

        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brIdToName.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call, in this fixed order, holding the library's base-adapter
        // mapper and six further module mappers.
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
