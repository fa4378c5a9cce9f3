/*
 * Describes the navigation action from the login screen to the login-complete screen, with a card
 * summary object as its only argument. The navigation component takes `actionId` to choose the
 * action and `arguments` to build the destination's bundle. Equality, hashing and text form all
 * rest on that one summary.
 */
package app.login

import android.os.Bundle
import jp.branovo.cr.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.login.common.model.LoginCreditCardSummaries

class ActionLoginToLoginComplete(
  public val cardSummaries: LoginCreditCardSummaries,
) : NavDirections {
  override public val actionId: Int = R.id.action_login_to_loginComplete

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the declared class, not on the runtime value, so the same branch is
      // taken on every call. A summary type that is neither `Parcelable` nor `Serializable` makes
      // each read of `arguments` throw.
      if (Parcelable::class.java.isAssignableFrom(LoginCreditCardSummaries::class.java)) {
        // The value is stored under the key `cardSummaries`, so whatever reads it back must use
        // that exact key.
        result.putParcelable("cardSummaries", this.cardSummaries as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoginCreditCardSummaries::class.java)) {
        result.putSerializable("cardSummaries", this.cardSummaries as Serializable)
      } else {
        throw UnsupportedOperationException("${LoginCreditCardSummaries::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ActionLoginToLoginComplete

    if (cardSummaries != other.cardSummaries) return false

    return true
  }

  /**
   * Hashes only the summary, so two actions that are equal under `equals` always give the same
   * hash.
   */
  public override fun hashCode(): Int = cardSummaries.hashCode()

  public override fun toString(): String = "ActionLoginToLoginComplete(cardSummaries=$cardSummaries)"
}
