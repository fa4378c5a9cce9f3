package app.security.root;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;

import app.logging.nop.LogUtils;

/**
 * Detects root access on the device.
 * 
 * Checks for known binaries in standard paths
 * and detects installed root management applications.
 */
public final class RootDetector {

    public final Context context;

    /**
     * Constructs a new RootDetector instance.
     *
     * @param context the Android context
     */
    public RootDetector(Context context) {
        this.context = context;
    }

    /**
     * Checks every known path and does not stop at the first hit, so each binary found is logged.
     */
    public static boolean isBinaryPresent(String binaryName) {
        boolean found = false;
        String[] paths = RootBinaryPaths.getBinaryPaths();
        for (String path : paths) {
            // Used only for the log message, so paths must end with a separator or the logged text
            // runs together.
            String fullPath = path + binaryName;
            File file = new File(path, binaryName);
            if (file.exists()) {
                LogUtils.logWarning(fullPath + " binary detected!");
                found = true;
            }
        }
        return found;
    }

    /**
     * Any single installed package from the list makes this true; an empty list returns false.
     */
    public final boolean hasRootManagementApp(ArrayList<String> packageNames) {
        boolean found = false;
        PackageManager pm = context.getPackageManager();
        for (String packageName : packageNames) {
            try {
                // Lookup throws when the package is absent, so reaching the next line means it is
                // installed.
                pm.getPackageInfo(packageName, 0);
                LogUtils.logInfo(packageName + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed
            }
        }
        return found;
    }
}
