/*
 * Binds a ConstraintLayout-rooted screen by mapping five child views, found by id, into fixed
 * slots and passing them to WindBinding's constructor. No variables are held, so invalidateAll
 * only marks the binding dirty and executeBindings only clears it.
 */
package app.binding.wind1.layout;

import android.weather.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeBindingImpl extends WindBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings gives slot 0 to the root view. The array
        // size of 6 passed below must stay one more than the highest slot here.
        viewIdMap.put(R.id.frl, 1);
        viewIdMap.put(R.id.auf, 2);
        viewIdMap.put(R.id.fsv, 3);
        viewIdMap.put(R.id.uvf, 4);
        viewIdMap.put(R.id.x08, 5);
    }

    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll then sets it to 1 until
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    // Views are mapped once and handed to the superclass from the shared array
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter order is not sequential: R.id.fsv lands in slot 3 and becomes
        // textTitle, R.id.x08 in slot 5 becomes recyclerList, and the root in slot 0 becomes
        // rootLayout.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (RecyclerView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !((mDirtyFlags) == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int var, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldId) {
        return false;
    }
}
