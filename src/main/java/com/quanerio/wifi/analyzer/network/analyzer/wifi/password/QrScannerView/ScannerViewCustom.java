package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * The scanner screen's camera view: a surface that QrScannerController shows the preview on.
 */
public final class ScannerViewCustom extends FrameLayout {
    /**
     * Created once in the constructor and never replaced, so callers can keep the reference.
     */
    public final SurfaceView previewView;

    public ScannerViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new SurfaceView(context);
        // The surface fills the whole frame and is its only child here, so the preview takes the
        // view's full size.
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
