package app.benefit

/**
 * 請求情報が未取得の場合
 */
data class LoadingInvoice(val cardInvoiceData: CardInvoiceData?) : InvoiceState()
