package app.main.bootstrap.databinding;

import android.modular.bootstrap.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the two-step privacy dialog (layout/splash_privacy_dialog_0): no variables, six views.
 */
public class SplashBinding extends ViewDataBinding {
    /**
     * Gives each view its slot in the bindings array. Slot 0 is the root FrameLayout, and the six
     * ids take 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_welcome, 1);
        viewIdMap.put(R.id.tv_privacy_introduction, 2);
        viewIdMap.put(R.id.ll_agree, 3);
        viewIdMap.put(R.id.iv_agree, 4);
        viewIdMap.put(R.id.tv_read_and_enter, 5);
        viewIdMap.put(R.id.tv_disagree, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView tvWelcome;
    @NonNull
    public final TextView tvPrivacyIntroduction;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final TextView tvReadAndEnter;
    @NonNull
    public final TextView tvDisagree;

    /**
     * This is -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to
     * 0, which hasPendingBindings reads.
     */
    public long dirtyFlags = -1L;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids in viewIdMap. The count must grow with them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.tvWelcome = (TextView) bindings[1];
        this.tvPrivacyIntroduction = (TextView) bindings[2];
        this.llAgree = (LinearLayout) bindings[3];
        this.ivAgree = (ImageView) bindings[4];
        this.tvReadAndEnter = (TextView) bindings[5];
        this.tvDisagree = (TextView) bindings[6];
        // The layout tag has served its purpose once mapped. It is cleared before setRootTag
        // attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this so hasPendingBindings sees a consistent flag from any thread.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
