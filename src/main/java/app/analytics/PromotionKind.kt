/*
 * Each constant carries a lowercase label string matching its name.
 */
package app.analytics

/**
 * The kind of promotion content that was loaded, reported by LoadContentEntry.
 */
enum class PromotionKind(val label: String) {
    BANNER("banner"),
    CAMPAIGN("campaign"),
    SUGGESTION("suggestion"),
}
