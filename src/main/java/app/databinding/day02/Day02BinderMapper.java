/*
 * Resolves four layouts of this module to their binding classes and lists seven other mappers the
 * framework also searches. getLayoutId turns a layout's root tag string into its resource id.
 * getDataBinder then maps that id to a local index from 1 to 4, and requires the root view's tag
 * to match the exact string for that layout before it constructs the binding. All lookup tables
 * are static, filled once when the class loads, and shared by every instance.
 */
package app.databinding.day02;

import android.client.app.R;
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

import app.common.mapper.BaseDataBinderMapper;
import app.databinding.day02.views.Day02AdapterDay15Binding;
import app.databinding.day02.views.Day02AdapterDetail15Binding;
import app.databinding.day02.views.Day02FragmentDetail15Binding;
import app.databinding.day02.views.Day02FragmentHomeBinding;
import app.databinding.layout.AccountBinderMapper;
import app.databinding.mapper.CommonBinderMapper;
import app.core.feature.FeatureDataBinderMapper;
import app.databinding.second.SecondDataBinderMapper;
import app.list.mapper.ListDataBinderMapper;

public class Day02BinderMapper extends DataBinderMapper {

    // Layout resource id -> binder index used by getDataBinder
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(4);

    static {
        // Indexes 1 to 4 select the switch case in getDataBinder. Any id not listed reads back as
        // 0.
        layoutIdLookup.put(R.layout.o3t, 1);
        layoutIdLookup.put(R.layout.jeo, 2);
        layoutIdLookup.put(R.layout.a2n, 3);
        layoutIdLookup.put(R.layout.y8x, 4);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new AccountBinderMapper());
        result.add(new FeatureDataBinderMapper());
        result.add(new SecondDataBinderMapper());
        result.add(new BaseDataBinderMapper());
        result.add(new ListDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name; every other id returns null.
        return Day02BrIds.brNames.get(localId);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        
        // For example, R.layout.jeo gives 2, which selects the detail adapter case. An
        // unregistered id gives 0, and the method returns null.
        int localId = layoutIdLookup.get(layoutId);
        if (localId > 0) {
            // Every registered layout needs a tagged root, and a missing tag is reported before
            // any case is chosen.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. A wrong tag throws an exception naming the
            // layout and the received tag, instead of returning null.
            switch (localId) {
                case 1: {
                    if ("layout/day02_adapter_day15_0".equals(tag)) {
                        return new Day02AdapterDay15Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day02_adapter_day15 is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/day02_adapter_detail_15_0".equals(tag)) {
                        return new Day02AdapterDetail15Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day02_adapter_detail_15 is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/day02_fragment_detail_15_0".equals(tag)) {
                        return new Day02FragmentDetail15Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day02_fragment_detail_15 is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/day02_fragment_home_0".equals(tag)) {
                        return new Day02FragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day02_fragment_home is invalid. Received: " + tag);
                }
            }
        }

        // Reached only for ids missing from layoutIdLookup, because each of the four cases either
        // returns or throws.
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view[], int layoutId) {
        
        int localId = layoutIdLookup.get(layoutId);
        // Only the first view's tag is checked, then null is returned for every id, so no binding
        // is built from an array of roots.
        if (view != null && view.length != 0 && localId > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        
        return null;
    }
    
    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = Day02LayoutIds.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
    
    /**
     * Maps each root tag string to its layout resource id. The four entries use the same layout
     * ids as layoutIdLookup.
     */
    public static class Day02LayoutIds {
        
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);
        
        static {
            tagToLayoutId.put("layout/day02_adapter_day15_0", R.layout.o3t);
            tagToLayoutId.put("layout/day02_adapter_detail_15_0", R.layout.jeo);
            tagToLayoutId.put("layout/day02_fragment_detail_15_0", R.layout.a2n);
            tagToLayoutId.put("layout/day02_fragment_home_0", R.layout.y8x);
        }
    }
    
    /**
     * BR names for convertBrIdToString; only id 0 is present.
     */
    public static class Day02BrIds {

        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        
        static {
            brNames.put(0, "_all");
        }
    }

}
