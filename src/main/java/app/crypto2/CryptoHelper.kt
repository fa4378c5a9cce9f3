package app.crypto2

import auth.entity.CardBrand2

class CryptoHelper(
    private val key: ByteArray,
    private val mufgIv: ByteArray,
    private val otherIv: ByteArray,
) : StringCrypter {

    fun decryptTarget(target: String, nicosBrandEntity: CardBrand2): String {
        val iv = if (nicosBrandEntity == CardBrand2.MUFG) mufgIv else otherIv
        val cipherText = ta.b_2.a(ua.a_2.a(target), key, iv, ta.k_2)
        return cipherText.toString(Charsets.UTF_8)
    }

    fun encryptToBase64(target: String, nicosBrandEntity: CardBrand2): String {
        val iv = if (nicosBrandEntity == CardBrand2.MUFG) mufgIv else otherIv
        val data = target.encodeToByteArray()
        val cipher = ta.m_2(ta.b_2(key), ta.f_2, ta.k_2, iv)
        val input = data.copyOfRange(0, data.size)
        // With the ta.j_2 padding the data is processed with ta.l_2 and cut back to the input length
        val encrypted = if (cipher.c == ta.j_2) {
            (cipher.b as ta.g_2).d(input, cipher.a, ta.l_2, cipher.d).copyOf(input.size)
        } else {
            (cipher.b as ta.g_2).d(input, cipher.a, cipher.c, cipher.d)
        }

        // Standard Base64 encoding with padding
        val table = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
        val out = StringBuilder(encrypted.size * 4 / 3 + 4)
        val extraBytes = encrypted.size % 3
        var pos = 0
        while (pos < encrypted.size - 2) {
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
                val num = ((encrypted[pos].toInt() and 0xff) shl 8) or (encrypted[pos + 1].toInt() and 0xff)
                out.append(table[num ushr 10])
                out.append(table[(num ushr 4) and 0x3f])
                out.append(table[(num shl 2) and 0x3f])
                out.append('=')
            }
        } else {
            val num = encrypted[pos].toInt() and 0xff
            out.append(table[num ushr 2])
            out.append(table[(num shl 4) and 0x3f])
            out.append("==")
        }
        return out.toString()
    }
}
