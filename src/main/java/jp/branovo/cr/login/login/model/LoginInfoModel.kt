/*
 * A Parcelable login outcome: whether a tutorial is needed, plus the card summaries. @Keep
 * protects it from shrinking.
 */
package jp.branovo.cr.login.login.model

import android.os.Parcelable
import androidx.annotation.Keep
import jp.branovo.cr.login.common.model.LoginCreditCardSummaries
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoginInfoModel(
    val needTutorial: Boolean,
    val creditCardSummaries: LoginCreditCardSummaries
) : Parcelable {
    companion object
}
