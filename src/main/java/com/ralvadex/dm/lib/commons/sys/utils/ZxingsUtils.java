package com.ralvadex.dm.lib.commons.sys.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws codes of a card as bitmaps, black on white, of the given size.
 */
public final class ZxingsUtils {

    private ZxingsUtils() {
    }

    public static Bitmap generateQr(String content, int width, int height) throws WriterException {
        return generate(content, BarcodeFormat.QR_CODE, width, height);
    }

    public static Bitmap generateEAN13(String content, int width, int height) throws WriterException {
        return generate(content, BarcodeFormat.EAN_13, width, height);
    }

    public static Bitmap generateCODE128(String content, int width, int height) throws WriterException {
        return generate(content, BarcodeFormat.CODE_128, width, height);
    }

    private static Bitmap generate(String content, BarcodeFormat format, int width, int height) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
