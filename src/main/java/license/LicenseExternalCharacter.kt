package license

/**
 * One external character (a glyph outside JIS X 0208) of a driving licence, as the card gives it:
 * the raw bytes of its record (the glyph's image data). A missing record leaves [data] null.
 */
class LicenseExternalCharacter(val data: ByteArray?) {
    /** True when the card gave no glyph data for this character. */
    val isEmpty: Boolean get() = data == null || data.isEmpty()
}
