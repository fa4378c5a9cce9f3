/*
 * Stateless singleton DetailItem case that carries no invoice data.
 */
package app.cards

object EmptyDetailItem : DetailItem()
