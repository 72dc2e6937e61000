/*
 * Builds a square black-on-white QR code bitmap from text with ZXing. The encoder produces a
 * BitMatrix of modules, which is copied pixel by pixel into an ARGB bitmap.
 */
package com.vellalor.driver.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** QR code images (ZXing's encoder). */
public final class QRCodeUtil {

    private QRCodeUtil() {
    }

    /** A size x size black-on-white QR code of the text (UTF-8, level H, margin 1); null if it cannot be made. */
    public static Bitmap createQRCodeBitmap(String content, int size) {
        // Null or empty text and a non-positive size return null before any encoding.
        if (content == null || content.isEmpty() || size <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of 1 gives a quiet zone one module wide instead of the encoder's wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The width and height are read back from the matrix rather than assumed equal to
            // size.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row. With w = 200, module (3, 2) lands at index 2 *
                    // 200 + 3 = 403.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
