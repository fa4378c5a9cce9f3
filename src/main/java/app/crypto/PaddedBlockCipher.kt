/*
 * Base class for block ciphers whose subclasses transform whole buffers. decrypt and encrypt copy
 * the input, run the block step, and then strip or add padding as the padding type says.
 */
package app.crypto

abstract class PaddedBlockCipher(name: String) : BaseCipher(name) {

    abstract fun decryptBlocks(bytes: ByteArray, keySchedule: PostCheckContext, iv: ByteArray)

    abstract fun encryptBlocks(bytes: ByteArray, keySchedule: PostCheckContext, iv: ByteArray)

    fun decrypt(bytes: ByteArray, keySchedule: PostCheckContext, padding: PageType, iv: ByteArray?): ByteArray {
        // A null iv throws NullPointerException here. The copy keeps the caller's iv out of reach
        // of decryptBlocks.
        var ivClone = iv!!.copyOf()
        val enc = bytes.copyOf(bytes.size)
        decryptBlocks(enc, keySchedule, ivClone)
        ivClone = enc.copyOf(enc.size)
        // The result is read back from enc, so decryptBlocks has to work in place. unpaddedLength
        // decides how many leading bytes are kept.
        return ivClone.copyOf(padding.unpaddedLength(enc))
    }

    /**
     * padding 長は入力長ベースで算出。
     */
    fun encrypt(bytes: ByteArray, keySchedule: PostCheckContext, padding: PageType, iv: ByteArray?): ByteArray {
        var ivClone = iv!!.copyOf()
        val length = padding.paddingLength(bytes.size)
        // The buffer holds the input plus paddingLength extra bytes, so its length comes from the
        // input size alone.
        val toEncrypt = ByteArray(bytes.size + length)
        bytes.copyInto(toEncrypt, 0, 0, bytes.size)
        // 残りは padding type に従い埋める
        padding.addPadding(toEncrypt, bytes.size, length)
        encryptBlocks(toEncrypt, keySchedule, ivClone)
        return toEncrypt

    }

}
