/*
 * Robolectric tests for application start-up. The first checks that calling BaseApp.onCreate a
 * second time leaves the ads manager as it was: the same client, not initializing and no pending
 * listeners. The second checks that the generated singleton component returns the system
 * WifiManager. It also checks that an activity's ViewModelProvider builds both view models, with
 * the main one holding that same manager.
 */
package app.injection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModelProvider;

import adsclient.MobileAdsClient;
import adsclient.MobileAdsManager;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.BaseApp;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.ConnectedDevicesViewModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App start (job 1): BaseApp, its Hilt singleton component and the ads start-up. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void baseAppStartsTheAdsStandInOnceHoweverOftenItRuns() {
        // Robolectric has already created the application, so the ads manager is expected to be
        // initialized before onCreate runs again below.
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        MobileAdsManager manager = MobileAdsManager.getInstance();
        assertTrue(manager.initialized);
        // The client is kept so it can be compared by identity after the second onCreate;
        // assertSame fails if start-up built a new client.
        MobileAdsClient client = manager.client;

        app.onCreate();

        assertSame(client, manager.client);
        assertFalse(manager.initializing);
        assertTrue(manager.listeners.isEmpty());
    }

    @Test
    public void singletonComponentHandsOutTheWifiManagerAndBuildsBothViewModels() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        // assertSame checks identity rather than equality, so the provider must return the very
        // object that the context's getSystemService returns.
        assertSame(app.getSystemService(Context.WIFI_SERVICE), component.getWifiManagerProvider().get());
        assertTrue(component.getWifiManagerProvider().get() instanceof WifiManager);

        // create() is enough to get an owner for the ViewModelProvider, which then builds each
        // view model through the activity's default factory.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        ViewModelProvider provider = new ViewModelProvider(activity);
        MainFragmentViewModel main = provider.get(MainFragmentViewModel.class);
        assertSame(component.getWifiManagerProvider().get(), main.wifiManager);
        assertNotNull(provider.get(ConnectedDevicesViewModel.class));
    }
}
