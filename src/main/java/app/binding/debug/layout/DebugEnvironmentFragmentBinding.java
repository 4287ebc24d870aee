/*
 * Binds the debug environment fragment layout: a ConstraintLayout root holding a TextView and a
 * RecyclerView. mapBindings fills a three-slot array, which the private constructor splits between
 * BaseRecyclerBinding and rootLayout. With no bound variables, dirtyFlags only records whether the
 * first pass scheduled by invalidateAll has run.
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
import androidx.recyclerview.widget.RecyclerView;

public class DebugEnvironmentFragmentBinding extends BaseRecyclerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tea, 1);
        viewIdMap.put(R.id.a9, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public DebugEnvironmentFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, R.id.tea in 1 (passed as titleText) and R.id.a9 in 2 (passed
        // as itemList).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root layout
    private DebugEnvironmentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root, and
        // invalidateAll comes last so the pass is requested on a fully built object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind, so hasPendingBindings already reports true
            // when the pass is scheduled.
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
            // Nothing is written to the views, so a pass just marks the binding clean.
            dirtyFlags = 0L;
        }
    }
}
