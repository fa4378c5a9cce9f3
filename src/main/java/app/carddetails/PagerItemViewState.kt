package app.carddetails

import renewal.invoice.model.RenewalInvoiceDetailModel

/**
 * カード明細画面のページャーの表示状態
 */
data class PagerItemViewState(
  val invoiceModel: RenewalInvoiceDetailModel? = null,
  val yearMonth: String,
  val isLoading: Boolean = false,
  val isVisibleError: Boolean = false,
)
