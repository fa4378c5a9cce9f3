package app.card.ui

import app.benefit.InvoiceState

// 「請求の金額が表示されているか否か」
data class InvoiceAmountVisibility(
    val invoice: InvoiceState.InvoiceAmountVisibility,
) : InvoiceUiState()
