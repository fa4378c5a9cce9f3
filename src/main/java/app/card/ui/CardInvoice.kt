package app.card.ui

import app.benefit.InvoiceState

// 「カードの請求情報」
data class CardInvoice(
    val invoice: InvoiceState,
) : InvoiceUiState()
