package app.benefit

import model.Color2

/**
 * ポイント情報が取得済みの場合
 * @property cardPointData ポイント情報
 * @property cardColor カード色
 */
data class StablePoint(
    val cardPointData: CardPointData,
    val cardColor: Color2
) : PointState()
