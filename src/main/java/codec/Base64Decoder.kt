/*
 * Decodes Base64 text into bytes with a lookup table. decodeBase64 reads the input in groups of
 * four table values, skipping characters whose entry is negative, and packs each group into up to
 * three bytes; a third or fourth value of 64 or more ends the group early. The output is trimmed
 * to the bytes written.
 */
package codec

import app.common2.Base64Table

object Base64Decoder {
    /**
     * Built once when the object loads; decodeBase64 indexes it with values 0 to 255, so it must
     * cover that range.
     */
    @JvmField
    val decodeTable: IntArray = Base64Table.buildDecodeTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=")

    init {
        // URLセーフ版のテーブルも生成するが、結果は使用しない
        Base64Table.buildDecodeTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_=")
    }

    @JvmStatic
    fun decodeBase64(s: String): ByteArray {
        val size = s.length
        // Only the low 8 bits of each character code are kept; the reads below mask them back to
        // 0..255.
        val bytes = ByteArray(size)
        for (i in 0 until size) {
            bytes[i] = s[i].code.toByte()
        }
        // Each group writes no more bytes than characters it consumes, so this input-sized buffer
        // never overflows.
        val decoded = ByteArray(size)
        var outIndex = 0
        var currentIndex = 0
        while (currentIndex < size) {
            val value1 = bytes[currentIndex].toInt() and 255
            var value = decodeTable[value1]
            // Characters with a negative table entry are skipped wherever they occur, including
            // between the values of a group.
            if (value < 0) {
                currentIndex++
            } else {
                if (currentIndex < size) currentIndex++ else value = 64
                while (currentIndex < size && decodeTable[bytes[currentIndex].toInt() and 255] < 0) currentIndex++
                val value2 = if (currentIndex < size) {
                    decodeTable[bytes[currentIndex++].toInt() and 255]
                } else 64
                while (currentIndex < size && decodeTable[bytes[currentIndex].toInt() and 255] < 0) currentIndex++
                val value3 = if (currentIndex < size) {
                    decodeTable[bytes[currentIndex++].toInt() and 255]
                } else 64
                while (currentIndex < size && decodeTable[bytes[currentIndex].toInt() and 255] < 0) currentIndex++
                val value4 = if (currentIndex < size) {
                    decodeTable[bytes[currentIndex++].toInt() and 255]
                } else 64

                var nextOut = outIndex + 1
                // With values 19, 22, 4, 64: first byte is 76 or 1 = 77; second is 352 or 1 = 353,
                // which toByte cuts to 97; value4 is 64, so outIndex advances by 2.
                decoded[outIndex] = ((value shl 2) or (value2 shr 4)).toByte()
                if (value3 < 64) {
                    val thirdOut = nextOut + 1
                    decoded[nextOut] = ((value2 shl 4) or (value3 shr 2)).toByte()
                    if (value4 < 64) {
                        nextOut = thirdOut + 1
                        decoded[thirdOut] = ((value3 shl 6) or value4).toByte()
                        outIndex = nextOut
                    } else {
                        outIndex = thirdOut
                    }
                } else {
                    outIndex = nextOut
                }
            }
        }
        // E.g. 8 characters whose last value is 64 give 3 + 2 = 5 bytes.
        return decoded.copyOf(outIndex)
    }
}
