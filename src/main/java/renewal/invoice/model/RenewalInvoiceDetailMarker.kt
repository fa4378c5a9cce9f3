package renewal.invoice.model

/**
 * The companion of DallaTecStatusModel (its converter field); the marker argument is the unused
 * constructor marker, and no member of it is called.
 */
class RenewalInvoiceDetailMarker(@Suppress("UNUSED_PARAMETER") marker: Any?)
