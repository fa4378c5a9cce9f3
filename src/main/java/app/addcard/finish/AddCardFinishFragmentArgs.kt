/*
 * Rebuilds the add-card finish screen's navigation arguments from a Bundle. fromBundle requires
 * both the "tag" and "cardSummaries" keys and throws IllegalArgumentException if either is absent.
 * A present "tag" may hold null, but a null "cardSummaries" is rejected.
 */
package app.addcard.finish

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaries

data class AddCardFinishFragmentArgs(
	val tag: String?,
	val cardSummaries: AddCardCreditCardSummaries
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AddCardFinishFragmentArgs {
			// The class loader is set before any read so that the parcelled summaries object can
			// be rebuilt with this app's classes.
			bundle.classLoader = AddCardFinishFragmentArgs::class.java.classLoader
			val __tag : String?
			if (bundle.containsKey("tag")) {
				__tag = bundle.getString("tag")
			} else {
				throw IllegalArgumentException(
					"Required argument \"tag\" is missing and does not have an android:defaultValue"
				)
			}
			val __cardSummaries : AddCardCreditCardSummaries?
			if (bundle.containsKey("cardSummaries")) {
				// This type check runs at run time. If the summaries type were neither Parcelable
				// nor Serializable, the read would throw UnsupportedOperationException.
				if (Parcelable::class.java.isAssignableFrom(AddCardCreditCardSummaries::class.java) ||
					Serializable::class.java.isAssignableFrom(AddCardCreditCardSummaries::class.java)
				) {
					__cardSummaries = bundle.get("cardSummaries") as AddCardCreditCardSummaries?
				} else {
					throw UnsupportedOperationException(
						AddCardCreditCardSummaries::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum."
					)
				}
				// The key can be present but hold null. That case is refused here because
				// cardSummaries is non-null.
				if (__cardSummaries == null) {
					throw IllegalArgumentException("Argument \"cardSummaries\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException(
					"Required argument \"cardSummaries\" is missing and does not have an android:defaultValue"
				)
			}
			return AddCardFinishFragmentArgs(__tag, __cardSummaries)
		}
	}

	
													override fun toString(): String {
		return "AddCardFinishFragmentArgs(tag=$tag, cardSummaries=$cardSummaries)"
	}
}
