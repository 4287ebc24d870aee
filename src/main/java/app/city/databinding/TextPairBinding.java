/*
 * Binds a two-text layout that has no variables. mapBindings fills a six-slot array from the root:
 * slot 0 becomes rootLayout, and the rest are passed to TextPairBaseBinding. A single dirty flag,
 * set to 1 by the constructor's invalidateAll, keeps hasPendingBindings true until executeBindings
 * clears it.
 */
package app.city.databinding;

import android.city.app.R;
import android.view.View;

import androidx.annotation.Nullable;

public class TextPairBinding extends TextPairBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ov3, 1);
        sViewsWithIds.put(R.id.lzj, 2);
        sViewsWithIds.put(R.id.t2_, 3);
        // R.id.e7q fills slot 4, which is cast to firstText; R.id.tpb fills slot 5, which is cast
        // to secondText.
        sViewsWithIds.put(R.id.e7q, 4);
        sViewsWithIds.put(R.id.tpb, 5);
    }
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Starts with all bits set; after that, invalidateAll sets it to 1 and executeBindings sets it
     * to 0, the only two values it takes.
     */
    public long dirtyFlags = -1L;

    public TextPairBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag now that mapping has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
