/*
 * Loads the announcement for the MUFG brand and maps it to an AnnouncementModel. When one exists,
 * it marks the home state as having unread information and launches the announcement display. Any
 * exception thrown inside runCatching is only logged, and the state is left unchanged.
 */
package app.vallerel

import renewal.AnnouncementInfoEntity
import app.error2.getOrThrow
import androidx.lifecycle.viewModelScope
import auth.entity.CardBrand2
import app.card.AppBrandParams
import app.logging.Logger
import jp.branovo.cr.core.parcelable.AnnouncementInfoModel
import jp.branovo.cr.core.parcelable.AnnouncementModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.FetchAnnouncementCoroutine() {
    runCatching {
        val params = AppBrandParams(CardBrand2.MUFG)
        // first() takes the use case's first emission and then the flow is cancelled, so later
        // emissions are never seen here.
        val entity = announcementInfoUseCase.flow(params).first().getOrThrow<AnnouncementInfoEntity>()
        AnnouncementInfoModel(
            announcementInfo = entity.announcementInfo?.let {
                AnnouncementModel(
                    title = it.title,
                    contents = it.contents,
                    maintenancePeriod = it.maintenancePeriod,
                    note = it.note,
                    redirectUrl = it.redirectUrl
                )
            }
        )
    }.onSuccess { announcementInfoModel ->
        if (announcementInfoModel.announcementInfo != null) {
            // update retries the copy against the latest value, so concurrent changes to other
            // state fields are not overwritten.
            state.update { value ->
                value.copy(
                    hasUnreadInformation = true,
                    announcementModel = announcementInfoModel.announcementInfo
                )
            }
            // The display runs in its own coroutine, so this function returns without waiting for
            // it; a null announcementInfo skips both this and the state change.
            viewModelScope.launch {
                ShowAnnouncementLambda(this@FetchAnnouncementCoroutine)()
            }
        }
    }.onFailure {
        Logger.d(it)
    }
}
