package jp.branovo.cr.revo.select.select.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RevoSelectSelectDetailsModel(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String,
    val isSelected: Boolean
) : Parcelable {

    companion object
}
