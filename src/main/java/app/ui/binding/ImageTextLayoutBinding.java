/*
 * Concrete binding over ImageTextAltBaseBinding for a layout with a ConstraintLayout root, one
 * image and one title. mapBindings fills a three-slot array from the root view using viewIds. The
 * private constructor casts slot 1 to the icon and slot 2 to the title, then asks for the first
 * bind. No variables are declared, so the dirty flag is its only state.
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

public class ImageTextLayoutBinding extends ImageTextAltBaseBinding  {
  
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  @NonNull
  public final ConstraintLayout rootLayout;
  static {
    viewIds.put(R.id.rsu, 1);
    viewIds.put(R.id.ak1, 2);
  }
  public long dirtyFlags = -1L;

  public ImageTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, (Object[]) mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
  }

  private ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has read it; setRootTag then links the root
    // view to this binding.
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

  /**
   * Nothing is bound, so a bind pass only marks the binding clean.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    } 
  }
}
