/*
 * Binds the views of a detail list item layout that has no variables. The public constructor
 * gathers the views by id. The private constructor passes five of them to the base class and keeps
 * the root ConstraintLayout itself in mboundView0. A single dirty bit in mDirtyFlags, read and
 * written under the instance lock, records whether executeBindings still has to run.
 */
package app.databinding.day02.views;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class Day02AdapterDetail15Binding extends Day02AdapterDetail15BindingBase {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * With all bits set at construction, hasPendingBindings stays true until executeBindings first
     * clears the value.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept here because the base class has no field for the root view.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    
    static {
        // Slot numbers differ from the day-15 item binding. For example, R.id.rsu is slot 1 here
        // but slot 2 there, so the casts below must follow this table.
        sViewsWithIds.put(R.id.rsu, 1);
        sViewsWithIds.put(R.id.j0t, 2);
        sViewsWithIds.put(R.id.k97, 3);
        sViewsWithIds.put(R.id.km9, 4);
        sViewsWithIds.put(R.id.w9b, 5);
    }
    
    public Day02AdapterDetail15Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    
    private Day02AdapterDetail15Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root view; the others follow the ids registered above
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[4]
        );
        
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Strips the layout marker tag after the lookup, before setRootTag stores this binding on
        // the root.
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
        // Every id is accepted and its value dropped, since there are no variables to store.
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
        // No observed fields exist, so a change never schedules a rebind.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
