package app.card.ui

import app.benefit.StableInvoice

// 「請求の金額が表示されているか否か」
data class InvoiceAmountVisibility(
    val invoice: StableInvoice,
) : InvoiceUiState()
