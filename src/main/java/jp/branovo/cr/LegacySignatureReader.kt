/*
 * Fetches the package's info with the GET_SIGNATURES flag and maps each signature, in the package
 * manager's order, through GiftMainName.hashOf.
 */
package jp.branovo.cr

import android.content.pm.PackageManager
import app.home.GiftMainName
import app.home.SignatureProvider
import java.security.NoSuchAlgorithmException

/**
 * The legacy signature path for devices below API 28, which have no signing-certificate info:
 * the same result as SigningCertificateReader, read from PackageInfo.signatures.
 */
class LegacySignatureReader : SignatureProvider {

    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class, NoSuchAlgorithmException::class)
    override fun getSignatures(packageManager: PackageManager, packageName: String): List<Any?> {
        // An unknown package name throws NameNotFoundException to the caller; @Throws declares it
        // and NoSuchAlgorithmException for Java callers.
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        // A package without signatures yields an empty list, not an exception.
        return packageInfo.signatures?.map { GiftMainName.hashOf(it) } ?: emptyList()
    }
}
