/*
 * Binds the toolbar layout. mapBindings fills a four-slot array with the root at slot 0 and the
 * three ids in viewIds at slots 1 to 3. The private constructor then casts each slot to its widget
 * type for ToolBarViewBaseBinding. No variables or observable fields are declared, so setVariable
 * stores nothing and onFieldChange never reports a change. dirtyFlags is guarded by this
 * instance's lock; invalidateAll sets it to 1 and executeBindings clears it to 0.
 */
package app.databinding.layout.binding;

import android.mykwua.fwgykwio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolBarViewBinding extends ToolBarViewBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot numbers here index the array from mapBindings, and slot 0 is kept for the root, so
        // the three ids take 1, 2 and 3.
        viewIds.put(R.id.w8q, 1);
        viewIds.put(R.id.uhb, 2);
        viewIds.put(R.id.cn6, 3);
    }
    public long dirtyFlags = -1L;

    public ToolBarViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ToolBarViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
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
