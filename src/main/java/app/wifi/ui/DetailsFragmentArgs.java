/*
 * Navigation arguments for the details screen, holding one required WifiModel under the key
 * details in a map. fromBundle builds them from a Bundle, and equals, hashCode and toString all go
 * through getDetails.
 */
package app.wifi.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class DetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static DetailsFragmentArgs fromBundle(Bundle bundle) {
        final DetailsFragmentArgs details = new DetailsFragmentArgs();
        // The class loader is set so that the bundle can rebuild the app's own WifiModel class
        // when it reads the value.
        bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("details")) {
            WifiModel wifiModel;
            // This checks the WifiModel type itself, so it gives the same answer on every call.
            if (!Parcelable.class.isAssignableFrom(WifiModel.class) && !Serializable.class.isAssignableFrom(WifiModel.class)) {
                throw new UnsupportedOperationException(WifiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            wifiModel = (WifiModel) bundle.get("details");
            details.arguments.put("details", wifiModel);
        } else {
            // A bundle without the key fails here; a key that is present with a null value is
            // accepted and stored as null.
            throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
        }
        return details;
    }

    public WifiModel getDetails() {
        return (WifiModel) this.arguments.get("details");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && DetailsFragmentArgs.class == object.getClass()) {
            final DetailsFragmentArgs that = (DetailsFragmentArgs) object;
            if (this.arguments.containsKey("details") != that.arguments.containsKey("details")) {
                return false;
            }
            return getDetails() != null ? getDetails().equals(that.getDetails()) : that.getDetails() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: null details give 31; otherwise the result is 31 plus the model's hash.
        return 31 + (getDetails() != null ? getDetails().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DetailsFragmentArgs{"
                + "details=" + getDetails()
                + "}";
    }

}
