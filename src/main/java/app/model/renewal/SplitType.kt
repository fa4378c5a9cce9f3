/*
 * Each constant name has a leading underscore before the count, because an identifier can't start
 * with a digit.
 */
package app.model.renewal

/**
 * The number of instalments a payment is split into; each entry matches RenewalSplitCount.
 */
enum class SplitType {
    _3,
    _5,
    _6,
    _10,
    _12,
    _15,
    _18,
    _20,
    _24,
}
