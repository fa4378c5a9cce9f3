package app.cards

import jp.branovo.cr.top.details.ui.DetailsFragment

/**
 * 利用明細画面 View 関連処理
 */
class DetailsActionLambda(
    private val fragment: DetailsFragment,
    private val index: Int,
) : () -> Any {

    /**
     * Dispatches on the index given at construction; each branch runs against the fragment, and
     * the result is Unit except for index 4 and the fallback.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> with(fragment) {
                detailsViewModel.navigator.maintenanceAction()
                Unit
            }

            /** カード変更の画面遷移 */
            1 -> with(fragment) {
                val request = CardSelectDirections.actionToCardSelect("TAG_DETAILS_CHANGE_CARD")
                p5.p_2.j(this).o(request)
                Unit
            }

            /** 明細の更新 */
            2 -> with(fragment) {
                detailsViewModel.refresh()
                Unit
            }

            /** 明細の更新 */
            3 -> with(fragment) {
                detailsViewModel.refresh()
                Unit
            }

            // Returns the fragment's root fragment instead of Unit, so callers of index 4 get a
            // value back.
            4 -> with(fragment) {
                mRootFragment
            }

            /** 画面引数をパラメータとして渡す */
            else -> with(fragment) {
                pd.a_2(za.s_2.x(arrayOf<Any?>(args.yearMonth)))
            }
        }
    }
}
