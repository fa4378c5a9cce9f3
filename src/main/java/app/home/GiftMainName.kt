/*
 * Hashes a signing certificate's encoded bytes with SHA-256 and returns the raw 32-byte digest,
 * leaving any text formatting to callers.
 */
package app.home

import android.content.pm.Signature
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The digest of a signing certificate, as the signature readers (SigningCertificateReader,
 * LegacySignatureReader) list it; MufgApplication writes the first one out as hex.
 */
object GiftMainName {
    /**
     * The checked exception is declared for Java callers, although every Java platform is required
     * to provide SHA-256.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun hashOf(signature: Signature): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
}
