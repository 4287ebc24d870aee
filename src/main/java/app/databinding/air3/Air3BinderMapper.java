/*
 * Routes Android data binding requests for one layout to its binding class, and lists seven other
 * mappers that the framework also searches for layouts it does not find here. getLayoutId turns a
 * layout's root tag string into a resource id. getDataBinder then maps that id through
 * layoutIdLookup to a local index and checks the root view's tag before it constructs
 * Air3FragmentHomeBinding. The lookup tables are static, filled once in static initialisers when
 * the class loads, and shared by every instance.
 */
package app.databinding.air3;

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
import app.databinding.air3.fragment.Air3FragmentHomeBinding;
import app.databinding.layout.AccountBinderMapper;
import app.databinding.mapper.CommonBinderMapper;
import app.core.feature.FeatureDataBinderMapper;
import app.databinding.second.SecondDataBinderMapper;
import app.list.mapper.ListDataBinderMapper;

public class Air3BinderMapper extends DataBinderMapper {
    
    // Layout resource id -> binder index used by getDataBinder
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);
    
    static {
        // Index 1 is the only entry. SparseIntArray.get returns 0 for any other id, and
        // getDataBinder treats 0 as not handled.
        layoutIdLookup.put(R.layout.si_, 1);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below, which are consulted for layouts
        // this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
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
        // Only BR id 0 has a name. SparseArray.get yields null for any other id.
        return Air3BrIds.brNames.get(localId);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        
        // An unknown layout id reads back as 0, so the guard fails and the method returns null,
        // leaving the layout to another mapper.
        int localId = layoutIdLookup.get(layoutId);
        if (localId > 0) {
            // The tag must equal the exact string registered for the layout. A null or different
            // tag throws rather than falling back to null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localId == 1) {
                if ("layout/air3_fragment_home_0".equals(tag)) {
                    return new Air3FragmentHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for air3_fragment_home is invalid. Received: " + tag);
            }
        }
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        
        int localId = layoutIdLookup.get(layoutId);
        // Only the first view's tag is checked. After that the method returns null for every id,
        // so no binding is built from an array of roots.
        if (view != null && view.length != 0 && localId > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        
        return null;
    }
    
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers read 0 as not handled
        // by this mapper.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = Air3LayoutIds.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    
    /**
     * Maps each layout's root tag string to its resource id, the reverse direction of
     * layoutIdLookup.
     */
    public static class Air3LayoutIds {
        
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(1);
        
        static {
            tagToLayoutId.put("layout/air3_fragment_home_0", R.layout.si_);
        }
    }
    
    /**
     * Names for binding-variable ids, read by convertBrIdToString. Only the catch-all id 0 is
     * present.
     */
    public static class Air3BrIds {
        
        public static final SparseArray<String> brNames = new SparseArray<>(1);
        
        static {
            brNames.put(0, "_all");
        }
    }
}
