/*
 * Concrete binding for the detail fragment layout, which has a constraint layout root. mapBindings
 * fills four slots using the id table. The constructor passes the toolbar, container and pager to
 * the base class. The dirty flag starts as pending and only executeBindings clears it.
 */
package app.ui.binding.eye.layout;

import android.main.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EyeFragmentDetailBinding extends EyeDetailBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots are toolbar 1, pager 2 and container 3; slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.detail_toolbar, 1);
    sViewsWithIds.put(R.id.detail_pager, 2);
    sViewsWithIds.put(R.id.detail_container, 3);
  }

  // views
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  public EyeFragmentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 is one more than the highest slot, 3, so bindings[3] exists.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EyeFragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order (toolbar, container, pager), so the container
    // from slot 3 comes before the pager from slot 2.
    super(bindingComponent, root, 0
        , (com.zenrevo.base.view.ComponentToolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
