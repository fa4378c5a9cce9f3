/*
 * Carries three visibility flags, all false by default, and copies them one for one from an
 * IconMenuV3Entity.
 */
package app.benefit

import renewal.IconMenuV3Entity

/**
 * トップアイコンメニュー表示モデル
 *
 * @param isVisibleChangePayment 支払い方法変更ボタンの表示有無
 * @param isVisibleAvailableAmount 利用可能額ボタンの表示有無
 * @param isVisibleBorrowing 借入ボタンの表示有無
 */
data class IconMenuModel(
    val isVisibleChangePayment: Boolean = false,
    val isVisibleAvailableAmount: Boolean = false,
    val isVisibleBorrowing: Boolean = false,
) {

    companion object {
        /**
         * [IconMenuV3Entity]をもとに[IconMenuModel]を作成する
         *
         * @param entity [IconMenuV3Entity]
         * @return [IconMenuModel]
         */
        fun fromEntity(entity: IconMenuV3Entity): IconMenuModel {
            // Named arguments match flags by name, so the reordered arguments change nothing and
            // no default is used.
            return IconMenuModel(
                isVisibleAvailableAmount = entity.isVisibleAvailableAmount,
                isVisibleBorrowing = entity.isVisibleBorrowing,
                isVisibleChangePayment = entity.isVisibleChangePayment,
            )
        }
    }
}
