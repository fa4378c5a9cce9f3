package license

/**
 * The text fields of one licence record that may hold external characters, each as the card's
 * JIS X 0208 bytes (two bytes a character), with the lookup for the external characters they name.
 */
class ExternalCharRecord(
    val commonNameBytes: ByteArray?,
    val aliasNameBytes: ByteArray?,
    val addressBytes: ByteArray?,
    val previousNameBytes: ByteArray?,
    val charLookup: ExternalCharLookup,
)
