/*
 * Singleton one-argument function that returns the value field of the NavDestination it is given.
 */
package navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateValueGetter extends Lambda implements Function1 {

  public static final StateValueGetter INSTANCE = new StateValueGetter();

  public StateValueGetter() {
    super(1);
  }

  @Override
  public final Object invoke(
      Object object) {
    NavDestination navDestination = (NavDestination) object;
    // A null argument throws here; an argument that is not a NavDestination already failed the
    // cast above.
    Intrinsics.checkNotNullParameter(navDestination,
        "it");
    return navDestination.value;
  }
}
