package app.wifi.ui;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.PermissionFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import ads.NativeAdStore;
import ads2.BreadcrumbReceiver;
import analytics.AnalyticsListener;
import analytics.DeferredAnalyticsProxy;
import breadcrumbs.BreadcrumbCallback;
import bridge.AnalyticsConnection;
import bridge.ListenerHandle;
import deferred.DeferredValue;
import deferred.ValueSupplier;
import events.OriginEventLogger;
import logging.BlockingEventLogger;
import sync.Guard;
import tasks.PendingTask;
import tasks.ResultSource;
import tasks.TaskContinuation;
import upload.UploadRunner;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * One adapter serving four callback roles; target's type depends on the role, and the wrong role
 * for a target throws ClassCastException.
 */
public final class MultiCallbackHandler implements ActivityResultCallback, Guard.Section, DeferredValue.Handler, TaskContinuation {
    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        PermissionFragment permissionFragment = (PermissionFragment) this.target;
        Map it = (Map) obj;
        // If any requested permission is granted, navigation goes on; if none is, the settings
        // dialog shows instead.
        if (it.containsValue(true)) {
            NavController navController = FragmentKt.findNavController(permissionFragment);
            NavDestination current = navController.getCurrentDestination();
            // Navigating only from the permission destination stops a repeated result from
            // navigating twice or from the wrong screen.
            boolean destination = current != null && current.getId() == R.id.frg_permission;
            if (destination) {
                FragmentKt.findNavController(permissionFragment).navigate(R.id.parent_frg, null);
            }
        } else {
            Context appContext = permissionFragment.getAppContext();
            permissionFragment.showPermissionDialog(appContext);
        }
    }

    @Override
    public final Object then(PendingTask task) {
        ResultSource source = (ResultSource) this.target;
        boolean satisfied = task.isSuccessful();
        if (satisfied) {
            source.setResult(task.getResult());
        } else {
            Exception e = task.getException();
            // A failed task is expected to carry an exception; a null one throws here rather than
            // setting a null failure.
            Objects.requireNonNull(e);
            source.setException(e);
        }
        return null;
    }

    @Override
    public final void onAnalyticsAvailable(ValueSupplier supplier) {
        DeferredAnalyticsProxy proxy = (DeferredAnalyticsProxy) this.target;
        NativeAdStore.logger.debug("AnalyticsConnector now available.");
        AnalyticsConnection connection = (AnalyticsConnection) supplier.get();
        OriginEventLogger originLogger = new OriginEventLogger(7, connection);
        AnalyticsListener listener = new AnalyticsListener();
        // Registers under the "clx" origin first; null means that origin is taken or unsupported.
        ListenerHandle handle = connection.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Fall back to the legacy "crash" origin.
            handle = connection.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Both origin attempts fail only when a listener is already registered, and then the proxy
        // keeps its placeholder.
        if (handle != null) {
            NativeAdStore.logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            BlockingEventLogger blockingLogger = new BlockingEventLogger(originLogger, unit);
            // Under the proxy lock, queued callbacks move to the real receiver before it replaces
            // the placeholder, so no addListener call falls between them.
            synchronized (proxy) {
                for (BreadcrumbCallback callback : (ArrayList<BreadcrumbCallback>) proxy.mListeners) {
                    receiver.addListener(callback);
                }
                listener.breadcrumbReceiver = receiver;
                listener.crashlyticsReceiver = blockingLogger;
                proxy.breadcrumbSource = receiver;
                proxy.eventLogger = blockingLogger;
            }
        } else {
            NativeAdStore.logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public Object onCancel() {
        ((UploadRunner) this.target).store.clear();
        return null;
    }
}
