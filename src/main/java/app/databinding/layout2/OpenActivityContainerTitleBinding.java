package app.databinding.layout2;

import android.mykwua.fwgykwio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the open_activity_container_title layout.
 *
 * @see FeatureBinderMapper
 */
public class OpenActivityContainerTitleBinding extends OpenActivityContainerTitleBindingBase {

    // View ids mapped to their index in the mapped bindings
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Pending rebind flags
    public long mDirtyFlags = -1L;

    /** The root view of the inflated layout. */
    @NonNull
    public final LinearLayout root;

    static {
        // Mapped indices are 0 for the root, 1 for the toolbar and 2 for the frame container,
        // hence the size 3 passed to mapBindings.
        VIEW_IDS.put(R.id.tun, 1);
        VIEW_IDS.put(R.id.n6r, 2);
    }

    /**
     * @param bindingComponent The binding components.
     * @param root The root view that we'll be binding.
     */
    public OpenActivityContainerTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3, filled as VIEW_IDS sets out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private OpenActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        // Index 2 goes to the frame parameter and index 1 to the toolbar parameter. Swapping them
        // makes the casts throw.
        super(bindingComponent, root, 0, (FrameLayout) mapped[2], (Toolbar) mapped[1]);
        this.root = (LinearLayout) mapped[0];
        // The layout tag on the root is cleared, and setRootTag then attaches this binding to the
        // view.
        this.root.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag used. Any non-zero value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables
    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        return true;
    }

}
