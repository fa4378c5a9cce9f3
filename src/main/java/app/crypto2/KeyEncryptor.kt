/*
 * A single method: plain text in, Base64 ciphertext out.
 */
package app.crypto2

/** Encrypts a text with a public key and returns it as Base64; implemented by [RsaEncryptor]. */
interface KeyEncryptor {
    fun encryptToBase64(target: String): String
}
