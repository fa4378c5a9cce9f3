/*
 * Loads the card's PUP top data and maps the returned RenewalV3PupTopEntity tree, field by field,
 * into the PupTopModel classes the screen state holds. The UI state is set to loading first; on
 * success the built model is stored and both flags are cleared, while on failure a
 * LoadPupTopInfoFailed event and an error event are emitted and the state goes through
 * withError(). Cancellation is rethrown rather than reported. As a PupTopViewModel extension it
 * depends on that view model's updateUiState, events and errorEvent.
 */
package app.cardinfo.usecase

import app.error2.ErrorEntity
import app.error2.Unknown
import jp.branovo.cr.pup.top.model.PupInfoModel
import jp.branovo.cr.pup.top.model.VelleRixDetailModel
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import jp.branovo.cr.pup.top.model.PupTopModel
import app.logging.Logger
import pup.entity.VelleRixCategory
import pup.entity.RenewalV3PupTopEntity
import pup.params.GetV3PupInfoParams
import dranodor.MissionGroupType
import dranodor.PupErrorType
import dranodor.PupSubMissionCategory
import dranodor.toPupTransitionInfoModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal suspend fun PupTopViewModel.loadPupTopCoroutine() {
    // Loading ステートを更新
    updateUiState {
        // Clearing isError here means a retry after a failed load hides the earlier error while
        // the new request runs.
        copy(
            isLoading = true,
            isError = false
        )
    }
    // PUP情報取得APIをコール
    kotlin.runCatching {
        // Only the first emission of the use-case flow is used; any exception thrown in this
        // block, including by getOrThrow, is routed to onFailure by runCatching.
        getV3PupInfoUseCaseInterface.flow(
            parameters = GetV3PupInfoParams(creditCard.cardId)
        ).first().getOrThrow<RenewalV3PupTopEntity>()
    }.onSuccess { renewalV3PupTopEntity ->
        val GetPointRateInfoModel = renewalV3PupTopEntity.pupInfo
            ?.let {
                // A null pupInfo leaves pupInfo null in the model; otherwise fields are copied one
                // to one, with tougetsuPupPoint stored as touGetsuPupPoint.
                PupInfoModel(
                    maxPointRate = it.maxPointRate,
                    nonFinancialPointRate = it.nonFinancialPointRate,
                    isBonus = it.isBonus,
                    isAggregating = it.isAggregating,
                    touGetsuPupPoint = it.tougetsuPupPoint
                )
            }
        // A null mission list stays null rather than becoming empty, and each mission entity
        // yields exactly one VelleRixModel with its sub-missions mapped in the same order.
        val pupMissions = renewalV3PupTopEntity.pupMissions?.map {
            VelleRixModel(
                missionGroupType = when (it.missionGroupType) {
                    // Constants are matched by name; since the when is exhaustive, a new entity
                    // constant fails compilation here until it is mapped, and a null type stays
                    // null.
                    pup.entity.MissionGroupType.MUBK -> MissionGroupType.MUBK
                    pup.entity.MissionGroupType.MUN -> MissionGroupType.MUN
                    pup.entity.MissionGroupType.NON_FINANCIAL -> MissionGroupType.NON_FINANCIAL
                    null -> null
                },
                pointRate = it.pointRate,
                isAchieved = it.isAchieved,
                title = it.title,
                message = it.message,
                icon = it.icon,
                detail = it.detail?.let { detail ->
                    VelleRixDetailModel(
                        title = detail.title,
                        message = detail.message,
                        linkUrl = detail.linkUrl
                    )
                },
                transitionInfoList = it.transitionInfoList.map { entity ->
                    entity.toPupTransitionInfoModel()
                },
                pupSubMission = it.pupSubMissions.map { subMissionEntity ->
                    PupSubMissionModel(
                        pointRate = subMissionEntity.pointRate,
                        isAchieved = subMissionEntity.isAchieved,
                        title = subMissionEntity.title,
                        category = subMissionEntity.category?.let { category ->
                            when (category) {
                                // The category is mapped only when present, so a null category
                                // gives a null PupSubMissionCategory.
                                VelleRixCategory.ENTERTAINMENT -> PupSubMissionCategory.ENTERTAINMENT
                                VelleRixCategory.LIFE -> PupSubMissionCategory.LIFE
                                VelleRixCategory.STUDY -> PupSubMissionCategory.STUDY
                                VelleRixCategory.GOURMET -> PupSubMissionCategory.GOURMET
                                VelleRixCategory.CAR_LIFESTYLE -> PupSubMissionCategory.CAR_LIFESTYLE
                                VelleRixCategory.SPORTS -> PupSubMissionCategory.SPORTS
                            }
                        },
                        message = subMissionEntity.message,
                        icon = subMissionEntity.icon,
                        detail = subMissionEntity.detail?.let { detail ->
                            VelleRixDetailModel(
                                title = detail.title,
                                message = detail.message,
                                linkUrl = detail.linkUrl
                            )
                        },
                        transitionInfoList = subMissionEntity.transitionInfoList.map { subMissionEntity ->
                            subMissionEntity.toPupTransitionInfoModel()
                        }
                    )
                }
            )
        }

        val pupTopModel = PupTopModel(
            pupInfo = GetPointRateInfoModel,
            needBankAccountSetup = renewalV3PupTopEntity.needBankAccountSetup,
            pupErrorType = renewalV3PupTopEntity.pupErrorType?.let {
                when (it) {
                    // NOTAPPLICABLE becomes NOT_APPLICABLE, the only constant in these mappings
                    // whose name changes.
                    pup.entity.PupErrorType.MAINTENANCE -> PupErrorType.MAINTENANCE
                    pup.entity.PupErrorType.NOTAPPLICABLE -> PupErrorType.NOT_APPLICABLE
                }
            },
            pupMissions = pupMissions
        )

        updateUiState {
            // Setting the model and both flags in one copy means observers never see new data
            // while isLoading is still true.
            copy(
                pupTopModel = pupTopModel,
                isError = false,
                isLoading = false
            )
        }
    }.onFailure {
        // Without this rethrow, runCatching would turn cancellation of the calling scope into a
        // reported load error.
        if (it is CancellationException) throw it
        // Any failure that is not already an ErrorEntity is wrapped in Unknown with a fixed
        // user-facing message, keeping the original as throwable, so LoadPupTopInfoFailed always
        // carries an ErrorEntity.
        val err = (it as? ErrorEntity) ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            throwable = it
        )
        // The screen-specific event goes out before the shared error event, and both are emitted
        // before the state switches to withError().
        events.emit(LoadPupTopInfoFailed(err))
        errorEvent.emit(err)
        updateUiState {
            withError()
        }
        // Logs the original throwable, not the wrapped err.
        Logger.d(it)
    }
}
