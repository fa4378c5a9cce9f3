package app.benefit

import model.Color2

/**
 * ポイント情報が未取得の場合
 */
data class LoadingPoint(
    val cardPointData: CardPointData?,
    val cardColor: Color2
) : PointState()
