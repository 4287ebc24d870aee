package tabs.controller;

import tabs.mediator.TabLayoutMediator;

/**
 * Stores the controller passed in and keeps nothing else.
 */
public final class ViewBindingListener implements TabLayoutMediator.PagerAdapterProvider {
   public final TabController delegate;

   public ViewBindingListener(TabController delegate) {
      this.delegate = delegate;
   }
}
