/*
 * Builds a 256-entry reverse lookup from an alphabet string, so decoding a character takes a
 * single array read.
 */
package app.common2

/**
 * The table that codec.Base64Decoder decodes with (R8 had folded it into the helpers of
 * Base64Table.kt, as buildBadCharTable there).
 */
object Base64Table {
    /**
     * Maps each character code below 256 to its index in [alphabet]; -1 marks a character outside
     * it. A later occurrence overwrites an earlier one, and a character code of 256 or more throws.
     */
    fun buildDecodeTable(alphabet: String): IntArray {
        // Every slot starts at -1. For example, the alphabet "AB" gives table[65]=0 and
        // table[66]=1, with every other slot -1.
        val table = IntArray(256) { -1 }
        alphabet.forEachIndexed { i, c -> table[c.code] = i }
        return table
    }
}
