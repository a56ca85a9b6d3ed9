/*
 * Walks cache directories recursively: getCacheSize adds up file lengths and formats the total in
 * KB, MB or GB with one decimal, and clear deletes everything inside the internal cache and, if
 * external storage is mounted, the external cache, leaving the folders themselves.
 */
package com.qualator.bizmerchant.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders.
 */
public class CacheUtils {

    /**
     * The size of everything under the folder, e.g. "0.0KB", "12.5KB", "3.2MB", "1.1GB".
     */
    public static String getCacheSize(File file) throws Exception {
        return formatSize(folderSize(file));
    }

    /**
     * Deletes the contents of the internal cache and, when storage is mounted, the external one.
     */
    public static void clear(Context context) throws Exception {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the folder cannot be read, which counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete removes a directory only when it
                // is empty; a failed delete is ignored.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Example: 1,572,864 bytes is 1536 KB, not under 1024, so it becomes 1.5 MB and prints
        // "1.5MB"; anything below 1 KB still prints in KB, such as "0.0KB".
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return oneDecimal(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return oneDecimal(mb) + "MB";
        }
        return oneDecimal(mb / 1024) + "GB";
    }

    private static String oneDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
