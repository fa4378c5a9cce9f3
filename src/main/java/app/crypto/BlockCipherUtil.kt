/*
 * Decrypts bs with the AfterExchangePoint engine and a key schedule built from ph, handing the
 * work to PaddedBlockCipher.decrypt. For ZeroPadding it pads the input to whole 16-byte blocks,
 * decrypts with NoPadding, and then trims the result back itself.
 */
package app.crypto

object BlockCipherUtil {

    /**
     * ZeroPadding の場合は 16byte の倍数まで 0 で埋めて NoPadding で処理し、元の長さに切り詰める。
     */
    fun crypt(bs: ByteArray, ph: ByteArray, iv: ByteArray, padding: PageType): ByteArray {
        val param = CipherParams(PostCheckContext(ph),
                AfterExchangePoint, padding, iv)
        var start = 0
        val end = bs.size
        // start is 0 and end is the full size, so this copies the whole input.
        val copiedBytes = bs.copyOfRange(start, end)
        return param.engine.let {
            val pcbc: PaddedBlockCipher = (it as PaddedBlockCipher)
            when (param.padding) {
                ZeroPadding -> {
                    // Example: 20 bytes give (20/16+1)*16 = 32; 32 bytes stay 32; 0 bytes stay 0.
                    val newLength = if (copiedBytes.size % 16 != 0) {
                        (copiedBytes.size / 16 + 1) * 16
                    } else
                        copiedBytes.size
                    var cryptData = copiedBytes.copyOf(newLength)
                    cryptData = pcbc.decrypt(cryptData, param.keySchedule, NoPadding, param.iv)
                    // This cuts off the plaintext decrypted from the zero bytes added above, so
                    // the result is as long as the input.
                    cryptData = cryptData.copyOf(copiedBytes.size)
                    cryptData
                }

                else -> {
                    pcbc.decrypt(copiedBytes, param.keySchedule, param.padding, param.iv)
                }
            }
        }
    }

}
