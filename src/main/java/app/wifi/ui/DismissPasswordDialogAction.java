/*
 * Zero-argument function that dismisses the fragment's enterPasswordDialog and returns Unit;
 * ShowPasswordDialogAction sets that field before attaching this to the cancel text.
 */
package app.wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissPasswordDialogAction extends Lambda implements Function0 {
    public final MainFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.enterPasswordDialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissPasswordDialogAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
