package license

/**
 * The external characters read from a licence, keyed by their character code as four upper-case
 * hex digits (as ByteArrayUtils.readCharCode gives it, e.g. "7521"); [hasCharacters] is true when
 * the card flagged or held any.
 */
class ExternalCharLookup(
    val hasCharacters: Boolean,
    private val characters: Map<String, LicenseExternalCharacter>,
) {
    /** The external character for [code], or null when the card holds none under that code. */
    fun lookup(code: String?): LicenseExternalCharacter? = if (code == null) null else characters[code]
}
