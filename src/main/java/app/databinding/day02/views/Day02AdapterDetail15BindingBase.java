/*
 * Holds final typed references to descText, iconView, detailText and nameText, and forwards the
 * component, root and local field count to ViewDataBinding. The subclass passes views in parameter
 * order, so any reordering here must be mirrored in its casts.
 */
package app.databinding.day02.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class Day02AdapterDetail15BindingBase extends ViewDataBinding {
    
    public Day02AdapterDetail15BindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView descText,
            AppCompatImageView iconView, TextView detailText, AppCompatTextView nameText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.iconView = iconView;
        this.detailText = detailText;
        this.nameText = nameText;
    }
    
    @NonNull
    public final AppCompatTextView descText;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final TextView detailText;
    
    @NonNull
    public final AppCompatTextView nameText;
}
