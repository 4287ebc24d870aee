/*
 * Concrete binding for the detail layout that finds its views by resource id and hands them to
 * DetailBaseBinding. The static viewIds table maps each id to a slot in the array that mapBindings
 * fills from the root view. The private constructor casts those slots to view types, keeps slot 0
 * as the scrolling root and requests the first bind. No variables or expressions are bound, so the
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DetailBinding extends DetailBaseBinding  {
 
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
 
  @NonNull
  public final NestedScrollView rootScroll;
  static {
    // Each id gets a fixed slot and slot 0 is left for the root; for example R.id.ak1 is slot 6,
    // so bindings[6] is cast to TextView and stored as nameOne.
    viewIds.put(R.id.mau, 1);
    viewIds.put(R.id.odg, 2);
    viewIds.put(R.id.twj, 3);
    viewIds.put(R.id.q9u, 4);
    viewIds.put(R.id.rsu, 5);
    viewIds.put(R.id.ak1, 6);
    viewIds.put(R.id.z22, 7);
    viewIds.put(R.id.mvp, 8);
    viewIds.put(R.id.m9w, 9);
    viewIds.put(R.id.xab, 10);
    viewIds.put(R.id.mus, 11);
    viewIds.put(R.id.obj, 12);
    viewIds.put(R.id.x3f, 13);
    viewIds.put(R.id.aqi, 14);
    viewIds.put(R.id.i81, 15);
    viewIds.put(R.id.jr9, 16);
    viewIds.put(R.id.ceg, 17);
    viewIds.put(R.id.zos, 18);
    viewIds.put(R.id.qsw, 19);
  }
  /**
   * Starts at -1 and is set to 1 by invalidateAll in the constructor; any nonzero value means a
   * bind pass is pending.
   */
  public long dirtyFlags = -1L;

  public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the array length: the root in slot 0 plus the nineteen ids in viewIds.
    this(bindingComponent, root, (Object[]) mapBindings(bindingComponent, root, 20, (ViewDataBinding.IncludedLayouts) null, viewIds));
  }

  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout's view in that slot has another type.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[17], (TextView) bindings[3], (TextView) bindings[18], (ConstraintLayout) bindings[13], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[15], (ConstraintLayout) bindings[7], (RecyclerView) bindings[16], (RecyclerView) bindings[19]);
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
