/*
 * Concrete binding for a dialog layout. A static table assigns the dialog text view's id to slot
 * 1, mapBindings fills two slots with the root linear layout at 0, and the constructor hands slot
 * 1 to the base class. The dirty flag is set on construction and cleared by executeBindings; no
 * variables or observed fields are tracked.
 */
package app.ui.binding.eye.layout;

import android.main.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EyeDialogEndBinding extends EyeDialogBinding {

  /**
   * Maps view ids to binding slots; these slot numbers must match the indexes that the private
   * constructor reads.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialog_end_text, 1);
  }

  // views
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  public long dirtyFlags = -1;

  public EyeDialogEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 2 covers the root at index 0 plus the one id in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private EyeDialogEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
