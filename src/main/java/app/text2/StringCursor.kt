/*
 * Matches expected text at a movable offset; position advances only on a full match, so failures
 * leave it unchanged.
 */
package app.text2

internal class StringCursor constructor(val input: String, var position: Int = 0) {
    fun hasRemaining() = position < input.length
    fun consumeChar(c: Char):Boolean {
         if (hasRemaining() && input[position] == c) {
            input[position++]
            return true
            }
        return false
    }

    fun consumeString(s: String): Boolean {
        // Rejects early when too few characters remain, e.g. input "ab" at position 1 against
        // "bc".
        if (s.length > (input.length - position)) {
            return false
        }
        for(i in s.indices) {
            if (input[position + i] != s[i]) {
                return false
            }
        }
        position += s.length
        return true
    }
}
