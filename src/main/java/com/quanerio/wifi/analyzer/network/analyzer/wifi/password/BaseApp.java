/*
 * Starts app-wide ad setup when the Application is created: it attaches an AppOpenManager,
 * registers an InitCallback with the MobileAdsManager singleton and, if no initialization has
 * begun, wires the ad client and starts initialization on a background pool, an alternate pool or
 * the calling thread, depending on runtime flags. The manager's lock guards the initializing and
 * initialized state so that only one caller performs setup, and settingsLock then serializes
 * client wiring and the start of initialization.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password;

import android.os.RemoteException;

import adsclient.AdsSettings;
import adsclient.BackgroundInitRunnable;
import adsclient.ExecutorInitRunnable;
import adsclient.InitCompleteListener;
import adsclient.MobileAdsManager;

import adsinternal.AdsLog;
import adsinternal.AdsSetup;
import adsinternal.FlagKey;
import adsinternal.SettingsListener;
import adsinternal.ThreadFlags;
import adsinternal.ThreadPool;

import appbase.InitCallback;
import appbase.InjectedApplication;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.adsmanager.AppOpenManager;

public final class BaseApp extends InjectedApplication {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
        InitCallback listener = new InitCallback();
        MobileAdsManager manager = MobileAdsManager.getInstance();
        Object lock = manager.lock;
        // Only the first caller goes on to initialize; later ones just queue their listener
        register: {
            synchronized (lock) {
                // While initializing is set, the listener is only queued and the method returns
                // without starting another run.
                if (manager.initializing) {
                    manager.listeners.add(listener);
                } else {
                    // With neither flag set, this call claims the work by setting initializing
                    // before releasing the lock, so a concurrent caller sees it and only queues
                    // its listener.
                    if (!manager.initialized) {
                        manager.initializing = true;
                        manager.listeners.add(listener);
                        break register;
                    }
                    // When already initialized, no listener is queued; initializationStatus is
                    // called and the method returns.
                    manager.initializationStatus();
                }
                return;
            }
        }
        synchronized (manager.settingsLock) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException from this wiring is only logged, and AdsSetup and the dispatch
                // below still run.
                manager.ensureClient(this);
                manager.client.registerInitListener(new InitCompleteListener(manager));
                manager.client.setSettingsListener(new SettingsListener());
                manager.configuration.getClass();
                manager.configuration.getClass();
            } catch (RemoteException e) {
                AdsLog.error("MobileAdsSettingManager initialization failed", e);
            }
            AdsSetup.initialize(this);
            dispatch: {
                // The background pool needs both backgroundInit and ASYNC_INIT. Otherwise the
                // alternate pool needs executorInit and ASYNC_INIT. Any other combination
                // initializes synchronously on the calling thread, which is the main thread in
                // onCreate.
                if ((Boolean) ThreadFlags.backgroundInit.value()) {
                    FlagKey flag = AdsSetup.ASYNC_INIT;
                    if ((Boolean) AdsSettings.INSTANCE.flags.read(flag)) {
                        AdsLog.info("Initializing on bg thread");
                        ThreadPool.background.execute(new BackgroundInitRunnable(manager, this, listener));
                        // Leaving the block here skips the executor branch, so initialization is
                        // started only once.
                        break dispatch;
                    }
                }
                if ((Boolean) ThreadFlags.executorInit.value()) {
                    FlagKey flag = AdsSetup.ASYNC_INIT;
                    if ((Boolean) AdsSettings.INSTANCE.flags.read(flag)) {
                        ThreadPool.alternate.execute(new ExecutorInitRunnable(manager, this, listener));
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        manager.initializeNow(this);
                    }
                } else {
                    AdsLog.info("Initializing on calling thread");
                    manager.initializeNow(this);
                }
            }
        }
    }
}
