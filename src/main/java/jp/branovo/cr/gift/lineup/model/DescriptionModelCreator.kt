package jp.branovo.cr.gift.lineup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only explanation may be null; summary and howToUse are required.
 */
@Parcelize
data class RenewalMireRexDescriptionModel(
    val summary: String,
    val howToUse: String,
    val explanation: String?
) : Parcelable {
    companion object
}
