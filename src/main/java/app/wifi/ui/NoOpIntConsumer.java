/*
 * Shared single-argument function that accepts a number and ignores it.
 */
package app.wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumer extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    public NoOpIntConsumer() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
