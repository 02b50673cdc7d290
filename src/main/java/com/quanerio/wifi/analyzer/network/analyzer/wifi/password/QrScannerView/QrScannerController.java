package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.wifi.ui.FragmentHolder;

/**
 * The scanner screen's camera: opens the back camera (android.hardware.Camera), shows its preview
 * on a ScannerViewCustom, hands the preview frames to a QrDecoder and stops the preview when a code
 * is found; the flash and the zoom follow the screen's controls.
 */
public final class QrScannerController {
    public final Context context;
    public final SurfaceHolder surfaceHolder;
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceCallback();
    public final Camera.PreviewCallback frameCallback = new FrameCallback();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable resultRunnable = new StopPreviewTask();
    public final Object lock = new Object();
    public volatile FragmentHolder decodeCallback;
    public volatile QrDecoder decoder;
    public volatile Camera camera;
    /**
     * Read from the camera in openCamera; every frame handed to the decoder is tagged with this
     * size.
     */
    public int previewWidth;
    public int previewHeight;
    public volatile boolean started;
    public volatile boolean previewing;
    public volatile boolean resultFound;
    // 1: the preview stops at the first code found; 3: preview only, results are not handed on
    public volatile int cameraState = 1;
    /**
     * Remembered even with no camera open, so openCamera can apply them again after the camera is
     * reopened.
     */
    public boolean flashOn;
    public int progress;

    public QrScannerController(Context context, ScannerViewCustom view) {
        this.context = context;
        this.surfaceHolder = view.previewView.getHolder();
    }

    public static final class ScannerCallback implements QrDecoder.ResultHandler {
        public final QrScannerController controller;

        public ScannerCallback(QrScannerController controller) {
            this.controller = controller;
        }
    }

    /** Opens the camera on first use, then shows the preview and hands its frames to the decoder. */
    public void startPreview() {
        if (!started) {
            openCamera();
        }
        if (started && !previewing) {
            surfaceHolder.addCallback(surfaceCallback);
            setPreviewActive(true);
        }
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = -1;
        // Stops at the first back-facing camera. If there is none, started stays false and
        // startPreview does nothing.
        for (int i = 0; i < Camera.getNumberOfCameras() && id == -1; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
            }
        }
        if (id == -1) {
            return;
        }
        Camera opened;
        try {
            opened = Camera.open(id);
        } catch (RuntimeException e) {
            // In use by another app or refused: the screen stays without a preview.
            return;
        }
        Camera.Parameters parameters = opened.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous-picture focus is set only when the camera lists it; otherwise the camera
        // keeps its default mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            opened.setParameters(parameters);
        }
        // getRotation returns 0 to 3, so degrees is 0, 90, 180 or 270. Adding 360 keeps the result
        // non-negative: sensor 90 with rotation 1 gives 0, and sensor 0 with rotation 3 gives (0 -
        // 270 + 360) % 360 = 90.
        int degrees = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;
        opened.setDisplayOrientation((info.orientation - degrees + 360) % 360);
        Camera.Size size = opened.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        camera = opened;
        // The decoder is created, started and marked under the same lock that closeCamera takes,
        // so closeCamera sees either no decoder or one whose thread is running.
        synchronized (lock) {
            decoder = new QrDecoder(new ScannerCallback(this), Collections.singletonList(BarcodeFormat.QR_CODE), decodeCallback);
            decoder.decodeThread.start();
            started = true;
        }
        if (flashOn) {
            setFlash(true);
        }
        if (progress > 0) {
            setProgress(progress);
        }
    }

    /** Starts or stops the camera preview and the frames it sends to the decoder. */
    public void setPreviewActive(boolean active) {
        Camera camera = this.camera;
        if (camera == null) {
            return;
        }
        if (active) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                // No surface yet: surfaceChanged attaches it.
            }
            // Cleared so that FrameCallback passes frames on again after an earlier result.
            resultFound = false;
            camera.setPreviewCallback(frameCallback);
            camera.startPreview();
        } else {
            // The frame callback is removed before stopPreview, so no frame reaches the decoder
            // after stopping.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        previewing = active;
    }

    /** Releases the camera and ends the decoder thread; startPreview opens them again. */
    public void closeCamera() {
        // started and decoder are cleared together under lock, so openCamera and closeCamera do
        // not interleave.
        synchronized (lock) {
            started = false;
            QrDecoder current = decoder;
            decoder = null;
            if (current != null) {
                current.decodeThread.interrupt();
            }
        }
        previewing = false;
        resultFound = false;
        Camera camera = this.camera;
        this.camera = null;
        if (camera != null) {
            // The callback is dropped before release, so no frame arrives for a camera that has
            // been released.
            camera.setPreviewCallback(null);
            camera.release();
        }
    }

    /** Drops what is still posted and the surface callback; with clearCallback no result is handed on any more. */
    public void release(boolean clearCallback) {
        // Removes a StopPreviewTask that is still queued on the main handler.
        handler.removeCallbacks(resultRunnable);
        surfaceHolder.removeCallback(surfaceCallback);
        if (clearCallback) {
            synchronized (lock) {
                decodeCallback = null;
            }
        }
    }

    public void setFlash(boolean on) {
        flashOn = on;
        Camera camera = this.camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        }
    }

    /** Zoom in percent of the camera's maximum zoom. */
    public void setProgress(int value) {
        progress = value;
        Camera camera = this.camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.isZoomSupported()) {
                // Clamped to 0..100 and scaled with integer division. With maxZoom 30: 50 gives
                // 15, and 33 gives 9 because the result rounds down.
                parameters.setZoom(Math.max(0, Math.min(value, 100)) * parameters.getMaxZoom() / 100);
                camera.setParameters(parameters);
            }
        }
    }

    private final class FrameCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            QrDecoder current = decoder;
            // Frames are dropped after a result is found, while cameraState is 3, and when no
            // decoder exists.
            if (data == null || current == null || resultFound || cameraState == 3) {
                return;
            }
            synchronized (current.lock) {
                // Only the latest frame is kept; a frame the decoder has not yet taken is
                // replaced.
                current.pendingImage = new DecodeRequest(data, previewWidth, previewHeight);
                // Wakes a thread that is waiting on current.lock.
                current.lock.notify();
            }
        }
    }

    private final class StopPreviewTask implements Runnable {
        @Override
        public void run() {
            // A found code stops the preview; startPreview goes on scanning.
            if (resultFound && previewing) {
                surfaceHolder.removeCallback(surfaceCallback);
                setPreviewActive(false);
            }
        }
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The preview moves onto the new surface.
            if (previewing) {
                // Stopping and then starting again makes setPreviewDisplay attach the changed
                // surface.
                setPreviewActive(false);
                setPreviewActive(true);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (previewing) {
                setPreviewActive(false);
            }
        }
    }
}
