/*
 * Maps the four eye layouts to their binding classes. getDataBinder converts a layout resource id
 * to a local case number through layoutIds, requires the root view's tag to equal that layout's
 * tag string, and constructs the matching binding; ids not in the table return null.
 * collectDependencies lists six further mappers. getLayoutId and convertBrIdToString read the
 * static EyeLayoutIdMap and EyeBrIdMap tables.
 */
package app.ui.eye;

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

public class EyeDataBinderMapper extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because layoutIds.get returns 0 for a missing key, which
   * getDataBinder treats as unknown.
   */
  private static final int LAYOUT_EYE1ADAPTERITEM = 1;

  private static final int LAYOUT_EYE1DIALOGEND = 2;

  private static final int LAYOUT_EYE1FRAGMENTDETAIL = 3;

  private static final int LAYOUT_EYE1FRAGMENTHOME = 4;

  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.eye1_adapter_item, LAYOUT_EYE1ADAPTERITEM);
    layoutIds.put(R.layout.eye1_dialog_end, LAYOUT_EYE1DIALOGEND);
    layoutIds.put(R.layout.eye1_fragment_detail, LAYOUT_EYE1FRAGMENTDETAIL);
    layoutIds.put(R.layout.eye1_fragment_home, LAYOUT_EYE1FRAGMENTHOME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding.mapper.CommonBinderMapper());
    result.add(new app.databinding.layout.AccountBinderMapper());
    result.add(new app.core.feature.FeatureDataBinderMapper());
    result.add(new app.databinding.second.SecondDataBinderMapper());
    result.add(new app.common.mapper.BaseDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.eye1_dialog_end gives 2, so the second case runs; an unrelated id
    // gives 0 and skips to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without a layout tag cannot be matched, so this fails with
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EYE1ADAPTERITEM: {
          // Each case accepts only its own tag string; a mismatched tag throws
          // IllegalArgumentException with the received tag in the message.
          if("layout/eye1_adapter_item_0".equals(tag)) {
            return new app.ui.binding.eye.layout.EyeAdapterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for eye1_adapter_item is invalid. Received: ", tag));
        }
        case  LAYOUT_EYE1DIALOGEND: {
          if("layout/eye1_dialog_end_0".equals(tag)) {
            return new app.ui.binding.eye.layout.EyeDialogEndBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for eye1_dialog_end is invalid. Received: ", tag));
        }
        case  LAYOUT_EYE1FRAGMENTDETAIL: {
          if("layout/eye1_fragment_detail_0".equals(tag)) {
            return new app.ui.binding.eye.layout.EyeFragmentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for eye1_fragment_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_EYE1FRAGMENTHOME: {
          if("layout/eye1_fragment_home_0".equals(tag)) {
            return new app.ui.binding.eye.layout.EyeFragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for eye1_fragment_home is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path through this overload ends by
      // returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0; for example, "layout/eye1_fragment_home_0" gives
    // R.layout.eye1_fragment_home.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = EyeLayoutIdMap.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all"; other ids return null.
    String tmpVal = EyeBrIdMap.keys.get(localId);
    return tmpVal;
  }

  public static class EyeBrIdMap {
    public static final SparseArray<String> keys = new SparseArray<String>(1);

    static {
      keys.put(0, "_all");
    }
  }

  public static class EyeLayoutIdMap {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a renamed tag must
     * change in both places.
     */
    public static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(4);

    static {
      layouts.put("layout/eye1_adapter_item_0", R.layout.eye1_adapter_item);
      layouts.put("layout/eye1_dialog_end_0", R.layout.eye1_dialog_end);
      layouts.put("layout/eye1_fragment_detail_0", R.layout.eye1_fragment_detail);
      layouts.put("layout/eye1_fragment_home_0", R.layout.eye1_fragment_home);
    }
  }
}
