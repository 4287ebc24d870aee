/*
 * Concrete ToolbarLayoutBinding for a layout whose root is a NestedScrollView holding a toolbar,
 * an icon, a title and a subtitle. The static viewIds table gives each id a slot in the array that
 * mapBindings builds. The private constructor casts the slots into the base class's fields. Its
 * rebind cycle only sets and clears dirtyFlags.
 */
package app.ui.binding;

import android.weather.forecast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.base.view.ComponentToolbar;

public class ScrollToolbarBinding extends ToolbarLayoutBinding  {
  
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  @NonNull
  public final NestedScrollView rootScroll;
  static {
    // Slots belong to each class: R.id.twj is slot 4 here, slot 3 in DetailBinding and slot 1 in
    // SingleTextBinding.
    viewIds.put(R.id.rf4, 1);
    viewIds.put(R.id.rsu, 2);
    viewIds.put(R.id.ak1, 3);
    viewIds.put(R.id.twj, 4);
  }
  public long dirtyFlags = -1L;

  public ScrollToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, (Object[]) mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
  }

  private ScrollToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes the title and slot 3 the subtitle, so R.id.twj fills title and R.id.ak1 fills
    // subtitle.
    super(bindingComponent, root, 0, (ComponentToolbar) bindings[1], (TextView) bindings[4], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
    this.rootScroll = (NestedScrollView) bindings[0];
    this.rootScroll.setTag((Object) null);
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
