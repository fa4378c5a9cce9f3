/*
 * Event for opening the service detail screen from the upper selection; the params combine the
 * card ID with fixed screen, tap-point and product-type entries.
 */
package app.analytics

/**
 * アプリでスプリットRevo:詳細の選択(上部)からサービス詳細画面を開く
 */
class AppDeQuareVelServiceRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 30
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SERVICE_DETAIL).toPair(),
        TapPointParam(ScreenId.DETAILS_APP_DE_SPLIT_REVO_SELECT_UPPER).toPair(),
        TransactionTypeEntry(ProductType.APP_DE_SPLIT_REVO).toPair(),
    )
}
