package app.renewal2

import app.api.RenewalV3InfoApiImpl
import app.data.cards.CardDao
import app.nicos.token.AccessTokenProvider
import app.flow.core.toAuthLaunchSource
import app.flow.core.toTopMenuType
import renewal.InformationEntity
import renewal.RenewalV3InfoEntity
import renewal.RenewalV3TransitionInfoEntity
import mufg.nicos.multiplatform.api.response.RenewalV3InfoResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TransitionInfoResponse
import java.util.TimeZone

class RenewalInfoFetcher(
    private val service: RenewalRepository2,
) { suspend operator fun invoke(): RenewalV3InfoEntity {
    val accessToken = (service.settingsManager as AccessTokenProvider).accessToken()
    val response: RenewalV3InfoResponse = (service.informationApi as RenewalV3InfoApiImpl).getRenewalV3Info(
        accessToken = accessToken,
        osType = service.osType,
        appType = service.appType,
    )
    val informationList: List<InformationEntity> = response.information.map {
        val transitionInfo: RenewalV3TransitionInfoResponse? = it.transitionInfo
        InformationEntity(
            id = it.id,
            title = it.title,
            deliveredAt = it.deliveredAt,
            isImportant = it.isImportant,
            body = it.body,
            linkUrl = it.linkUrl,
            tags = it.tags,
            transitionInfo = transitionInfo?.let {
                RenewalV3TransitionInfoEntity(
                    destination = it.destination.let(::toAuthLaunchSource),
                    topMenu = it.topMenu?.let(::toTopMenuType),
                    url = it.url,
                    title = it.title,
                    position = it.position,
                )
            },
        )
    }
    val result: RenewalV3InfoEntity = RenewalV3InfoEntity(
        information = informationList
    )
    // Notifications delivered on or before the stored latest date are marked read; the stored date
    // is then replaced with today's.
    val dao: CardDao = service.notificationDatabase as CardDao
    val latest: String? = dao.getLatestNotificationDate()
    // With no stored date, as on a first fetch, nothing is marked read.
    if (latest != null) {
        informationList.forEach {
            // Entries whose dates fail to parse on either side keep their read state unchanged.
            val deliveredAt = wa.a_2.b.b(it.deliveredAt, false, true)
            val latestDate = wa.a_2.b.b(latest, false, true)
            if (deliveredAt != null && latestDate != null) {
                // Equal dates count as read, so an item delivered exactly at the stored date is
                // not shown as new.
                if (deliveredAt.b().compareTo(latestDate.b()) <= 0) {
                    it.isRead = true
                }
            }
        }
    }
    // The old stored date is cleared only after the comparison above has used it.
    dao.clearLatestNotifications()
    // Current local date, shifted by the device's time zone offset
    val now = System.currentTimeMillis().toDouble()
    val offset = wa.x_2.b(TimeZone.getDefault().getOffset(now.toLong()))
    // The current time is shifted by the default zone's offset so the stored date matches the
    // device's local calendar day.
    val currentDate = wa.f_2(wa.d_2.a(now, wa.x_2.b(offset), 0), offset)
    // The next fetch compares against this date, so anything delivered after now will appear
    // unread.
    dao.setLatestNotificationDate(currentDate.a(wa.a_2.b))
    return result
} }
