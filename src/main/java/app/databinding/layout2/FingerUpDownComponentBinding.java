package app.databinding.layout2;

import android.mykwua.fwgykwio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the view_finger_up_down_component layout.
 */
public class FingerUpDownComponentBinding extends FingerUpDownBindingBase {

    // View ids mapped to their index in the mapped bindings
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Pending rebind flags
    public long mDirtyFlags = -1L;

    /** The root view of the inflated layout. */
    @NonNull
    public final ConstraintLayout root;

    static {
        // Index 0 of the mapped array is the root and index 1 is the animation view, hence the
        // size 2 passed to mapBindings.
        VIEW_IDS.put(R.id.d57, 1);
    }

    /**
     * @param bindingComponent The binding components.
     * @param root The root view that we'll be binding.
     */
    public FingerUpDownComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 2, indexed as VIEW_IDS sets out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private FingerUpDownComponentBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) mapped[1]);
        this.root = (ConstraintLayout) mapped[0];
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
            // 1L is the only flag this binding uses. Any non-zero value counts as pending.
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
