/*
 * Binds a list card whose root is a LinearLayoutCompat. ViewDataBinding.mapBindings fills a
 * five-slot array from the root, and the private constructor casts slots 1 to 4 into the arguments
 * of ListBindingBase while keeping slot 0 as rootLayout. With no variables or observed fields,
 * dirtyFlags alone drives the rebind cycle: set to 1 by invalidateAll, tested by
 * hasPendingBindings, reset by executeBindings.
 */
package app.ui.databinding.layout;

import android.host.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LinearCardBinding extends ListBindingBase {


    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Initial -1 marks every bit dirty; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.xgt, 1);
        viewIds.put(R.id.r1d, 2);
        viewIds.put(R.id.h1p, 3);
        viewIds.put(R.id.i2z, 4);
    }

    public LinearCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids of viewIds at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LinearCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in parameter order: [2] as subtitle, [3] as title, [1] as the
        // ConstraintLayout and [4] as the list.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[4]);
        // Slot 0 is the tagged root itself, here a LinearLayoutCompat rather than one of the
        // mapped ids.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Drops the binding tag from the root layout after mapping; setRootTag below attaches this
        // binding to the root.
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
