package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.SystemErrorType

/** 請求書一覧 レスポンス */
@Serializable
data class RenewalInvoicesResponse(
    val invoices: List<RenewalInvoiceResponse>,
    val isVisibleSuggestion: Boolean,
    val error: SystemErrorType? = null
)
