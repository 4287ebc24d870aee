/*
 * Maps the single tab layout to its binding class. getDataBinder turns a layout resource id into a
 * local case number, checks the root view's tag and builds a TabViewBinding, returning null for
 * layouts it does not know. getLayoutId and convertBrIdToString answer reverse lookups from the
 * static LayoutIdMap and BrIdMap tables.
 */
package app.ui.binding2;

import android.main.app.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.text.format.FormatUtils;

public class TabDataBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_TABVIEWDEFAULT = 1;

  /**
   * Maps a resource layout id to a local case number. Local numbers start at 1 because
   * SparseIntArray.get returns 0 for absent keys.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.tab_view_default, LAYOUT_TABVIEWDEFAULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding.mapper.CommonBinderMapper());
    result.add(new app.databinding.second.SecondDataBinderMapper());
    result.add(new app.common.mapper.BaseDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero result means the id is not a layout handled here, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TABVIEWDEFAULT: {
          // Only this exact tag string is accepted; a view tagged for a different layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/tab_view_default_0".equals(tag)) {
            return new app.ui.binding.tabview.TabViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for tab_view_default is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a known layout this overload only checks that the first view has a tag and then returns
    // null, as it does for empty input and unknown ids.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; the tab layout's tag string gives
    // R.layout.tab_view_default.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id is absent from the table and returns null.
    String tmpVal = BrIdMap.keys.get(localId);
    return tmpVal;
  }

  public static class BrIdMap {
    public static final SparseArray<String> keys = new SparseArray<String>(1);

    static {
      keys.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(1);

    static {
      layouts.put("layout/tab_view_default_0", R.layout.tab_view_default);
    }
  }
}
