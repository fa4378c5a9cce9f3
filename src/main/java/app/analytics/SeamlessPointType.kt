/*
 * A single constant, so only one kind can ever be reported.
 */
package app.analytics

/**
 * The seamless login kind that BrowserTypeParam reports.
 */
enum class SeamlessPointType {
    POINT_MEIJIN_SEAMLESS,
}
