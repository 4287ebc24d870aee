/*
 * Binds a detail fragment layout made of a toolbar and a RecyclerView, with no data variables. The
 * public constructor maps the views by id into a three-slot array. The private constructor passes
 * the toolbar and the list to the base class and keeps the root ConstraintLayout itself.
 * mDirtyFlags holds one pending-rebind bit under the instance lock, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding.day02.views;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.base.view.ComponentToolbar;

public class Day02FragmentDetail15Binding extends Day02FragmentDetail15BindingBase {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Starts fully dirty, so a rebind is pending right after construction.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    
    static {
        // R.id.npc is also registered by the home fragment binding. Each binding keeps its own
        // table, so this shared id is slot 2 here and slot 3 there.
        sViewsWithIds.put(R.id.caw, 1);
        sViewsWithIds.put(R.id.npc, 2);
    }
    
    public Day02FragmentDetail15Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    
    private Day02FragmentDetail15Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root view; the others follow the ids registered above
        super(bindingComponent, root, 0,
                (ComponentToolbar) bindings[1],
                (RecyclerView) bindings[2]
        );
        
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        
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
        // No observed fields exist, so field changes never schedule a rebind.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
