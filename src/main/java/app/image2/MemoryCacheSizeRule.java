/*
 * A SizeRule that accepts a size only when both dimensions exceed 100 pixels. It reports
 * availability from a shared, throttled count of the entries in a directory, and it is available
 * while that count stays below 800.
 */
package app.image2;

import android.os.SystemClock;

import imagesize.Dimension;
import imagesize.PixelDimension;
import imagesize.Size;

public final class MemoryCacheSizeRule implements SizeRule {
    static {
        new ImageOptionsDefaults(null);
    }

    public MemoryCacheSizeRule(MemoryRuleOptions options) {
    }

    @Override
    public final boolean matches(Size size) {
        Dimension width = size.width;
        // A dimension that is not in pixels counts as Integer.MAX_VALUE. An undefined width with a
        // height of 150 matches, but a height of exactly 100 fails because the test is strict.
        int widthPixels = width instanceof PixelDimension ? ((PixelDimension) width).px : Integer.MAX_VALUE;
        Dimension height = size.height;
        return widthPixels > 100 && (height instanceof PixelDimension ? ((PixelDimension) height).px : Integer.MAX_VALUE) > 100;
    }

    @Override
    public final boolean isAvailable() {
        boolean available;
        // The shared lock keeps the call counter, the timestamp and the capacity flag consistent
        // across threads.
        synchronized (EntryCountCache.LOCK) {
            // Re-counts the directory entries at most every 30 calls or every 30 seconds.
            if (EntryCountCache.checkCount++ >= 30 || SystemClock.uptimeMillis() > EntryCountCache.lastCheckTime + 30000) {
                EntryCountCache.checkCount = 0;
                EntryCountCache.lastCheckTime = SystemClock.uptimeMillis();
                String[] entries = EntryCountCache.DIRECTORY.list();
                // A null listing counts as zero entries, so capacity is reported as available.
                EntryCountCache.hasCapacity = (entries == null ? new String[0] : entries).length < 800;
            }
            available = EntryCountCache.hasCapacity;
        }
        return available;
    }
}
