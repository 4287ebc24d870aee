/*
 * Binds a constraint layout that holds a toolbar, a title and a list. ViewDataBinding.mapBindings
 * fills a four-slot array from the root, and the private constructor hands the toolbar, title and
 * RecyclerView slots to ToolbarListBindingBase. The root layout is kept here. No variables or
 * observed fields exist, so dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package app.ui.databinding.layout;

import android.host.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.base.view.ComponentToolbar;

public class ConstraintToolbarListBinding extends ToolbarListBindingBase {


    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Begins at -1 so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.a69, 1);
        viewIds.put(R.id.pnx, 2);
        // Slot 3 is cast to RecyclerView and passed as listView; the same id i2z sits at slot 4 in
        // LinearCardBinding's table.
        viewIds.put(R.id.i2z, 3);
    }

    public ConstraintToolbarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ConstraintToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (ComponentToolbar) bindings[1],
                (RecyclerView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass cause one rebind.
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
