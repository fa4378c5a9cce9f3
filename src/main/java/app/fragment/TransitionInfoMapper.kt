package app.fragment

import mufg.nicos.multiplatform.api.response.RenewalV3TransitionInfoResponse
import renewal.AuthLaunchSource
import renewal.RenewalV3TransitionInfoEntity
import renewal.TopMenuType

/** The response's transition as the entities hold it; each enum value goes to the one of its name. */
fun RenewalV3TransitionInfoResponse.toTransitionInfo(): RenewalV3TransitionInfoEntity =
    RenewalV3TransitionInfoEntity(
        transitionType = AuthLaunchSource.valueOf(transitionType.name),
        appDestination = appDestination?.let { TopMenuType.valueOf(it.name) },
        linkUrl = linkUrl,
        siteCd = siteCd,
        shopId = shopId,
    )
