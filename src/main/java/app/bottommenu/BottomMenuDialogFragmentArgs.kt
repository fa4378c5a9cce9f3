/*
 * Holds the bottom-menu dialog's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires tag, creditCard and items, and throws IllegalArgumentException when any of them is
 * absent or stored as null; cardName is optional and falls back to null. equals, hashCode and
 * toString are overridden so the items array is compared, hashed and printed by its elements
 * rather than by array identity.
 */
package app.bottommenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.views.bottommenu.BottomMenu
import java.io.Serializable

data class BottomMenuDialogFragmentArgs(
    val tag: String,
    val creditCard: CreditCard,
    val items: Array<BottomMenu>,
    val cardName: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomMenuDialogFragmentArgs {
            // The class loader is set first so the CreditCard and BottomMenu parcelables in the
            // bundle can be unmarshalled with this app's classes.
            bundle.classLoader = BottomMenuDialogFragmentArgs::class.java.classLoader
            val tag = if (bundle.containsKey("tag")) {
                val tag: String? = bundle.getString("tag")
                if (tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                } else {
                    tag
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val creditCard = if (bundle.containsKey("creditCard")) {
                // This check looks only at the CreditCard class, so its result never changes
                // between calls; when it fails, the bundle is never read and
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(
                        CreditCard::class.java
                    )) {
                    (bundle.get("creditCard") as CreditCard?)
                        ?: throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a key stored with a null value both give a null cardName, never an
            // exception.
            val cardName = if (bundle.containsKey("cardName")) {
                bundle.getString("cardName")
            } else {
                null
            }
            val items = if (bundle.containsKey("items")) {
                // Every element is cast to BottomMenu, so an element of any other Parcelable type
                // throws ClassCastException; a null array is rejected just below.
                val items = bundle.getParcelableArray("items")?.map { it as BottomMenu }?.toTypedArray()
                if (items == null) {
                    throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
                } else {
                    items
                }
            } else {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            // The constructor order (tag, creditCard, items, cardName) differs from the read order
            // above, so the arguments are passed by position in that order.
            return BottomMenuDialogFragmentArgs(tag, creditCard, items, cardName)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BottomMenuDialogFragmentArgs) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        if (creditCard != other.creditCard) {
            return false
        }
        // Arrays compare by content, as hashCode uses contentHashCode.
        if (!items.contentEquals(other.items)) {
            return false
        }
        if (cardName != other.cardName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual multiply-by-31 pattern; items uses contentHashCode to
        // stay consistent with contentEquals in equals, and a null cardName adds 0.
        var _result = tag.hashCode()
        _result = 31 * _result + creditCard.hashCode()
        _result = 31 * _result + items.contentHashCode()
        _result = 31 * _result + (cardName?.hashCode() ?: 0)
        return _result
    }

    override fun toString(): String {
        // contentToString lists the menus, for example items=[a, b], rather than an array
        // reference.
        return "BottomMenuDialogFragmentArgs(tag=$tag, creditCard=$creditCard, items=${items.contentToString()}, cardName=$cardName)"
    }
}
