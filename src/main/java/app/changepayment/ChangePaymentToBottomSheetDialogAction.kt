/*
 * Navigation directions that open the change-payment bottom sheet with two string tags.
 */
package app.changepayment

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.branovo.cr.changepayment.R

data class ChangePaymentToBottomSheetDialogAction(
    val tag: String,
    val tagBottomSheet: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_changePayment_to_bottomSheetDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            // These keys match those read by
            // ChangePaymentBottomSheetDialogFragmentArgs.fromBundle, which throws if either is
            // absent or null, so renaming one side requires renaming the other.
            putString("tag", this@ChangePaymentToBottomSheetDialogAction.tag)
            putString("tagBottomSheet",
                    this@ChangePaymentToBottomSheetDialogAction.tagBottomSheet)
        }

    // Reports the navigation action name rather than the class name.
    override fun toString(): String =
        "ActionChangePaymentToBottomSheetDialog(tag=$tag, tagBottomSheet=$tagBottomSheet)"
}
