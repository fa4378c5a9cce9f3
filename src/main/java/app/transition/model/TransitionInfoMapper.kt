/*
 * Turns a renewal transition-info entity into a TransitionInfoModel. Each launch source and
 * top-menu value maps to the constant of the same name, and linkUrl, siteCd and shopId are copied
 * unchanged.
 */
package app.transition.model

import renewal.AuthLaunchSource
import renewal.RenewalV3TransitionInfoEntity
import renewal.TopMenuType

object TransitionInfoMapper {
  fun toTransitionInfoModel(entity: RenewalV3TransitionInfoEntity) = TransitionInfoModel(
      transitionType = when (entity.transitionType) {
        AuthLaunchSource.APP -> TransitionType.APP
        AuthLaunchSource.BROWSER -> TransitionType.BROWSER
        AuthLaunchSource.SEAMLESS_LOGIN -> TransitionType.SEAMLESS_LOGIN
        AuthLaunchSource.NONE -> TransitionType.NONE
      },
      appDestination = entity.appDestination?.let {
        when (it) {
          TopMenuType.PAYMENT_CHANGE_TOP -> AppDestination.PAYMENT_CHANGE_TOP
          TopMenuType.BORROWING_APPLICATION_TOP -> AppDestination.BORROWING_APPLICATION_TOP
          TopMenuType.RAKU_PAY_REGISTER -> AppDestination.RAKU_PAY_REGISTER
          TopMenuType.RAKU_PAY_CHANGE_PAYMENT -> AppDestination.RAKU_PAY_CHANGE_PAYMENT
          TopMenuType.POINT -> AppDestination.POINT
          TopMenuType.CAMPAIGN -> AppDestination.CAMPAIGN
          TopMenuType.APP_DE_SPLIT_REVO_INFO -> AppDestination.APP_DE_SPLIT_REVO_INFO
          TopMenuType.PUP -> AppDestination.PUP
          TopMenuType.RAKU_PAY -> AppDestination.RAKU_PAY
        }
      },
      linkUrl = entity.linkUrl,
      siteCd = entity.siteCd,
      shopId = entity.shopId,
  )
}
