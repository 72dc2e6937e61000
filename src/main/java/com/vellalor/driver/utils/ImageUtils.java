/*
 * Converts drawables to bitmaps and saves bitmaps as JPEG files in the shared Pictures folder.
 * Saving reports its outcome twice: as the boolean result and as a toast. Only a successful write
 * is announced to the media scanner.
 */
package com.vellalor.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Bitmaps. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The drawable as a bitmap (drawn at its intrinsic size, 1x1 at least); null for null. */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) return null;
        // A BitmapDrawable that already holds a bitmap returns it directly, without drawing a new
        // one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1. Taking the max with 1 turns that into a
        // 1x1 bitmap, since a zero or negative size cannot be created.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the shared Pictures folder, tells the media scanner, and
     * toasts the outcome. Returns whether it was saved.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            ToastUtils.showShortToast("保存失败");
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file is named after the current time in milliseconds, so saves made in different
        // milliseconds get different names.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        boolean ok = false;
        if (dir.exists() || dir.mkdirs()) {
            try (OutputStream out = new FileOutputStream(file)) {
                // The quality is 100. ok stays false when the folder cannot be made, the stream
                // throws, or compress returns false.
                ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (ok) {
            // The scan broadcast is sent only for a written file, so a failed save never adds an
            // entry to the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        ToastUtils.showShortToast(ok ? "保存成功" : "保存失败");
        return ok;
    }
}
