/*
 * Describes a navigation action to the loan-all completion destination that carries one
 * LoanAllConfirmModel. The navigation library reads actionId for the target and arguments for the
 * Bundle, which is rebuilt on every read. Two instances are equal when their models are equal.
 */
package app.loan.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel
import java.io.Serializable

class ActionToLoanAllComplete(
    val loanAllConfirmModel: LoanAllConfirmModel
) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            when {
                // Parcelable is tested before Serializable, so a model that implements both is
                // stored with putParcelable under the same key.
                Parcelable::class.java.isAssignableFrom(LoanAllConfirmModel::class.java) ->
                    bundle.putParcelable("loanAllConfirmModel", loanAllConfirmModel as Parcelable)

                // Reached only when the model is not Parcelable. If it is neither, reading
                // arguments throws UnsupportedOperationException.
                Serializable::class.java.isAssignableFrom(LoanAllConfirmModel::class.java) ->
                    bundle.putSerializable("loanAllConfirmModel", loanAllConfirmModel as Serializable)

                else ->
                    throw UnsupportedOperationException(
                        StringBuilder(LoanAllConfirmModel::class.java.name)
                            .append(" must implement Parcelable or Serializable or must be an Enum.")
                            .toString()
                    )
            }
            return bundle
        }

    override val actionId: Int
        get() = 2131296320

    /**
     * Equality and hashCode depend only on the model.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToLoanAllComplete) return false
        return loanAllConfirmModel == other.loanAllConfirmModel
    }

    override fun hashCode(): Int {
        return loanAllConfirmModel.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("ActionAtoDeLoanAllConfirmToAtoDeLoanAllComplete")
            append("(")
            append("loanAllConfirmModel=")
            append(loanAllConfirmModel)
            append(")")
        }
    }
}
