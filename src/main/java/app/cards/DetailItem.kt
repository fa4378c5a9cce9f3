/*
 * Sealed root for the detail rows: EmptyDetailItem, Payment and Usage.
 */
package app.cards

sealed class DetailItem
