/*
 * A Consumer that casts its target to Settings and calls update with the mode and flag fixed at
 * construction.
 */
package ads2;

public final class ConfigApplier
implements Consumer {
    public final int mode;
    public final boolean enabled;

    public ConfigApplier(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void apply(Object target) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        ((Settings)target).update(mode, enabled);
    }
}
