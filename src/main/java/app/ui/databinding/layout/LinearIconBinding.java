/*
 * Binds the linear icon layout. ViewDataBinding.mapBindings walks the root into a four-slot array,
 * and the private constructor hands all four slots, root layout included, to
 * LinearCardBindingBase. The binding then clears the root's layout tag, tags the root with itself
 * and requests a first rebind. The rebind cycle only sets, tests and clears dirtyFlags, since
 * there are no variables or observed fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearIconBinding extends LinearCardBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so the binding reads as pending before its first executeBindings.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the mapped bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.j0t, 1);
        viewIds.put(R.id.rsu, 2);
        viewIds.put(R.id.k97, 3);
    }

    public LinearIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private LinearIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout and stored by the base.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (LinearLayoutCompat) bindings[0],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[3]);
        // Reads the rootLayout field the base constructor has just set from bindings[0].
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings zeroes
            // it.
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
