/*
 * Loads renewal information with an access token and converts each response item, with its
 * optional transition info, into entities. Every item delivered at or before the stored latest
 * notification date is marked as read. The stored date is then cleared and replaced with the
 * current local date, so the next call treats items delivered up to now as read. The stored date
 * has to be read before it is cleared.
 */
package app.renewal2

import app.carddb.LatestNotificationDatabase
import app.nicos.token.AccessTokenProvider
import korlibs.time.DateFormat
import korlibs.time.DateTimeTz
import app.flow.core.toAuthLaunchSource
import app.flow.core.toTopMenuType
import renewal.InformationEntity
import renewal.RenewalV3InfoEntity
import renewal.RenewalV3TransitionInfoEntity
import mufg.nicos.multiplatform.api.response.RenewalV3InfoResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TransitionInfoResponse

class RenewalInfoFetcher(
    private val service: RenewalRepository2,
) { suspend operator fun invoke(): RenewalV3InfoEntity {
    val accessToken = (service.settingsManager as AccessTokenProvider).accessToken()
    val response: RenewalV3InfoResponse = service.renewalInformationApi.getRenewalV3Info(
        accessToken,
        service.osType,
        service.appType,
    )
    val informationList: List<InformationEntity> = response.information.map {
        val transitionInfo: RenewalV3TransitionInfoResponse? = it.transitionInfo
        InformationEntity(
            title = it.title,
            content = it.content,
            deliveredAt = it.deliveredAt,
            isImportant = it.isImportant,
            measureId = it.measureId,
            contentsId = it.contentsId,
            targetCardIdList = it.targetCardIdList,
            transitionInfo = transitionInfo?.let {
                // transitionType is always converted; appDestination is converted only when it is
                // non-null and stays null otherwise.
                RenewalV3TransitionInfoEntity(
                    transitionType = it.transitionType.let(::toAuthLaunchSource),
                    appDestination = it.appDestination?.let(::toTopMenuType),
                    linkUrl = it.linkUrl,
                    siteCd = it.siteCd,
                    shopId = it.shopId,
                )
            },
        )
    }
    val result: RenewalV3InfoEntity = RenewalV3InfoEntity(
        information = informationList
    )
    val dao: LatestNotificationDatabase = service.latestNotificationDatabase
    val latest: String? = dao.getLatestNotificationDate()
    if (latest != null) {
        informationList.forEach {
            // An item keeps its isRead value when either its date or the stored date fails to
            // parse; a delivery exactly at the stored time counts as read.
            val deliveredAt = DateFormat.FORMAT1.tryParse(it.deliveredAt, false, true)
            val latestDate = DateFormat.FORMAT1.tryParse(latest, false, true)
            if (deliveredAt != null && latestDate != null) {
                if (deliveredAt.utc.compareTo(latestDate.utc) <= 0) {
                    it.isRead = true
                }
            }
        }
    }
    // This runs even when no date was stored, so a first call marks nothing and only records the
    // date.
    dao.clearLatestNotifications()
    // Current local date, shifted by the device's time zone offset, so the stored date matches the
    // device's local calendar day.
    val currentDate = DateTimeTz.nowLocal()
    dao.setLatestNotificationDate(currentDate.format(DateFormat.FORMAT1))
    return result
} }
