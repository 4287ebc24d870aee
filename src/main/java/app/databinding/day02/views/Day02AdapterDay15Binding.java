/*
 * Wraps the views of an adapter item layout for data binding, with no bound variables. The public
 * constructor finds the views by id, and the private constructor casts them into the base class
 * fields. mDirtyFlags holds one pending-rebind bit guarded by the instance lock. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding.day02.views;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class Day02AdapterDay15Binding extends Day02AdapterDay15BindingBase {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * The value -1 marks every bit dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    
    static {
        // Maps the ids to array slots 1 to 3; slot 0 holds the root.
        sViewsWithIds.put(R.id.j0t, 1);
        sViewsWithIds.put(R.id.rsu, 2);
        sViewsWithIds.put(R.id.k97, 3);
    }
    
    public Day02AdapterDay15Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    
    private Day02AdapterDay15Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root view; the others follow the ids registered above
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        
        // Removes the layout tag string from the root once mapping is done. setRootTag then stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, since this binding holds no variables.
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change schedules a rebind.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
