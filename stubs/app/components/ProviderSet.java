package app.components;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for an ads SDK internal (a set of providers whose values are resolved later), which is
 * not served. Only the second branch of app.wifi.ui.ActionRunnable fills one; nothing in the build
 * creates one.
 */
public final class ProviderSet {
    public final Set<Object> providers = new HashSet<>();
    public Set<Object> values;
}
