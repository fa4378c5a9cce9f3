/*
 * Gives Java a static entry point to the block cipher helper.
 */
package cipher

import app.crypto.BlockCipherUtil
import app.crypto.PageType

/** Entry point for the AES block cipher of app.crypto. */
object CipherHolder {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: ByteArray, iv: ByteArray, mode: PageType): ByteArray =
        BlockCipherUtil.crypt(bytes, key, iv, mode)
}
