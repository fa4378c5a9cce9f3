/*
 * Carries where an information item leads when opened: an open mode, an in-app entry point, a
 * link, a site code and a shop id, all optional. It implements Parcelable by hand: writeToParcel
 * writes the fields in a fixed order and TransitionInfoCreator, exposed as CREATOR, reads them
 * back in that same order, so a change to one side must be mirrored in the other.
 */
package analytics

import android.os.Parcel
import android.os.Parcelable

class InformationTransitionInfoModel(
    val transitionType: OpenMode? = null,
    val appDestination: EntryPoint? = null,
    val linkUrl: String? = null,
    val siteCd: String? = null,
    val shopId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InformationTransitionInfoModel) return false

        if (transitionType != other.transitionType) return false
        if (appDestination != other.appDestination) return false
        if (linkUrl != other.linkUrl) return false
        if (siteCd != other.siteCd) return false
        if (shopId != other.shopId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transitionType?.hashCode() ?: 0
        result = 31 * result + (appDestination?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (siteCd?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InformationTransitionInfoModel(transitionType=$transitionType, appDestination=$appDestination, linkUrl=$linkUrl, siteCd=$siteCd, shopId=$shopId)"
    }

    /**
     * Each nullable enum or Int is preceded by an int flag, 0 for null and 1 for present; enums
     * travel by name, and the two strings are written directly because writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (transitionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.transitionType.name)
        }
        if (appDestination == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(this.appDestination.name)
        }
        dest.writeString(this.linkUrl)
        dest.writeString(this.siteCd)
        if (shopId == null) dest.writeInt(0) else { // if shopId != null
            dest.writeInt(1)
            dest.writeInt(this.shopId)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InformationTransitionInfoModel> = TransitionInfoCreator()
    }
}
