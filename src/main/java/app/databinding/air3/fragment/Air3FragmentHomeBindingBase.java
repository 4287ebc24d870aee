/*
 * Holds the typed view references for the home fragment layout and forwards the component, root
 * and local field count to ViewDataBinding. The subclass supplies the views in constructor
 * parameter order. Reordering the parameters here means the casts in Air3FragmentHomeBinding must
 * be changed to match.
 */
package app.databinding.air3.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorratec.air03.cp.AirView;

public abstract class Air3FragmentHomeBindingBase extends ViewDataBinding {
    
    public Air3FragmentHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelText,
            AppCompatTextView extraText, ConstraintLayout rootLayout, AppCompatTextView valueText, AirView airView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.airView = airView;
    }
    
    @NonNull
    public final AppCompatTextView labelText;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView valueText;
    
    @NonNull
    public final AirView airView;
}
