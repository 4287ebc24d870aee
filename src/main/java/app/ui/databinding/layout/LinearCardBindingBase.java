/*
 * Holds the title, root layout, icon and description views of a linear card, which a subclass
 * supplies already cast from its mapped bindings array, and forwards the component, root and field
 * count to ViewDataBinding.
 */
package app.ui.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearCardBindingBase extends ViewDataBinding {

    /**
     * LinearIconBinding fills these from bindings[1], [0], [2] and [3] in this order, so a change
     * here must be mirrored in its casts.
     */
    public LinearCardBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, LinearLayoutCompat rootLayout, AppCompatImageView iconView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final AppCompatTextView titleView;

}
