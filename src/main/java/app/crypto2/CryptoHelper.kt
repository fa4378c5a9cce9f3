/*
 * Encrypts and decrypts strings with one symmetric key and picks the IV by card brand: MUFG has
 * its own IV and every other brand shares the other one. Decryption Base64-decodes the input and
 * runs CipherHolder. Encryption runs the padded block cipher, then Base64-encodes the result by
 * hand.
 */
package app.crypto2

import app.crypto.AfterExchangePoint
import app.crypto.CipherParams
import app.crypto.NoPadding
import app.crypto.PaddedBlockCipher
import app.crypto.PostCheckContext
import app.crypto.ZeroPadding
import auth.entity.CardBrand2
import cipher.CipherHolder
import cipher.CipherModes
import codec.Base64Decoder
import jp.branovo.cr.core.parcelable.NicosBrand

class CryptoHelper(
    private val key: ByteArray,
    private val mufgIv: ByteArray,
    private val otherIv: ByteArray,
) : StringCrypter {

    fun decryptTarget(target: String, nicosBrandEntity: CardBrand2): String {
        val iv = if (nicosBrandEntity == CardBrand2.MUFG) mufgIv else otherIv
        val cipherText = CipherHolder.decrypt(Base64Decoder.decodeBase64(target), key, iv, CipherModes.DEFAULT)
        // The decrypted bytes are read as UTF-8, which matches encodeToByteArray on the encrypt
        // side.
        return cipherText.toString(Charsets.UTF_8)
    }

    /** The add-card post's password (app.renewal2.CreditCardSubmit), encrypted as every login's password is. */
    fun encryptCardNumber(cardNumber: String, appType: NicosBrand): String = encryptToBase64(cardNumber, appType.toEntity())

    fun encryptToBase64(target: String, nicosBrandEntity: CardBrand2): String {
        val iv = if (nicosBrandEntity == CardBrand2.MUFG) mufgIv else otherIv
        val data = target.encodeToByteArray()
        val cipher = CipherParams(PostCheckContext(key), AfterExchangePoint, CipherModes.DEFAULT, iv)
        val input = data.copyOfRange(0, data.size)
        // With zero padding the data is processed with no padding and cut back to the input length
        val encrypted = if (cipher.padding == ZeroPadding) {
            (cipher.engine as PaddedBlockCipher).encrypt(input, cipher.keySchedule, NoPadding, cipher.iv).copyOf(input.size)
        } else {
            (cipher.engine as PaddedBlockCipher).encrypt(input, cipher.keySchedule, cipher.padding, cipher.iv)
        }

        // Standard Base64 encoding with padding
        val table = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
        val out = StringBuilder(encrypted.size * 4 / 3 + 4)
        // The bytes left over after the whole 3-byte groups (0, 1 or 2) decide the padded tail.
        val extraBytes = encrypted.size % 3
        var pos = 0
        // Only full groups run here: with 5 bytes, pos 0 runs and pos 3 stops because 3 < 3 fails.
        // Empty input skips the loop and returns an empty string.
        while (pos < encrypted.size - 2) {
            // Masking with 0xff stops negative bytes from sign-extending into the 24 packed bits.
            val num = ((encrypted[pos].toInt() and 0xff) shl 16) or
                ((encrypted[pos + 1].toInt() and 0xff) shl 8) or
                (encrypted[pos + 2].toInt() and 0xff)
            pos += 3
            out.append(table[(num ushr 18) and 0x3f])
            out.append(table[(num ushr 12) and 0x3f])
            out.append(table[(num ushr 6) and 0x3f])
            out.append(table[num and 0x3f])
        }
        if (extraBytes != 1) {
            if (extraBytes == 2) {
                // Two bytes give 16 bits, cut into three 6-bit characters with the last one
                // shifted left 2. For example, 0x4D 0x61 gives indices 19, 22 and 4, so the output
                // is TWE=.
                val num = ((encrypted[pos].toInt() and 0xff) shl 8) or (encrypted[pos + 1].toInt() and 0xff)
                out.append(table[num ushr 10])
                out.append(table[(num ushr 4) and 0x3f])
                out.append(table[(num shl 2) and 0x3f])
                out.append('=')
            }
        } else {
            // One byte fills two characters, the second shifted left 4, followed by two pad signs.
            val num = encrypted[pos].toInt() and 0xff
            out.append(table[num ushr 2])
            out.append(table[(num shl 4) and 0x3f])
            out.append("==")
        }
        return out.toString()
    }
}
