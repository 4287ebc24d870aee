/*
 * Acts as a data binding mapper that owns no layouts and lists seven other mappers to consult.
 * Both lookup tables are empty, so getLayoutId returns 0 for every tag. For the same reason,
 * sLayoutIds.get always yields its default 0, and both getDataBinder overloads skip the tag check
 * and return null. convertBrIdToString resolves only id 0, to "_all".
 */
package app.databinding.extra;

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

public class ExtraDataBinderMapper extends DataBinderMapper {

    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    /**
     * Maps a global layout resource id to a local case number; SparseIntArray.get returns 0 for an
     * absent key, which means the layout is not owned here.
     */
    public static final SparseIntArray sLayoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new mapper instances in this fixed order.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(7);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new app.databinding.mapper.CommonBinderMapper());
        list.add(new app.databinding.layout.AccountBinderMapper());
        list.add(new app.core.feature.FeatureDataBinderMapper());
        list.add(new SecondDataBinderMapper());
        list.add(new app.common.mapper.BaseDataBinderMapper());
        list.add(new app.list.mapper.ListDataBinderMapper());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        int localizedLayoutId = sLayoutIds.get(layoutId);
        // A value above 0 would mean an owned layout, whose root must carry a tag; with the empty
        // table this branch is never entered.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null)
                throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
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
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for unknown ids, so 0 returns "_all" and 5 returns null.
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
