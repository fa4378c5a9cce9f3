/*
 * Orders camera sizes by pixel area, largest first. For example, 1920x1080 (2,073,600) comes
 * before 1280x720 (921,600).
 */
package jp.branovo.bk.openaccount.widget;

import android.hardware.Camera;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator<Camera.Size> {

    final CameraView owner;

    @Override
    public int compare(Camera.Size lhs, Camera.Size rhs) {

        int left = lhs.width * lhs.height;
        int right = rhs.width * rhs.height;

        // Comparing right to left reverses the natural order, which gives the descending sort.
        return Integer.valueOf(right).compareTo(left);
    }
    public SizeAreaComparator(CameraView owner) {
        this.owner = owner;
    }
}
