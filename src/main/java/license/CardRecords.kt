package license

/**
 * The repeated records of a licence (names, previous names and addresses, one entry per record,
 * null where the card left a record empty), each as JIS X 0208 bytes, with the lookup for the
 * external characters they name.
 */
class CardRecords(
    val commonNameRecords: List<ByteArray?>?,
    val previousNameRecords: List<ByteArray?>?,
    val addressRecords: List<ByteArray?>?,
    val charLookup: ExternalCharLookup,
)
