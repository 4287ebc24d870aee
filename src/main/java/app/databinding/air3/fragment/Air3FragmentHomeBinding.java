/*
 * Binds the views of one fragment layout that has no data variables. The public constructor
 * collects the views by id into an array, and the private constructor casts them into the base
 * class. A single dirty bit tracks whether a rebind is pending. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, all three under
 * the instance lock.
 */
package app.databinding.air3.fragment;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorratec.air03.cp.AirView;

public class Air3FragmentHomeBinding extends Air3FragmentHomeBindingBase {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Starts with every bit set, so a binding is pending from construction until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;
    
    static {
        // The values are slots in the bindings array, and mapBindings places each view it finds by
        // id into its slot.
        sViewsWithIds.put(R.id.sph, 1);
        sViewsWithIds.put(R.id.rmj, 2);
        sViewsWithIds.put(R.id.m_t, 3);
        sViewsWithIds.put(R.id.czo, 4);
    }
    
    public Air3FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root in slot 0 plus the four ids above. There are no
        // included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private Air3FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root view; the others follow the ids registered above
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AirView) bindings[4]
        );
        // Clearing the root's tag after mapping drops the layout marker string. setRootTag then
        // stores this binding on the root.
        rootLayout.setTag(null);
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
        // There are no variables, so every id is accepted and its value ignored.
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
        // No observable fields are tracked, so a change never schedules a rebind.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
