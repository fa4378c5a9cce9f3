/*
 * Static helpers that read the app's package, version and device facts, and open the app's store
 * page.
 */
package jp.branovo.bk.openaccount.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

/**
 * App and device facts the account-opening page asks for, and the store page of the app.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Opens this app's page in the store app, or in the browser when there is no store app. */
    public static void openGooglePlay(Context context) {
        String packageName = context.getPackageName();
        // A market: address is handled only by a store app; without one, startActivity throws
        // ActivityNotFoundException, which the catch below handles with the web address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /** This app's version name, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 requests only the basic package info, which includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(e.getMessage(), e);
            return "";
        }
    }

    public static String getSystemModel() {
        // The device model string that Build reports.
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        // Build.VERSION.RELEASE is the user-visible version string, not the API level.
        return Build.VERSION.RELEASE;
    }
}
