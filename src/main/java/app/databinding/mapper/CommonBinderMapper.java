/*
 * Data-binding mapper that owns no layouts, because its layoutIds and LayoutIdMap tables are
 * empty. So getDataBinder returns null for every layout id without reading a tag, and getLayoutId
 * returns 0 for every tag. Its part is to name the dependency mappers in collectDependencies and
 * to turn binding id 0 into "_all". AccountBinderMapper lists it among its own dependencies.
 */
package app.databinding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.module.ModuleBinderMapper;

public class CommonBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Three entries, the same as AccountBinderMapper's dependency list without this class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ModuleBinderMapper());
        result.add(new app.library.mapper.LibraryBinderMapper());
        return result;
    }

            public static final SparseIntArray layoutIds = new SparseIntArray(0);
            public static class LayoutIdMap {
                public static final HashMap<String,Integer> layouts = new HashMap<String,Integer>(0);
            }

            public static class IdNameMap {
                public static final SparseArray<String> names = new SparseArray<>(1);
                static {
                    names.put(0, "_all");
                }
            }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // layoutIds is empty, so get returns 0 for every key and the tag check below is never
        // reached.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Works like the single-view case: a null or empty array returns early, and any other
        // input ends at null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final View view = views[0];
            final Object tag = view.getTag();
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
        // The map is empty, so this lookup always gives null and the result is 0.
        final Integer tmpVal = LayoutIdMap.layouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = IdNameMap.names.get(localId);
        return tmpVal;
    }
}
