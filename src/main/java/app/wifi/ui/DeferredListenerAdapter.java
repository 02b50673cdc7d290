/*
 * Adapter that forwards breadcrumb listener registration to a DeferredAnalyticsProxy held as a
 * plain Object, while its tab configuration hook leaves tabs as they are.
 */
package app.wifi.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import analytics.DeferredAnalyticsProxy;
import breadcrumbs.BreadcrumbCallback;
import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.PlaceholderBreadcrumbProvider;

public final class DeferredListenerAdapter implements TabLayoutMediator.TabConfigurationStrategy, BreadcrumbProvider {
    public final Object target;

    public DeferredListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    @Override
    public final void addListener(BreadcrumbCallback callback) {
        // The cast throws ClassCastException unless target is a DeferredAnalyticsProxy.
        DeferredAnalyticsProxy proxy = (DeferredAnalyticsProxy) this.target;
        // Locking the proxy keeps the placeholder check, the queueing and the registration
        // together against other code that locks the same proxy.
        synchronized (proxy) {
            // Handlers are queued until a real breadcrumb source replaces the placeholder.
            if (proxy.breadcrumbSource instanceof PlaceholderBreadcrumbProvider) {
                proxy.mListeners.add(callback);
            }
            // Registration with the current source happens whether or not it is the placeholder.
            proxy.breadcrumbSource.addListener(callback);
        }
    }
}
