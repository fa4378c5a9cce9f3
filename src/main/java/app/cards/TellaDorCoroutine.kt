/*
 * Picks one of three view-model actions for a card. If the availability check passes, it shows the
 * seamless confirmation. Otherwise, if the deletion check passes, it records the use case with
 * false; otherwise it starts the use case.
 */
package app.cards

import app.common2.CardBrandLabels
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.top.details.ui.DetailsFragment

/**
 * シームレスログインの可否に応じた処理
 *
 * @param fragment [DetailsFragment]
 * @param creditCard カード情報
 * @param siteCd サイトコード
 * @param cid [CID]
 */
internal suspend fun tellaDorCoroutine(
    fragment: DetailsFragment,
    creditCard: CreditCard,
    siteCd: CardBrandLabels,
    cid: CID,
) {
    // Only the first true condition runs. The deletion check is evaluated only after the
    // availability check fails, and a card passing both gets only the confirmation.
    when {

        // 連携可能であれば確認ダイアログへ遷移
        fragment.viewModel.checkCardAvailability(
            creditCard.cardId,
            creditCard.nicosBrand,
        ) -> {

            fragment.viewModel.showSeamlessConfirm(
                creditCard, siteCd, cid
            )
        }

        // 削除確認が取れた場合
        fragment.viewModel.checkDeletion(
            creditCard.cardId, creditCard.nicosBrand
        ) -> {

            fragment.viewModel.setUseTellaDorUseCase(
                siteCd, cid, false
            )
        }

        // それ以外の場合はシームレスログインを開始
        else -> {

            fragment.viewModel.run {
                startTellaDorUseCase(
                    creditCard, siteCd, cid
                )
            }
        }
    }
}
