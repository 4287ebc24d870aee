/*
 * Abstract binding base that adds nothing to ViewDataBinding and passes its three constructor
 * arguments straight up.
 */
package app.databinding.layout.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
