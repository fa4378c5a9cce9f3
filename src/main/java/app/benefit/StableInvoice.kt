package app.benefit

/**
 * 請求情報が取得済みの場合
 */
data class StableInvoice(val cardInvoiceData: CardInvoiceData) : InvoiceState()
