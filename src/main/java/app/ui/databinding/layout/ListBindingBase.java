/*
 * Holds the title view and RecyclerView of a list layout, taking them already cast from a
 * subclass's mapped bindings array and passing the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RecyclerView listView;

    /**
     * LinearCardBinding supplies these from bindings[2], [3], [1] and [4] in parameter order.
     */
    public ListBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView subtitleView, AppCompatTextView titleView, ConstraintLayout rootLayout, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.listView = listView;
    }
}
