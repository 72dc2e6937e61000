// Stand-in for Matisse's MediaStoreCompat (com.zhihu.matisse.internal.utils, not served): makes
// the file a camera capture is written to and starts the camera (ACTION_IMAGE_CAPTURE) for it.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Creates a JPEG file and starts the camera writing to it. Matisse checks for a camera app first;
 * here the file is made before that check. When FileProvider.getUriForFile throws
 * IllegalArgumentException, this falls back to a file Uri, where Matisse lets the exception
 * propagate.
 */
public class MediaStoreCompat {
    private final Activity activity;
    private CaptureStrategy captureStrategy;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        currentPhotoPath = photoFile.getAbsolutePath();
        Uri photoUri;
        if (captureStrategy == null) throw new IllegalStateException("setCaptureStrategy first");
        try {
            photoUri = FileProvider.getUriForFile(activity, captureStrategy.authority, photoFile);
        } catch (IllegalArgumentException e) {
            // No FileProvider declared for this authority.
            photoUri = Uri.fromFile(photoFile);
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(context.getPackageManager()) == null) return;
        capture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(capture, requestCode);
    }

    private File createImageFile() throws IOException {
        String name = String.format("JPEG_%s.jpg",
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()));
        File dir = captureStrategy != null && captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) dir = activity.getCacheDir();
        File file = new File(dir, name);
        if (!file.exists() && !file.createNewFile()) throw new IOException("cannot create " + file);
        return file;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
