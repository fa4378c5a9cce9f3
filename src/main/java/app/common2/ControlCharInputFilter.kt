/*
 * Rejects any inserted text that contains a surrogate or other-symbol character, stopping the scan
 * at the first match.
 */
package app.common2

import android.text.InputFilter
import android.text.Spanned

/**
 * サロゲート文字・その他の記号を含む入力を拒否するフィルタ
 */
class ControlCharInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var hasControlChar = false

        for (i in start until end) {
            val c = source[i]
            when (Character.getType(c)) {
                Character.SURROGATE.toInt(),
                Character.OTHER_SYMBOL.toInt() -> {
                    hasControlChar = true
                    break
                }
            }
        }

        // An empty result drops the whole insertion, and null keeps the source as typed. For
        // example, typing "ab" followed by an emoji made of a surrogate pair discards all three
        // characters.
        return if (hasControlChar) {
            ""
        } else {
            null
        }
    }

    companion object {
        val instance = ControlCharInputFilter()
    }
}
