/*
 * Shared one-argument function that reads its argument as an int and returns Unit with no further
 * effect; an argument that is not a Number throws ClassCastException.
 */
package app.wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntAction extends Lambda implements Function1 {
    public static final NoOpIntAction INSTANCE = new NoOpIntAction();

    public NoOpIntAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
