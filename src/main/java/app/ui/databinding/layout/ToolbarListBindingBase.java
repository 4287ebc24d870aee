/*
 * Holds the title, toolbar and RecyclerView of a toolbar list layout, which a subclass passes in
 * already cast from its mapped bindings array, and forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.base.view.ComponentToolbar;

public abstract class ToolbarListBindingBase extends ViewDataBinding {

    /**
     * ConstraintToolbarListBinding passes bindings[2], [1] and [3] in this order, so reordering
     * parameters here must be matched there.
     */
    public ToolbarListBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, ComponentToolbar toolbar, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.listView = listView;
    }

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ComponentToolbar toolbar;
    @NonNull
    public final RecyclerView listView;

}
