/*
 * Screen effect pairing an error message with a ParcelableBase site value.
 */
package app.cardinfo.usecase

import app.common2.ParcelableBase

data class SeamlessInfoError(val errorMessage: String, val siteCd: ParcelableBase) : PupTopEffect() {
}
