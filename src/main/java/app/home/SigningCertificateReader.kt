/*
 * Reads the signing certificates of an installed package through PackageManager. Each certificate
 * is passed through GiftMainName.hashOf and collected as a byte array. An empty list is returned
 * when the package info carries no signing info.
 */
package app.home

import android.content.pm.PackageManager
import java.security.NoSuchAlgorithmException

class SigningCertificateReader : SignatureProvider {

    @Throws(PackageManager.NameNotFoundException::class, NoSuchAlgorithmException::class)
    override fun getSignatures(packageManager: PackageManager, packageName: String): List<ByteArray> {
        // Throws NameNotFoundException for a package that is not installed;
        // GET_SIGNING_CERTIFICATES is what fills signingInfo.
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val list = ArrayList<ByteArray>()
        val signingInfo = packageInfo.signingInfo ?: return emptyList()
        // With several signers all current signers count; otherwise the first certificate of the history is used.
        if (signingInfo.hasMultipleSigners()) {
            for (signature in signingInfo.apkContentsSigners) {
                list.add(GiftMainName.hashOf(signature))
            }
        } else {
            list.add(GiftMainName.hashOf(signingInfo.signingCertificateHistory[0]))
        }
        return list
    }
}
