/*
 * Concrete binding over ImageTextBaseBinding whose root is a ConstraintLayout holding an image and
 * a title. The public constructor collects the views into a three-slot array through viewIds and
 * mapBindings. The private one casts slot 1 to the icon, slot 2 to the title and slot 0 to the
 * root, tags the root, and marks the binding dirty so that a bind is requested.
 */
package app.ui.binding;

import android.weather.forecast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextRowBinding extends ImageTextBaseBinding  {
  
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  @NonNull
  public final ConstraintLayout rootLayout;
  static {
    viewIds.put(R.id.rsu, 1);
    viewIds.put(R.id.ak1, 2);
  }
  /**
   * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0, after
   * which hasPendingBindings returns false.
   */
  public long dirtyFlags = -1L;

  public ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, (Object[]) mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
  }

  private ImageTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
