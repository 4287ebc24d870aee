package tabs.controller;

import app.widget.tab.layout.mediator.TabMediator;

/**
 * Stores the controller passed in and keeps nothing else.
 */
public final class ViewBindingListener implements TabMediator.PagerAdapterProvider {
   public final TabController delegate;

   public ViewBindingListener(TabController delegate) {
      this.delegate = delegate;
   }
}
