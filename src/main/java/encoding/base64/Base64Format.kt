package encoding.base64

public open class Base64Format private constructor(
    public val omitPadding: Boolean,
    public val chunked: Boolean,
    public val padding: PaddingPolicy
) {
    init {
        // Omitting padding and chunking cannot be combined; this throws IllegalArgumentException.
        require(!(omitPadding && chunked))
    }

    /**
     * Returns the size of the encoded form of [sourceSize] bytes.
     * @param[sourceSize] the size to be encoded.
     * @return the encoded size.
     */
    public fun encodedSize(sourceSize: Int): Int {
        // For example, 10 bytes give 12 plus 4 = 16 when padded, or 12 plus 2 = 14 when not.
        var size = 4 * (sourceSize / 3)
        val remainder = sourceSize % 3
        if (remainder != 0) {
            size += if (padding == PaddingPolicy.PRESENT || padding == PaddingPolicy.PRESENT_OPTIONAL) {
                4
            } else remainder + 1
        }
        if (chunked) {
            // a 2-byte line separator after every 76 characters
            size += (size - 1) / 76 * 2
        }
        // Int overflow on huge inputs shows up as a negative size.
        require(size >= 0) { "Input is too big" }
        return size
    }

    public companion object DefaultBase64Format : Base64Format(
        omitPadding = false,
        chunked = false,
        padding = PaddingPolicy.PRESENT
    ) {

        public val LINE_SEPARATOR: ByteArray = byteArrayOf('\r'.code.toByte(), '\n'.code.toByte())

        init {
            // the other two variants are built once here; the instances are not kept
            Base64Format(true, false, PaddingPolicy.PRESENT)
            Base64Format(false, true, PaddingPolicy.PRESENT)
        }
    }
}
