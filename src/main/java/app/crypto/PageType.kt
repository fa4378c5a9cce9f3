/*
 * Three padding strategies for 16-byte blocks. Each reports how many bytes to add for a given
 * length, fills them, and says how much of a decrypted buffer is data.
 */
package app.crypto

/**
 * Padding of the last block: how many bytes [PaddedBlockCipher.encrypt] appends, how it fills
 * them, and how many bytes of a decrypted buffer are data.
 */
abstract class PageType {
    abstract fun paddingLength(length: Int): Int

    abstract fun addPadding(bytes: ByteArray, offset: Int, length: Int)

    abstract fun unpaddedLength(bytes: ByteArray): Int
}

/** No padding: the input must already be whole 16-byte blocks. */
object NoPadding : PageType() {
    override fun paddingLength(length: Int): Int = 0

    override fun addPadding(bytes: ByteArray, offset: Int, length: Int) {}

    override fun unpaddedLength(bytes: ByteArray): Int = bytes.size
}

/** Zero padding: filled with 0 up to the next 16-byte block; [BlockCipherUtil.crypt] cuts it back. */
object ZeroPadding : PageType() {
    /**
     * For example, a length of 20 gives 12 and a length of 32 gives 0, so whole blocks are not
     * extended.
     */
    override fun paddingLength(length: Int): Int = if (length % 16 == 0) 0 else 16 - length % 16

    override fun addPadding(bytes: ByteArray, offset: Int, length: Int) {
        // Writes zeros into the range, whatever length is.
        bytes.fill(0, offset, offset + length)
    }

    /**
     * The zeros are not removed here; the whole buffer is reported as data.
     */
    override fun unpaddedLength(bytes: ByteArray): Int = bytes.size
}

/** PKCS#7 padding: n bytes of value n, 1 to 16, always added. */
object Pkcs7Padding : PageType() {
    /**
     * For example, a length of 20 gives 12 and a length of 32 gives a full 16, so the last byte of
     * a padded buffer is always padding.
     */
    override fun paddingLength(length: Int): Int = 16 - length % 16

    override fun addPadding(bytes: ByteArray, offset: Int, length: Int) {
        // Each pad byte holds the pad length, such as 12 in the 20-byte example.
        bytes.fill(length.toByte(), offset, offset + length)
    }

    /**
     * Reads the last byte as unsigned, 0 to 255; an empty buffer throws from last().
     */
    override fun unpaddedLength(bytes: ByteArray): Int = bytes.size - (bytes.last().toInt() and 255)
}
