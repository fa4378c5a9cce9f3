/*
 * Translate the API's TransitionType and AppDestination enums into the domain's AuthLaunchSource
 * and TopMenuType. Each translation is an exhaustive when without an else branch. A value added to
 * either API enum therefore stops compilation until it is mapped here, rather than failing at run
 * time. Unlike toTransitionInfo in app.fragment, which maps by name through valueOf, these can
 * never throw when the two enums' names differ.
 */
package app.flow.core

import app.api.descriptors.AppDestination
import app.api.descriptors.TransitionType
import renewal.AuthLaunchSource
import renewal.TopMenuType

/** The transition type of a response as the entities hold it: each value to the one of its name. */
fun toAuthLaunchSource(type: TransitionType): AuthLaunchSource = when (type) {
    TransitionType.APP -> AuthLaunchSource.APP
    TransitionType.BROWSER -> AuthLaunchSource.BROWSER
    TransitionType.SEAMLESS_LOGIN -> AuthLaunchSource.SEAMLESS_LOGIN
    TransitionType.NONE -> AuthLaunchSource.NONE
}

/** The app destination of a response as the entities hold it: each value to the one of its name. */
fun toTopMenuType(destination: AppDestination): TopMenuType = when (destination) {
    AppDestination.PAYMENT_CHANGE_TOP -> TopMenuType.PAYMENT_CHANGE_TOP
    AppDestination.BORROWING_APPLICATION_TOP -> TopMenuType.BORROWING_APPLICATION_TOP
    AppDestination.RAKU_PAY_REGISTER -> TopMenuType.RAKU_PAY_REGISTER
    AppDestination.RAKU_PAY_CHANGE_PAYMENT -> TopMenuType.RAKU_PAY_CHANGE_PAYMENT
    AppDestination.POINT -> TopMenuType.POINT
    AppDestination.CAMPAIGN -> TopMenuType.CAMPAIGN
    AppDestination.APP_DE_SPLIT_REVO_INFO -> TopMenuType.APP_DE_SPLIT_REVO_INFO
    AppDestination.PUP -> TopMenuType.PUP
    AppDestination.RAKU_PAY -> TopMenuType.RAKU_PAY
}
