/*
 * Binds the debug cfg fragment layout. The public constructor collects five views with
 * mapBindings, and the private one passes four of them to BaseTitleBinding and keeps the root
 * ConstraintLayout. No variables or observable fields are bound, so dirtyFlags only records
 * whether a binding pass is pending. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.binding.debug.layout;

import android.mykwua.fwgykwio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DebugCfgFragmentBinding extends BaseTitleBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ak1, 1);
        viewIdMap.put(R.id.cb2, 2);
        viewIdMap.put(R.id.tq1, 3);
        viewIdMap.put(R.id.lla, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll call sets it to 1 before the binding is
     * used.
     */
    public long dirtyFlags = -1L;

    public DebugCfgFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root layout
    private DebugCfgFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse order: slot 2, from R.id.cb2, lands in the titleText parameter, the
        // only view BaseTitleBinding keeps.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after lookup. setRootTag then ties this binding to the root
        // view so the library can find it from that view.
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
