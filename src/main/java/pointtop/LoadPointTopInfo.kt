/*
 * Loads the point top data for the current credit card into view state. It takes the first result
 * from pupPointTopUseCase and unwraps it to a RenewalV3PointInfoEntity. Each field, including the
 * nested gifts and shops, is mapped onto the lorvano UI models. On success the whole state is
 * replaced and the flags are cleared. On failure an error state is set and LoadPointTopInfoFailed
 * is emitted through effects.
 */
package pointtop

import androidx.lifecycle.viewModelScope
import app.error2.ErrorEntity
import app.api.descriptors.RenleLixStatus
import app.error2.Unknown
import app.error2.unwrap
import app.api.descriptors.PointErrorType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import app.renewal4.RenewalParameters
import lorvano.EntryStatus
import lorvano.PointErrorTypeModel
import lorvano.PointTopModel
import lorvano.LorvaNoGiftItemModel
import lorvano.LorvaNoGiftModel
import lorvano.RenewalV3PointHighRateShopModel
import renewal.RenewalV3PointInfoEntity

fun PointTopViewModel.loadPointTopInfo() = viewModelScope.launch {
    runCatching {
        // Only the first emission is used, and anything thrown by the use case, the flow or unwrap
        // goes to onFailure.
        pupPointTopUseCase(RenewalParameters(creditCard.cardId)).first().unwrap<RenewalV3PointInfoEntity>()
    }.onSuccess { entity ->
        viewState.update {
            // A new state is built rather than copied, so any field not passed here falls back to
            // its constructor default.
            PointTopViewState(
                pointTopModel = PointTopModel(
                    name = entity.name,
                    point = entity.point,
                    maxPointRate = entity.maxPointRate,
                    expiredPoint = entity.expiredPoint,
                    expiredDate = entity.expiredDate,
                    pointErrorType = entity.pointErrorType?.let {
                        // A null pointErrorType stays null through the safe call, and a present
                        // one maps one to one with no else branch.
                        when (it) {
                            PointErrorType.MAINTENANCE -> PointErrorTypeModel.MAINTENANCE
                            PointErrorType.NOT_APPLICABLE -> PointErrorTypeModel.NOT_APPLICABLE
                        }
                    },
                    renleLixStatus = when (entity.renleLixStatus) {
                        // Exhaustive mapping with no else branch, so each new RenleLixStatus
                        // constant needs its own branch here.
                        RenleLixStatus.NOT_APPLICABLE -> EntryStatus.NOT_APPLICABLE
                        // Not entered yet: the status under which the point top offers the entry.
                        RenleLixStatus.NOT_ENTERED -> EntryStatus.CAN_ENTRY
                        RenleLixStatus.ENTERED -> EntryStatus.ENTERED
                    },
                    gifts = entity.gifts?.map { gift ->
                        LorvaNoGiftModel(
                            id = gift.id,
                            name = gift.name,
                            items = gift.items.map { item ->
                                LorvaNoGiftItemModel(
                                    name = item.name,
                                    consumption = item.consumption,
                                    giftItemId = item.giftItemId
                                )
                            },
                            imageUrl = gift.imageUrl
                        )
                    },
                    shops = entity.shops?.map { shop ->
                        RenewalV3PointHighRateShopModel(
                            shopBannerUrl = shop.shopBannerUrl,
                            shopName = shop.shopName,
                            pointRate = shop.pointRate,
                            shopId = shop.shopId
                        )
                    }
                ),
                isLoading = false,
                isError = false
            )
        }
        // Logs the model read back from state at info level.
        Logger.i(state.value.pointTopModel.toString())
    }.onFailure { e ->
        val errorEntity = if (e is ErrorEntity) {
            e
        } else {
            Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, e)
        }
        viewState.update {
            // No pointTopModel is passed, so any previously loaded model is dropped to its
            // default.
            PointTopViewState(
                isLoading = false,
                isError = true
            )
        }
        // The error state is set before the effect goes out.
        effects.emit(LoadPointTopInfoFailed(errorEntity))
        Logger.d(e)
    }
}
