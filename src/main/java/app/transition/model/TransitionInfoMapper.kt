package app.transition.model

import renewal.RenewalV3TransitionInfoEntity

class TransitionInfoMapper {
  fun toTransitionInfoModel(entity: RenewalV3TransitionInfoEntity) = TransitionInfoModel(
      transitionType = when (entity.transitionType) {
        app.transition.model.TransitionType.APP -> TransitionType.APP
        app.transition.model.TransitionType.BROWSER -> TransitionType.BROWSER
        app.transition.model.TransitionType.SEAMLESS_LOGIN -> TransitionType.SEAMLESS_LOGIN
        app.transition.model.TransitionType.NONE -> TransitionType.NONE
      },
      appDestination = entity.appDestination?.let {
        when (it) {
          app.transition.model.AppDestination.PAYMENT_CHANGE_TOP -> AppDestination.PAYMENT_CHANGE_TOP
          app.transition.model.AppDestination.BORROWING_APPLICATION_TOP -> AppDestination.BORROWING_APPLICATION_TOP
          app.transition.model.AppDestination.RAKU_PAY_REGISTER -> AppDestination.RAKU_PAY_REGISTER
          app.transition.model.AppDestination.RAKU_PAY_CHANGE_PAYMENT -> AppDestination.RAKU_PAY_CHANGE_PAYMENT
          app.transition.model.AppDestination.POINT -> AppDestination.POINT
          app.transition.model.AppDestination.CAMPAIGN -> AppDestination.CAMPAIGN
          app.transition.model.AppDestination.APP_DE_SPLIT_REVO_INFO -> AppDestination.APP_DE_SPLIT_REVO_INFO
          app.transition.model.AppDestination.PUP -> AppDestination.PUP
          app.transition.model.AppDestination.RAKU_PAY -> AppDestination.RAKU_PAY
        }
      },
      linkUrl = entity.linkUrl,
      siteCd = entity.siteCd,
      shopId = entity.shopId,
  )
}
