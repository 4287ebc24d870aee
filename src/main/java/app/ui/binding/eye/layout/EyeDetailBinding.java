/*
 * Abstract binding base for a detail screen that holds its toolbar, a linear container and a
 * ViewPager2. A subclass finds these views and passes them in, and the constructor only stores
 * them.
 */
package app.ui.binding.eye.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EyeDetailBinding extends ViewDataBinding {

  @NonNull
  public final com.zenrevo.base.view.ComponentToolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public EyeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenrevo.base.view.ComponentToolbar toolbar, android.widget.LinearLayout container,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.viewPager = viewPager;
  }
}
