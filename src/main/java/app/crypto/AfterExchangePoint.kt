/*
 * Both directions share one helper, which builds a fresh Cipher on each call from the context's
 * copied key bytes and the given IV.
 */
package app.crypto

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES in CBC mode over whole 16-byte blocks, in place; the padding is left to [PaddedBlockCipher].
 */
object AfterExchangePoint : PaddedBlockCipher("AES") {

    override fun decryptBlocks(bytes: ByteArray, keySchedule: PostCheckContext, iv: ByteArray) {
        run(Cipher.DECRYPT_MODE, bytes, keySchedule, iv)
    }

    override fun encryptBlocks(bytes: ByteArray, keySchedule: PostCheckContext, iv: ByteArray) {
        run(Cipher.ENCRYPT_MODE, bytes, keySchedule, iv)
    }

    private fun run(mode: Int, bytes: ByteArray, keySchedule: PostCheckContext, iv: ByteArray) {
        // With NoPadding, the length of bytes must be a multiple of 16, or doFinal throws.
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        // name is the constructor's "AES", which gives the key's algorithm.
        cipher.init(mode, SecretKeySpec(keySchedule.key, name), IvParameterSpec(iv))
        // The output overwrites the input from offset 0; CBC without padding keeps the length
        // unchanged.
        cipher.doFinal(bytes, 0, bytes.size, bytes, 0)
    }
}
