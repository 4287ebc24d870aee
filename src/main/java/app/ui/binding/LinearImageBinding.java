/*
 * Concrete binding for a layout whose root is a LinearLayoutCompat holding two images and two
 * texts. viewIds gives the four ids slots 1 to 4 in the array that mapBindings fills. The private
 * constructor casts those slots and passes them to LinearBaseBinding in icon, arrow, title,
 * message order, then tags the root and requests a bind.
 */
package app.ui.binding;

import android.weather.forecast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearImageBinding extends LinearBaseBinding  {
  
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  @NonNull
  public final LinearLayoutCompat rootLayout;
  static {
    viewIds.put(R.id.rsu, 1);
    viewIds.put(R.id.ak1, 2);
    viewIds.put(R.id.mvp, 3);
    viewIds.put(R.id.m9w, 4);
  }
  public long dirtyFlags = -1L;

  public LinearImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, (Object[]) mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
  }

  private LinearImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in parameter order: R.id.mvp is slot 3 and goes in as the arrow, and R.id.ak1
    // is slot 2 and goes in as the title.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    // Runs last, after every field is assigned; it marks the binding dirty and schedules its first
    // bind pass.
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
