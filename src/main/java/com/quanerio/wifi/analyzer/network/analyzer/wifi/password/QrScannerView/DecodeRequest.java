/*
 * Keeps one frame's bytes and size. decode scans the whole frame with the given ZXing reader: no
 * crop, no horizontal flip, binarized by HybridBinarizer. reset runs in finally, so the reader
 * starts clean on the next frame whether a code was found or ReaderException was thrown.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * One camera preview frame (YUV, luminance plane first) waiting for QrDecoder.
 */
public final class DecodeRequest {
    public final byte[] image;
    public final int width;
    public final int height;

    public DecodeRequest(byte[] image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
    }

    public Result decode(MultiFormatReader reader) throws ReaderException {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } finally {
            reader.reset();
        }
    }
}
