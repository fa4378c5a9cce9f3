/*
 * Holds one app brand for AnnouncementUseCase; toString prints it as Parameters(appBrand=...).
 */
package app.card

import app.core.UseCaseParameters
import auth.entity.CardBrand2

data class AppBrandParams(
    val appBrand: CardBrand2
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(appBrand=$appBrand)"
}
