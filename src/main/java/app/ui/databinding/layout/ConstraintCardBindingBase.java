/*
 * Holds the five typed child views of the constraint card, which a subclass passes in already cast
 * from its mapped bindings array, while ViewDataBinding receives the component, root and local
 * field count.
 */
package app.ui.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBindingBase extends ViewDataBinding {

    /**
     * Parameter order is not array order: ConstraintCardBinding passes bindings[2], [1], [4], [3],
     * [5] in this sequence, so any reordering here must be mirrored in those casts.
     */
    public ConstraintCardBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, AppCompatImageView iconView, TextView bodyView, AppCompatTextView actionView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final TextView footerView;

}
