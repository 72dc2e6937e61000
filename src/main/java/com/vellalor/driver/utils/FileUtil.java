package com.vellalor.driver.utils;

import android.content.Context;

import com.vellalor.driver.global.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The order track files: one text file per order, "<name>.txt" in {@link #getFilePath()}. The
 * trip meter appends one JSON record a line with {@link #writefile}; at the end of the order the
 * route is copied to "<name>_temp.txt" with {@link #writeTraceFile} and that copy is uploaded.
 */
public final class FileUtil {

    private static volatile FileUtil sInstance;
    private final File dir;

    private FileUtil(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "trace");
    }

    public static FileUtil getInstance(Context context) {
        if (sInstance == null) {
            synchronized (FileUtil.class) {
                if (sInstance == null) sInstance = new FileUtil(context);
            }
        }
        return sInstance;
    }

    /** The folder that holds the track files. */
    public String getFilePath() {
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private File file(String name) {
        return new File(getFilePath(), name + ".txt");
    }

    /** Writes content to "<name>.txt": appended as one more line, or replacing the file. */
    public synchronized boolean writefile(String name, String content, boolean append) {
        if (content == null) return false;
        try (OutputStream out = new FileOutputStream(file(name), append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            if (append) out.write('\n');
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The records of "<name>.txt" as one JSON array (the uploaded track is read back as an array of
     * points), or null when there is no such file.
     */
    public synchronized String readRouteFile(String name) {
        File f = file(name);
        if (!f.isFile()) return null;
        try (InputStream in = new FileInputStream(f)) {
            byte[] bytes = new byte[(int) f.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) off += n;
            StringBuilder array = new StringBuilder("[");
            for (String line : new String(bytes, 0, off, StandardCharsets.UTF_8).split("\n")) {
                if (line.trim().isEmpty()) continue;
                if (array.length() > 1) array.append(',');
                array.append(line.trim());
            }
            return array.append(']').toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Replaces "<name>.txt" with content (an empty file when content is null). */
    public boolean writeTraceFile(String name, String content) {
        return writefile(name, content == null ? "" : content, false);
    }

    /** Deletes "<name>.txt"; true when it is gone. */
    public static boolean deleteFile(String name) {
        File f = getInstance(App.get()).file(name);
        return !f.exists() || f.delete();
    }
}
