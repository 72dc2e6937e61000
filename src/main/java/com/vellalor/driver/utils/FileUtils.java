package com.vellalor.driver.utils;

import java.io.File;
import java.io.IOException;

/** File names and files. */
public final class FileUtils {

    private FileUtils() {
    }

    /** The extension after the last dot of the file name, without the dot; "" when it has none. */
    public static String getFileExtension(String filePath) {
        if (filePath == null || filePath.isEmpty()) return "";
        int dot = filePath.lastIndexOf('.');
        int sep = filePath.lastIndexOf(File.separatorChar);
        if (dot == -1 || sep >= dot) return "";
        return filePath.substring(dot + 1);
    }

    public static String getFileExtension(File file) {
        return file == null ? "" : getFileExtension(file.getPath());
    }

    /** Deletes the file if it exists, makes its folders and creates it empty; true on success. */
    public static boolean createFileByDeleteOldFile(File file) {
        if (file == null) return false;
        if (file.exists() && !file.delete()) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
