/*
 * Acts as a data binding mapper that binds no layouts of its own: its layout table and name map
 * start empty, so binder lookups return null and tag lookups return 0. The only BR id it names is
 * 0, as "_all". Its single dependency is the library's base adapter mapper.
 */
package app.binding.base;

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

public class BaseBinderMapper extends DataBinderMapper {
    /**
     * Maps layout resource ids to local ids. It is created with no entries, so get returns 0 for
     * any id and the tag check below never runs.
     */
    public static final SparseIntArray emptyLayoutIds = new SparseIntArray(0);
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }
    public static class BrIdNameMap {
        public static final SparseArray<String> names = new SparseArray<>(1);
        static {
            names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (emptyLayoutIds.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the check. Every path that does not throw returns null.
        if (views != null && views.length != 0) {
            if (emptyLayoutIds.get(layoutId) > 0) {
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
        // A null tag returns 0 without touching the map. An unknown tag also yields 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        return BrIdNameMap.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
