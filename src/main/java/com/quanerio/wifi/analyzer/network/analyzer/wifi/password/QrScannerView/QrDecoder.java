/*
 * Decodes barcode images on a dedicated background thread with a ZXing MultiFormatReader and
 * passes any result to the UI thread. Work arrives through the one-slot pendingImage field,
 * guarded by lock. The thread sleeps on lock until the slot is filled, takes and clears it,
 * decodes it, and reports each step through setState. For a found result, setState checks the
 * scanner controller's camera state before the fragment callback is posted.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.wifi.ui.ActionRunnable;
import app.wifi.ui.FragmentHolder;

import java.util.EnumMap;
import java.util.List;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

public final class QrDecoder {
    /**
     * A single slot that holds at most one request. The decode thread reads and clears it only
     * while holding lock, so a producer must fill it under that lock and call notify to wake the
     * thread.
     */
    public volatile DecodeRequest pendingImage;
    public final DecodeThread decodeThread = new DecodeThread();
    public final Object lock = new Object();
    public final ResultHandler resultHandler;
    public volatile FragmentHolder resultListener;
    public final MultiFormatReader reader = new MultiFormatReader();
    // 1 created, 2 waiting, 3 decoding, 4 result found, 5 stopped
    public volatile int state;

    public interface ResultHandler {
    }

    public final class DecodeThread extends Thread {
        public DecodeThread() {
            super("cs-decoder");
        }

        @Override
        public final void run() {
            // Each pass marks the decoder as waiting and handles one request; the method returns
            // only when a wait is interrupted.
            while (true) {
                QrDecoder.setState(QrDecoder.this, 2);
                Result result;
                decode:
                {
                    try {
                        while (true) {
                            DecodeRequest pop;
                            synchronized (QrDecoder.this.lock) {
                                pop = QrDecoder.this.pendingImage;
                                // An empty slot parks the thread on lock, and after waking it
                                // loops back to recheck, which also covers spurious wake-ups.
                                if (pop == null) {
                                    try {
                                        QrDecoder.this.lock.wait();
                                    } catch (InterruptedException unused) {
                                        // An interrupt is the way to stop this thread: it records
                                        // state 5 and exits run.
                                        QrDecoder.setState(QrDecoder.this, 5);
                                        return;
                                    }
                                    continue;
                                }
                                // The slot is cleared before the lock is released, so the next
                                // image can be queued while this one decodes outside the lock.
                                QrDecoder.this.pendingImage = null;
                            }
                            QrDecoder.setState(QrDecoder.this, 3);
                            result = pop.decode(QrDecoder.this.reader);
                            break decode;
                        }
                    } catch (ReaderException unused) {
                        // A frame with no readable code throws ReaderException; it is skipped and
                        // the thread returns to waiting.
                        continue;
                    }
                }
                if (result != null) {
                    // Any image queued during this decode is discarded, because a result is
                    // already in hand.
                    QrDecoder.this.pendingImage = null;
                    // The result is delivered only if setState returns true, meaning the
                    // controller's cameraState was not 3.
                    if (QrDecoder.setState(QrDecoder.this, 4)) {
                        FragmentHolder fragmentHolder = QrDecoder.this.resultListener;
                        if (fragmentHolder != null) {
                            Fragment fragment = fragmentHolder.fragment;
                            Intrinsics.checkNotNullParameter(fragment, "this$0");
                            Activity activity = fragment.getActivity();
                            // If the fragment is detached from its activity, no callback runs and
                            // the result is lost.
                            if (activity != null) {
                                activity.runOnUiThread(new ActionRunnable(result, 0, fragment));
                            }
                        }
                    }
                }
            }
        }
    }

    public QrDecoder(QrScannerController.ScannerCallback resultHandler, List list, FragmentHolder fragmentHolder) {
        EnumMap<DecodeHintType, Object> enumMap = new EnumMap<>(DecodeHintType.class);
        // Limits the reader to the formats given by the caller instead of trying every format it
        // supports.
        enumMap.put(DecodeHintType.POSSIBLE_FORMATS, list);
        this.reader.setHints(enumMap);
        this.resultListener = fragmentHolder;
        this.resultHandler = resultHandler;
        this.state = 1;
    }

    /**
     * Stores the new state. For 4 it checks the controller's cameraState: 3 returns false, so the
     * caller skips delivery; 1 sets resultFound and posts resultRunnable on the controller's
     * handler; any other value returns true without posting. Every state other than 4 returns
     * true.
     */
    public static boolean setState(QrDecoder qrDecoder, int i) {
        qrDecoder.state = i;
        QrScannerController.ScannerCallback scannerCallback = (QrScannerController.ScannerCallback) qrDecoder.resultHandler;
        boolean z = true;
        if (i == 4) {
            int cameraState = scannerCallback.controller.cameraState;
            if (cameraState == 3) {
                z = false;
            } else if (cameraState == 1) {
                scannerCallback.controller.resultFound = true;
                QrScannerController qrScannerController = scannerCallback.controller;
                qrScannerController.handler.post(qrScannerController.resultRunnable);
            }
        }
        return z;
    }

}
