/*
 * Abstract data-binding base that exposes the tab strip and its view pager as final fields, filled
 * once by a subclass through the constructor.
 */
package app.binding.tabs;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;


    /**
     * The frameLayout argument is accepted but not kept in any field.
     */
    public TabsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);

        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
