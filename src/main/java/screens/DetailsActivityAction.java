package screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run through the ad gate when the details screen opens; it does nothing beyond the gate itself.
 */
public final class DetailsActivityAction extends Lambda implements Function0 {
    /**
     * The action is stateless, so one shared instance serves every call.
     */
    public static final DetailsActivityAction INSTANCE = new DetailsActivityAction();

    public DetailsActivityAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // It returns Unit with no side effect, so running it through runAction only counts the
        // click and may show an interstitial.
        return Unit.INSTANCE;
    }
}
