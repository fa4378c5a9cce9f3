package app.cards

import com.xwray.groupie.GroupieAdapter

/**
 * 明細のタップ動作のリスナーをまとめたクラス
 * @param onClickDetailListListener 明細リストタップ
 * @param onClickPaymentListener 支払いのタップ
 * @param onClickStatementListener 履歴のタップ
 * @param onClickDetailListErrorListener エラーリトライボタンのタップ
 * @param onScrollDetailListListener 明細リストのスクロール
 */
class InvoiceListenerHolder(
    val onClickDetailListListener: DetailsActionSource,
    val onClickPaymentListener: DetailsPresenterHolder,
    val onClickStatementListener: LoadContent,
    val onClickDetailListErrorListener: OnClickDetailListErrorListener,
    val onScrollDetailListListener: DetailsRouter
) : GroupieAdapter()
