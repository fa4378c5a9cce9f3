/*
 * Recursively deletes everything under getCacheDir, logging files it cannot delete, while keeping
 * the cache directory itself.
 */
package jp.branovo.bk.openaccount.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's internal cache directory (the shot images the screens left there).
 */
public final class CacheCleaner {
    private CacheCleaner() {
    }

    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    private static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, so there is
        // nothing to delete.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first because File.delete fails on a directory that is not empty.
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            // A failed delete is only logged, and the loop continues with the next file.
            if (!file.delete()) {
                Logger.w("cannot delete " + file.getName());
            }
        }
    }
}
