/*
 * On a long press it posts a HoldDecrementRunnable to a main-thread handler after 20 ms and passes
 * that handler along. Returning the result of postDelayed reports the press as handled only if the
 * post was queued.
 */
package app.wifi.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.wifi.databinding.QrScannerBinding;

public final class ZoomOutLongClickListener implements View.OnLongClickListener {
    public final QrScannerBinding item;
    public final QrScannerFragment fragment;

    public ZoomOutLongClickListener(QrScannerFragment fragment, QrScannerBinding item) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        final QrScannerBinding item = this.item;
        final QrScannerFragment fragment = this.fragment;
        final int defaultValue = QrScannerFragment.DEFAULT_VALUE;
        Handler handler = new Handler(Looper.getMainLooper());
        return handler.postDelayed(new HoldDecrementRunnable(item, fragment, handler),
                20L);
    }
}
