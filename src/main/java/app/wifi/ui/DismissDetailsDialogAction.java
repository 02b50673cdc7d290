/*
 * Zero-argument action that closes the MainFragment's details dialog.
 */
package app.wifi.ui;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDetailsDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainFragment fragment;

    @Override
    public final Unit invoke() {
        AlertDialog dialog = this.fragment.dialogDetails;
        // A null dialogDetails means it was never assigned, so Kotlin's
        // UninitializedPropertyAccessException is raised; the throw null after it is never
        // reached.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogDetails");
            throw null;
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDetailsDialogAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
