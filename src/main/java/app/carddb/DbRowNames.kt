/*
 * Aliases only: each alias and its row class are the same type and can be used interchangeably.
 */
package app.carddb

// The row classes are also named with a lower-case "Db" by their callers.
typealias RecommendDb = RecommendDB

typealias InvoicePriceVisibilityDb = InvoicePriceVisibilityDB

typealias PointCacheDb = PointCacheDB
