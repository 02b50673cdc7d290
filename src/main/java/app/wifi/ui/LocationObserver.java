package app.wifi.ui;

import androidx.lifecycle.Observer;


/**
 * Receives location updates; the target is kept but no update is acted on.
 */
public final class LocationObserver implements Observer {
    public final Object target;

    public LocationObserver(Object target) {
        this.target = target;
    }
    
    @Override
    public final void onChanged(Object value) {
        // The received location is not used any further.
    }
}
