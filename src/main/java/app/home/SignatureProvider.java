/*
 * Supplies the signature list of a named package, failing on unknown packages or missing digest
 * algorithms.
 */
package app.home;

import android.content.pm.PackageManager;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public interface SignatureProvider {
    public List getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException;
}
