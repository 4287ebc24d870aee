/*
 * Binds the constraint card layout. The public constructor has ViewDataBinding.mapBindings walk
 * the root view into a six-slot array, putting each child whose id is in viewIds at its mapped
 * index. The private constructor then casts those slots into the five views kept by
 * ConstraintCardBindingBase. There are no variables or observed fields, so rebinding only sets
 * dirtyFlags in invalidateAll, reads it in hasPendingBindings and zeroes it in executeBindings.
 */
package app.ui.databinding.layout;

import android.host.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintCardBinding extends ConstraintCardBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so every bit reads as pending; invalidateAll in the constructor narrows it to 1
     * before the first rebind.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewIds = new SparseIntArray();
        // Each number is a slot in the mapped array: slot 1 is cast to AppCompatImageView and
        // passed as iconView, so every entry here must agree with its cast below.
        viewIds.put(R.id.rsu, 1);
        viewIds.put(R.id.j0t, 2);
        viewIds.put(R.id.k97, 3);
        viewIds.put(R.id.wi8, 4);
        viewIds.put(R.id.f9k, 5);
    }

    public ConstraintCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the tagged root plus the five ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ConstraintCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's binding tag once mapping has used it; setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
