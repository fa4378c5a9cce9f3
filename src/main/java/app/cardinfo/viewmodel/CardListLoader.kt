/*
 * Loads the information list once and publishes it into the view model's viewState, or marks the
 * state as failed and reports the error. The first value of the use case flow is read, and
 * getOrThrow raises on a failed result, so request errors and result errors share one failure
 * path. Each entity is converted by toModel, which maps the transition enums one-to-one onto the
 * analytics model's enums.
 */
package app.cardinfo.viewmodel

import app.error2.getOrThrow
import app.core.EmptyParams
import app.error2.ErrorEntity
import app.error2.Unknown
import analytics.EntryPoint
import analytics.InformationModel
import analytics.InformationTransitionInfoModel
import analytics.OpenMode
import renewal.InformationEntity
import renewal.TopMenuType
import renewal.AuthLaunchSource
import renewal.RenewalV3InfoEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.logging.Logger
import app.cardinfo.viewmodel.ScreenEvent.InformationListLoadFailed

/**
 * Fetches the information list from the API and maps it to models for
 * display.
 */
class CardListLoader(
    private val store: DallaTecInformationViewModel,
) {

    suspend fun run() {
        runCatching {
            store.getV3InformationUseCaseInterface.flow(EmptyParams)
                .first()
                .getOrThrow<RenewalV3InfoEntity>()
        }.onSuccess { renewalV3InfoEntity ->
            val newList = renewalV3InfoEntity.information.map { entity ->
                entity.toModel()
            }
            // Success clears both isLoading and isError. An empty information list still counts as
            // success and stores an empty list. The mapped list is wrapped in a new ArrayList
            // before it is stored.
            store.viewState.update { state ->
                state.copy(
                    isLoading = false,
                    isError = false,
                    informationList = ArrayList(newList),
                )
            }
        }.onFailure { error ->
            store.viewState.update { state ->
                state.copy(
                    isLoading = false,
                    isError = true,
                )
            }
            // The failure update above changes only the two flags, so the previously shown
            // informationList is kept. The state is updated before any event goes out, and
            // non-ErrorEntity errors get the fixed Unknown message.
            val errorEntity = error as? ErrorEntity ?: Unknown(
                throwable = error,
                message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
            )
            // The error goes to two flows in order: first a screen event on eventFlow, then the
            // bare ErrorEntity on events. Logging comes last.
            store.eventFlow.emit(InformationListLoadFailed(errorEntity))
            store.events.emit(errorEntity)
            Logger.d(error)
        }
    }

    /**
     * Maps an [InformationEntity] to an [InformationModel].
     */
    private fun InformationEntity.toModel(): InformationModel {
        // A null transitionInfo gives a model with a null transitionInfo. A null appDestination
        // stays null rather than taking a default entry point.
        val transitionInfoModel = transitionInfo?.let { transitionInfoEntity ->
            InformationTransitionInfoModel(
                transitionType = when (transitionInfoEntity.transitionType) {
                    // This when is used as a value and has no else branch. Adding a constant to
                    // AuthLaunchSource, or to TopMenuType below, fails compilation until the new
                    // constant is mapped here.
                    AuthLaunchSource.APP -> OpenMode.APP
                    AuthLaunchSource.BROWSER -> OpenMode.BROWSER
                    AuthLaunchSource.SEAMLESS_LOGIN -> OpenMode.SEAMLESS_LOGIN
                    AuthLaunchSource.NONE -> OpenMode.NONE
                },
                appDestination = transitionInfoEntity.appDestination?.let { destination ->
                    when (destination) {
                        TopMenuType.PAYMENT_CHANGE_TOP -> EntryPoint.PAYMENT_CHANGE_TOP
                        TopMenuType.BORROWING_APPLICATION_TOP -> EntryPoint.BORROWING_APPLICATION_TOP
                        TopMenuType.RAKU_PAY_REGISTER -> EntryPoint.RAKU_PAY_REGISTER
                        TopMenuType.RAKU_PAY_CHANGE_PAYMENT -> EntryPoint.RAKU_PAY_CHANGE_PAYMENT
                        TopMenuType.POINT -> EntryPoint.POINT
                        TopMenuType.CAMPAIGN -> EntryPoint.CAMPAIGN
                        TopMenuType.APP_DE_SPLIT_REVO_INFO -> EntryPoint.APP_DE_SPLIT_REVO_INFO
                        TopMenuType.PUP -> EntryPoint.PUP
                        TopMenuType.RAKU_PAY -> EntryPoint.RAKU_PAY
                    }
                },
                linkUrl = transitionInfoEntity.linkUrl,
                siteCd = transitionInfoEntity.siteCd,
                shopId = transitionInfoEntity.shopId,
            )
        }
        return InformationModel(
            title = title,
            content = content,
            deliveredAt = deliveredAt,
            isImportant = isImportant,
            measureId = measureId,
            contentsId = contentsId,
            targetCardIdList = targetCardIdList,
            transitionInfo = transitionInfoModel,
            isRead = isRead,
        )
    }
}
