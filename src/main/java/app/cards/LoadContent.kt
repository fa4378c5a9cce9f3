package app.cards

/**
 * The statement (history) tap listener of a month's statement detail (InvoiceListenerHolder's
 * onClickStatementListener); its callers call no member of it.
 */
interface LoadContent
