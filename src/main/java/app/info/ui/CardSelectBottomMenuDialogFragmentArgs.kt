/*
 * Navigation arguments for the information list's card select sheet, rebuilt from the Bundle that
 * InformationListFragmentDirections fills. fromBundle throws IllegalArgumentException when the tag
 * or the card array is missing or null. equals compares the cards by content, because arrays
 * otherwise compare by identity.
 */
package app.info.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Arguments of the card select sheet of the information list: the result tag and the cards to
 * choose from, both required.
 */
data class CardSelectBottomMenuDialogFragmentArgs(
    val tag: String,
    val creditCards: Array<CreditCard>,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardSelectBottomMenuDialogFragmentArgs {
            // The class loader is set first so that the CreditCard parcelables in the array can be
            // unmarshalled.
            bundle.classLoader = CardSelectBottomMenuDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("tag")) {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val tag = bundle.getString("tag")
                ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("creditCards")) {
                throw IllegalArgumentException("Required argument \"creditCards\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray returns Parcelable elements, so each one is cast to CreditCard
            // and copied into a typed array; an element of any other type throws
            // ClassCastException.
            val creditCards = bundle.getParcelableArray("creditCards")?.map { it as CreditCard }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"creditCards\" is marked as non-null but was passed a null value.")
            return CardSelectBottomMenuDialogFragmentArgs(tag, creditCards)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is CardSelectBottomMenuDialogFragmentArgs && tag == other.tag && creditCards.contentEquals(other.creditCards)

    /**
     * The hash is built from content, matching the content-based equals, so equal argument sets
     * always hash alike.
     */
    override fun hashCode(): Int = 31 * tag.hashCode() + creditCards.contentHashCode()
}
