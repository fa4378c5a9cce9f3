/*
 * Two constants with no fields or methods; only their names and order tell them apart.
 */
package renewal.mirerex

/**
 * How a gift is handed over: as a URL to open or as a gift code.
 */
enum class MireRexEntityType {
    URL,
    GIFT_CODE,
}
