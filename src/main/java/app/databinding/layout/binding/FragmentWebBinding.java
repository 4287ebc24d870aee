/*
 * Binds a layout with a ConstraintLayout root and a WebView, and declares no variables. The static
 * viewIds table sends the WebView's id to slot 1 of a two-slot array built by mapBindings, and the
 * root goes to slot 0. The private constructor passes slot 1 to WebViewBinding and keeps slot 0 as
 * rootLayout. Dirty tracking follows the same lock-guarded cycle as the other bindings:
 * invalidateAll sets it to 1, and executeBindings clears it to 0 without updating any view.
 */
package app.databinding.layout.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.layout.Descriptor;

public class FragmentWebBinding extends WebViewBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Only listed ids get a slot, and the count of 2 passed to mapBindings must be higher than
        // the largest slot number here.
        viewIds = new SparseIntArray();
        viewIds.put(Descriptor.WebViewIds.webView, 1);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private FragmentWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
