/*
 * Binds the debug host list layout, which the debug mapper also returns for the debug activity
 * layout. Unlike the sibling bindings, its root is the LinearLayout kept as contentLayout rather
 * than a ConstraintLayout. The same dirty-flag cycle applies: invalidateAll marks the binding
 * dirty and executeBindings clears it.
 */
package app.binding.debug.layout;

import android.mykwua.fwgykwio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DebugHostListBinding extends BaseFrameListBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ur9, 1);
        viewIdMap.put(R.id.jdo, 2);
    }

    public long dirtyFlags = -1L;

    public DebugHostListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout in 0, R.id.ur9 in 1 and R.id.jdo in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root layout
    private DebugHostListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to FrameLayout and slot 1 to RecyclerView, so R.id.jdo must be a
        // FrameLayout and R.id.ur9 a RecyclerView, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (RecyclerView) bindings[1], (LinearLayout) bindings[0]);
        // The root is reached through the inherited contentLayout field, which is only set once
        // super has run.
        this.contentLayout.setTag(null);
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
            // True after invalidateAll until the next executeBindings resets the flag to 0.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
