package app.databinding.layout2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the view_finger_up_down_component layout. It declares no view fields of its
 * own.
 */
public abstract class FingerUpDownBindingBase extends ViewDataBinding {

    /**
     * @param bindingComponent The binding components.
     * @param root The root view that we'll be binding.
     * @param localFieldCount The number of fields.
     * @param animFingerDownUp The animation view of the layout; it is not kept.
     */
    public FingerUpDownBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.airbnb.lottie.LottieAnimationView animFingerDownUp) {
        super(bindingComponent, root, localFieldCount);
    }
}
