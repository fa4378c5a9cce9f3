/*
 * Describes the move from loan selection to its confirmation screen, carrying the card id, the
 * selected loan, the target date and an optional measure id. Each read of arguments builds a fresh
 * Bundle, storing the loan as Parcelable or Serializable according to how SelectedLoanModel is
 * declared. equals and hashCode use all four properties, so instances with equal values are
 * interchangeable.
 */
package app.brironix.ui

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel
import androidx.navigation.NavDirections
import java.io.Serializable

/** ローン選択からローン選択確認への遷移。 */
class ActionToBriroNixConfirm(
    val cardId: String,
    val selectedLoan: SelectedLoanModel,
    val targetDate: String,
    val measureId: String?,
) : NavDirections {
    override val arguments: Bundle get() = Bundle().apply {
        putString("cardId", this@ActionToBriroNixConfirm.cardId)
        if (Parcelable::class.java.isAssignableFrom(SelectedLoanModel::class.java)) {
            // selectedLoan is non-null, so the cast uses the non-null type.
            putParcelable("selectedLoan", this@ActionToBriroNixConfirm.selectedLoan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedLoanModel::class.java)) {
            putSerializable("selectedLoan", this@ActionToBriroNixConfirm.selectedLoan as Serializable)
        } else {
            // Raised on every read of arguments when SelectedLoanModel is neither Parcelable nor
            // Serializable.
            throw UnsupportedOperationException(SelectedLoanModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("targetDate", this@ActionToBriroNixConfirm.targetDate)
        // A null measureId is still written, so the key is present in the Bundle either way.
        putString("measureId", this@ActionToBriroNixConfirm.measureId)
    }

    override val actionId: Int get() = R.id.action_loan_select_select_to_loan_select_confirm

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionToBriroNixConfirm
        if (cardId != other.cardId) return false
        if (selectedLoan != other.selectedLoan) return false
        if (targetDate != other.targetDate) return false
        if (measureId != other.measureId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + selectedLoan.hashCode()
        result = 31 * result + targetDate.hashCode()
        // Fields are folded in the same order as equals compares them, and a null measureId adds
        // 0.
        result = 31 * result + (measureId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name differs from the class name, so logs show the string rather than
        // ActionToBriroNixConfirm.
        return "ActionAtoDeBriroNixSelectToAtoDeBriroNixConfirm(cardId=$cardId, selectedLoan=$selectedLoan, targetDate=$targetDate, measureId=$measureId)"
    }

}
