package app.databinding.layout2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for open_activity_container_title. It exposes the container frame and the toolbar.
 */
public abstract class OpenActivityContainerTitleBindingBase extends ViewDataBinding {

    /** An auto-generated binding that simply points to the view */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * The toolbar view from the layout, assigned once in the constructor.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * @param bindingComponent The binding components.
     * @param root The root view that we'll be binding.
     * @param localFieldCount The number of fields.
     * @param frameContainer {@link OpenActivityContainerTitleBinding#frameContainer}
     **/
    public OpenActivityContainerTitleBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout frameContainer,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        // Both views come from the subclass's mapped array. The argument order is frame first,
        // then toolbar.
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
    }
}
