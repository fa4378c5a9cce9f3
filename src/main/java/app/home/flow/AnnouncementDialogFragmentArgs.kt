/*
 * Rebuilds the announcement dialog's two arguments from a navigation Bundle and gives the result
 * value semantics. fromBundle reads "tag" as a String and "announcementInfo" as an
 * AnnouncementModel, fails at the first absent or null one, then builds the instance. equals,
 * hashCode and toString all use both fields, so instances read from bundles with equal contents
 * compare equal.
 */
package app.home.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.AnnouncementModel

/** Arguments of the announcement dialog, read back from a navigation bundle. */
class AnnouncementDialogFragmentArgs(
    public val tag: String,
    public val announcementInfo: AnnouncementModel
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AnnouncementDialogFragmentArgs {
            // The class loader is set before any read so that a parcelled AnnouncementModel can be
            // unmarshalled with this app's classes.
            bundle.classLoader = AnnouncementDialogFragmentArgs::class.java.classLoader
            val __tag: String
            // A missing key and a key holding null both end in IllegalArgumentException, each with
            // its own message, because there is no default.
            if (bundle.containsKey("tag")) {
                val tagValue = bundle.getString("tag")
                if (tagValue == null) {
                    throw IllegalArgumentException(
                        "Argument \"tag\" is marked as non-null but was passed a null value."
                    )
                } else {
                    __tag = tagValue
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"tag\" is missing and does not have an android:defaultValue"
                )
            }
            val __announcementInfo: AnnouncementModel
            if (bundle.containsKey("announcementInfo")) {
                // Only a model class that is Parcelable or Serializable is accepted; any other
                // class gives UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(AnnouncementModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(AnnouncementModel::class.java)
                ) {
                    // The cast is to the nullable type, so a stored null gets past it and is
                    // caught by the check below; a value of another type throws ClassCastException
                    // here.
                    val modelValue = bundle.get("announcementInfo") as AnnouncementModel?
                    if (modelValue == null) {
                        throw IllegalArgumentException(
                            "Argument \"announcementInfo\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        __announcementInfo = modelValue
                    }
                } else {
                    throw UnsupportedOperationException(
                        AnnouncementModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"announcementInfo\" is missing and does not have an android:defaultValue"
                )
            }
            return AnnouncementDialogFragmentArgs(__tag, __announcementInfo)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AnnouncementDialogFragmentArgs) return false
        if (tag != other.tag) return false
        if (announcementInfo != other.announcementInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Computes 31 * hash(tag) + hash(announcementInfo): for example, hashes 2 and 5 give 67.
        // It uses the same two fields as equals.
        var result = tag.hashCode()
        result = 31 * result + announcementInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnnouncementDialogFragmentArgs(" +
                "tag=$tag, " +
                "announcementInfo=$announcementInfo" +
                ")"
    }
}
