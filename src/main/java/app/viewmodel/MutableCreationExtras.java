package app.viewmodel;

/**
 * [CreationExtras] that can be filled from existing [CreationExtras].
 */
public final class MutableCreationExtras extends CreationExtras {

    /**
     * Starts from empty extras; the argument is not used.
     */
    public MutableCreationExtras(int i) {
        // The int argument is ignored; this always starts from the empty extras.
        this(Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        // Entries are copied into this object's map, so later puts here do not change
        // initialExtras.
        extras.putAll(initialExtras.extras);
    }
}
