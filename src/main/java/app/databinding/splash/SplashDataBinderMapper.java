/*
 * Resolves two layouts, run_activity_splash and fragment_empty, to their binding classes, and
 * names five other mappers to consult. getLayoutId turns a tag string into a layout resource id
 * through LayoutTagMap. getDataBinder turns a layout id into a local case number through
 * sLayoutIds, then checks the root view's tag against the expected "_0" tag before constructing
 * the binding. Layouts not listed here give null, and the array overload never builds a binding.
 */
package app.databinding.splash;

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

public class SplashDataBinderMapper extends DataBinderMapper {

    public static class LayoutTagMap {
        /**
         * The capacity is only a starting size; the map grows to hold both entries.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put("layout/run_activity_splash_0", R.layout.run_activity_splash);
            layoutIds.put("layout/fragment_empty_0", R.layout.fragment_empty);
        }
    }

    /**
     * Case numbers start at 1 because 0 is what SparseIntArray.get returns for a layout this
     * mapper does not own.
     */
    public static final SparseIntArray sLayoutIds = new SparseIntArray(1);

    static {
        sLayoutIds.put(R.layout.run_activity_splash, 1);
        sLayoutIds.put(R.layout.fragment_empty, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(5);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new app.databinding.mapper.CommonBinderMapper());
        list.add(new app.databinding.layout.AccountBinderMapper());
        list.add(new SecondDataBinderMapper());
        list.add(new app.common.mapper.BaseDataBinderMapper());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // For an owned layout, a missing tag is an error, not a reason to return null.
            final Object tag = view.getTag();
            if (tag == null)
                throw new RuntimeException("view must have a tag");
            // Example: fragment_empty gives case 2. A root tagged "layout/fragment_empty_0" yields
            // a FragmentEmptyBinding, while any other tag throws IllegalArgumentException naming
            // the tag received.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/run_activity_splash_0".equals(tag)) {
                        return new app.binding.main.RunActivitySplashBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.text.format.FormatUtils.concatObject("The tag for run_activity_splash is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/fragment_empty_0".equals(tag)) {
                        return new FragmentEmptyBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.text.format.FormatUtils.concatObject("The tag for fragment_empty is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read. An owned layout still needs
        // a tag on its first view, but no binding is created here.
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
        // Tags match exactly: "layout/fragment_empty_0" gives R.layout.fragment_empty, and any
        // other string gives 0.
        Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so every other id yields null.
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
