/*
 * Rebuilds the completion sheet's navigation arguments from a Bundle. fromBundle reads the single
 * required loanAllConfirmModel entry and checks that the model type can be stored in a Bundle. It
 * rejects a missing key or a null value with an exception, so every instance holds a non-null
 * model.
 */
package app.constants

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel
import java.io.Serializable

/**
 * 一括借入確定結果バインドクラス
 */
data class LoanAllCompleteBottomSheetDialogFragmentArgs(
    val loanAllConfirmModel: LoanAllConfirmModel,
) : NavArgs {

    companion object {
        /**
         * Bundleからクラスの取得
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanAllCompleteBottomSheetDialogFragmentArgs {
            // Sets the class loader before reading, so the stored model is unmarshalled with this
            // class's loader.
            bundle.classLoader = LoanAllCompleteBottomSheetDialogFragmentArgs::class.java.classLoader
            val __loanAllConfirmModel : LoanAllConfirmModel?
            if (bundle.containsKey("loanAllConfirmModel")) {
                // The test is on the class, not the value, so it gives the same result on every
                // call; a model type that is neither Parcelable nor Serializable makes every call
                // throw.
                if (Parcelable::class.java.isAssignableFrom(LoanAllConfirmModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoanAllConfirmModel::class.java)
                ) {
                    __loanAllConfirmModel =
                        bundle
                            .get("loanAllConfirmModel") as LoanAllConfirmModel?
                } else {
                    throw UnsupportedOperationException(
                        LoanAllConfirmModel::class.java
                            .name +
                            " must implement Parcelable or Serializable or must " +
                            "be " +
                            "an Enum.",
                    )
                }
                // A key present with a null value fails here with IllegalArgumentException and
                // never reaches the constructor.
                requireNotNull(__loanAllConfirmModel) {
                    "Argument \"loanAllConfirmModel\" is marked " +
                        "as non-null but was passed a null value."
                }
            } else {
                // An absent key is an error because this argument has no default value to fall
                // back on.
                throw IllegalArgumentException(
                    "Required argument \"loanAllConfirmModel\" is missing and does " +
                        "not have an android:defaultValue",
                )
            }
            return LoanAllCompleteBottomSheetDialogFragmentArgs(__loanAllConfirmModel)
        }
    }
}
