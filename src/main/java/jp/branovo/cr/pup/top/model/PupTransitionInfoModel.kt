/*
 * Carries where a transition should go (open type, app destination, link URL, site code, shop id,
 * button title) as a Parcelable value. writeToParcel writes the fields in declaration order, with
 * a 0/1 presence flag before each nullable enum and the shop id, and writes the strings directly.
 * The CREATOR, built from PupTransitionInfoModelCreator, must read them back in that same order
 * and layout.
 */
package jp.branovo.cr.pup.top.model

import dranodor.AppDestination
import dranodor.OpenType
import dranodor.PupTransitionInfoModelCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PupTransitionInfoModel(
    val transitionType: OpenType? = null,
    val appDestination: AppDestination? = null,
    val linkUrl: String? = null,
    val siteCd: String? = null,
    val shopId: Int? = null,
    val buttonTitle: String? = null
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }


    override fun toString(): String {
        return "PupTransitionInfoModel(" +
                "transitionType=$transitionType, " +
                "appDestination=$appDestination, " +
                "linkUrl=$linkUrl, siteCd=$siteCd, shopId=$shopId, " +
                "buttonTitle=$buttonTitle)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A lone 0 marks null; 1 is followed by the constant's name, so a reader must check the
        // flag before reading a string.
        if (transitionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(transitionType.name)
        }
        if (appDestination == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(appDestination.name)
        }
        // Strings need no flag, since Parcel.writeString accepts null.
        out.writeString(linkUrl)
        out.writeString(siteCd)
        // For example, shopId 42 writes 1 then 42, while a null shopId writes only 0.
        if (shopId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopId)
        }
        out.writeString(buttonTitle)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PupTransitionInfoModel> = PupTransitionInfoModelCreator()
    }}
