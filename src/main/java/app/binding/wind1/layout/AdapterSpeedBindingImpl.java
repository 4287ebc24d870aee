/*
 * Binding for a layout whose root is itself a single ImageView. It holds no variables or
 * observable fields, so its binding pass only clears the dirty flag.
 */
package app.binding.wind1.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterSpeedBindingImpl extends WindItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    public long mDirtyFlags = -1;

    public AdapterSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot and no view-id map fills only slot 0 with the root, which is
        // cast to ImageView for the superclass field.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap)[0]);
        // Clears the layout tag the mapper matched, and setRootTag then links the root view to
        // this binding before invalidateAll schedules the first pass.
        this.imageView.setTag(null);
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
