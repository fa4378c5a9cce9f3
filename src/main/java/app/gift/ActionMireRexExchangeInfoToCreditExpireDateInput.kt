/*
 * Describes the navigation action to the credit expiry date input screen; its Bundle carries only
 * the given tag, under the key "tag".
 */
package app.gift

import jp.branovo.cr.R

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ActionMireRexExchangeInfoToCreditExpireDateInput(
    public val tag: String
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_mireRexExchangeInfo_to_creditExpireDateInput

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            return result
        }
}
