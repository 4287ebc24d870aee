/*
 * Declares the typed view fields for the adapter item layout and forwards the component, root and
 * local field count to ViewDataBinding. Each field is final and set once in the constructor, so
 * the argument order used by Day02AdapterDay15Binding must match the parameter order here.
 */
package app.databinding.day02.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class Day02AdapterDay15BindingBase extends ViewDataBinding {
    
    public Day02AdapterDay15BindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView descText,
            ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameText = nameText;
    }
    
    @NonNull
    public final AppCompatTextView descText;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView nameText;
}
