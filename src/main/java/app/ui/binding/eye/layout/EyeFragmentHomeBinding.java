/*
 * Concrete binding for the home fragment layout, rooted at a nested scroll view. Seven ids map to
 * slots 1 through 7 and mapBindings fills eight slots. The constructor passes two images and five
 * text views up to EyeStartBinding in that base class's order. Construction marks a rebind as
 * pending, and executeBindings only clears the flag.
 */
package app.ui.binding.eye.layout;

import android.main.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EyeFragmentHomeBinding extends EyeStartBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers are the indexes read in the private constructor; home_text, at slot 7, is
    // the view passed in the base class's textView position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_image, 1);
    sViewsWithIds.put(R.id.home_text2, 2);
    sViewsWithIds.put(R.id.home_text3, 3);
    sViewsWithIds.put(R.id.home_text4, 4);
    sViewsWithIds.put(R.id.home_image2, 5);
    sViewsWithIds.put(R.id.home_text5, 6);
    sViewsWithIds.put(R.id.home_text, 7);
  }

  // views
  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView rootScrollView;
  public long dirtyFlags = -1;

  public EyeFragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots hold the root at 0 plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private EyeFragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is image, image2, then textView from slot 7, ahead of the text views from slots 2,
    // 3, 4 and 6.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
