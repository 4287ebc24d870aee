/*
 * Binds this module's home fragment layout, with no data variables, on top of HomeFragmentBinding.
 * The parent constructor receives the root ConstraintLayout along with two text views and a
 * RecyclerView. Views are found once by id, then the root tag is cleared and replaced by this
 * binding. A single dirty bit under the instance lock records whether executeBindings is still
 * due.
 */
package app.databinding.day02.views;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class Day02FragmentHomeBinding extends HomeFragmentBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * The value -1 means dirty; the first executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    
    static {
        // Slots 1 to 3 line up with the casts in the private constructor: me1 is the
        // AppCompatTextView, ors the TextView and npc the RecyclerView.
        sViewsWithIds.put(R.id.me1, 1);
        sViewsWithIds.put(R.id.ors, 2);
        sViewsWithIds.put(R.id.npc, 3);
    }
    
    public Day02FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers the root in slot 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    
    private Day02FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root view; the others follow the ids registered above
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3]
        );
        // Clears the layout tag before setRootTag stores this binding on the root.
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
        // Accepts every id and stores nothing.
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
        return false;
    }
    
    @Override
    public void executeBindings() {
        // No view is updated here; running the bindings only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
