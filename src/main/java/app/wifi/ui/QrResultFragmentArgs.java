/*
 * Navigation argument holder for the QR result screen, carrying one required non-null String under
 * the key "string". fromBundle validates it and copies it into a map, getString reads it back, and
 * equals, hashCode and toString are all defined on that one value.
 */
package app.wifi.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class QrResultFragmentArgs implements NavArgs {
    public final HashMap values;

    public QrResultFragmentArgs() {
        this.values = new HashMap();
    }

    public static QrResultFragmentArgs fromBundle(Bundle bundle) {
        QrResultFragmentArgs actionParentFrgToQrResultFrg = new QrResultFragmentArgs();
        // The class loader is set before any read so the bundle's contents unparcel with this
        // app's classes.
        bundle.setClassLoader(QrResultFragmentArgs.class.getClassLoader());
        // A missing key and a null value are both rejected with IllegalArgumentException, so an
        // instance built here always holds a non-null string.
        if (bundle.containsKey("string")) {
            String string = bundle.getString("string");
            if (string != null) {
                actionParentFrgToQrResultFrg.values.put("string", string);
            } else {
                throw new IllegalArgumentException("Argument \"string\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"string\" is missing and does not have an android:defaultValue");
        }
        return actionParentFrgToQrResultFrg;
    }

    public String getString() {
        return (String) this.values.get("string");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Object object = o;
            if (o.getClass() == QrResultFragmentArgs.class) {
                QrResultFragmentArgs that = (QrResultFragmentArgs) object;
                // Presence of the key is compared first, so an instance from the no-argument
                // constructor equals only another instance without the key.
                if (this.values.containsKey("string") != that.values.containsKey("string")) {
                    return false;
                }
                if (this.getString() != null ? !this.getString().equals(that.getString()) : that.getString() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        if (this.getString() != null) {
            i2 = this.getString().hashCode();
        }
        // E.g. string "a" hashes to 97, giving 128; a missing string gives 31.
        return 31 + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QrResultFragmentArgs{string=");
        builder.append(this.getString());
        builder.append("}");
        return builder.toString();
    }
}
