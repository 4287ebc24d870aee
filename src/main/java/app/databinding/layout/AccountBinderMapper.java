/*
 * Maps three layout resources to their binding classes, so data binding can turn an inflated root
 * view into a FatherActivityBinding, FragmentWebBinding or ToolBarViewBinding. A lookup first
 * turns the resource id into a local number from 1 to 3 through layoutIds. It then checks the
 * root's string tag against the expected value before it builds the binding. Unknown ids give
 * null, which leaves them to other mappers such as those listed by collectDependencies.
 * getLayoutId works the other way, from a tag string to a resource id.
 */
package app.databinding.layout;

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

import app.databinding.layout.binding.FatherActivityBinding;
import app.databinding.layout.binding.FragmentWebBinding;
import app.databinding.layout.binding.ToolBarViewBinding;
import app.databinding.module.ModuleBinderMapper;

public class AccountBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds four new mapper instances on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding.mapper.CommonBinderMapper());
        result.add(new ModuleBinderMapper());
        result.add(new app.library.mapper.LibraryBinderMapper());
        return result;
    }

            /**
             * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
             * getDataBinder takes 0 to mean the id is not handled here.
             */
            public static final SparseIntArray layoutIds = new SparseIntArray(3);
              static {
                layoutIds.put(R.layout.t3m, 1);
                layoutIds.put(R.layout.lx0, 2);
                layoutIds.put(R.layout.ekf, 3);
              }

            public static class LayoutIdMap {
                /**
                 * Keys are root-view tags that getLayoutId looks up, so each key must match the
                 * tag string checked in the matching case of getDataBinder.
                 */
                public static final HashMap<String,Integer> layouts = new HashMap<String,Integer>(3);
                static {
            layouts.put("layout/base_father_activity_0", R.layout.t3m);
            layouts.put("layout/base_fragment_web_0", R.layout.lx0);
            layouts.put("layout/base_tool_bar_view_0", R.layout.ekf);
        }
            }

            public static class IdNameMap {
                public static final SparseArray<String> names = new SparseArray<>(1);
                static {
                    names.put(0, "_all");
                }
            }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId R.layout.lx0 gives 2, and a root tagged "layout/base_fragment_web_0"
        // then yields a FragmentWebBinding. An id missing from layoutIds gives 0 and falls through
        // to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, and a non-null tag with any other value
            // throws IllegalArgumentException instead of returning null.
            switch(localizedLayoutId) {
                case  1:{
                    if ("layout/base_father_activity_0".equals(tag)) {
                        return new FatherActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_father_activity is invalid. Received: " + tag);
                }
                case  2:{
                    if ("layout/base_fragment_web_0".equals(tag)) {
                        return new FragmentWebBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_fragment_web is invalid. Received: " + tag);
                }
                case  3:{
                    if ("layout/base_tool_bar_view_0".equals(tag)) {
                        return new ToolBarViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_tool_bar_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known id the first view must be tagged, but no case builds a binding here, so
        // every path ends at null.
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
        Integer tmpVal = LayoutIdMap.layouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = IdNameMap.names.get(localId);
        return tmpVal;
    }


}
