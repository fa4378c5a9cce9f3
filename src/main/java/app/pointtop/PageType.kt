/*
 * USE has ordinal 0 and Collect has ordinal 1, matching their pager positions.
 */
package app.pointtop

/**
 * The point top screen's pages, in pager order.
 */
enum class PageType {
    USE,
    Collect,
}
