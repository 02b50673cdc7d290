/*
 * Creates one ActivityComponentManager per activity on first use. During the activity's onCreate,
 * once a context is available, the activity is injected through its component. The default view
 * model factory is wrapped so Hilt can supply injected view models.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for MainActivity: creates the activity component lazily and injects once, as soon as
 * a context is available.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile plus the lock give double-checked creation. The unlocked check skips locking once
     * the manager exists, and the check inside the lock stops two threads from each creating a
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(context -> {
            // The flag ensures injectMainActivity runs at most once per activity instance, even if
            // the listener fires again.
            if (!injected) {
                injected = true;
                ((ActivityComponentBuilder) generatedComponent()).injectMainActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows and hands other requests to the platform
        // default passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
