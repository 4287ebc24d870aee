/*
 * Wraps a TabController so it can be supplied wherever TabLayoutMediator expects a
 * PagerAdapterProvider.
 */
package tabs.controller;

import tabs.mediator.TabLayoutMediator;

public final class TabControllerProvider implements TabLayoutMediator.PagerAdapterProvider {
   public final TabController delegate;

   public TabControllerProvider(TabController delegate) {
      this.delegate = delegate;
   }
}
