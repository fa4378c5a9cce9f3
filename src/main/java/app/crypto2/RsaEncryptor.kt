/*
 * Encrypts strings with an RSA public key given as Base64 X.509 bytes. It uses OAEP with SHA-256
 * for both the digest and MGF1 and the default empty label, and returns the ciphertext as Base64.
 */
package app.crypto2

import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class RsaEncryptor(
    publicKey: String,
) : KeyEncryptor {

    private val cipher: Cipher =
        Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply {
            init(
                Cipher.ENCRYPT_MODE,
                KeyFactory.getInstance("RSA").generatePublic(
                    X509EncodedKeySpec(Base64.decode(publicKey)),
                ),
                OAEPParameterSpec(
                    "SHA-256",
                    "MGF1",
                    MGF1ParameterSpec.SHA256,
                    PSource.PSpecified.DEFAULT,
                ),
            )
        }

    /**
     * One Cipher is reused across calls because doFinal resets it. The input is UTF-8 and must fit
     * the OAEP limit of the key size minus 66 bytes.
     */
    override fun encryptToBase64(target: String): String =
        Base64.encode(cipher.doFinal(target.toByteArray()))
}
