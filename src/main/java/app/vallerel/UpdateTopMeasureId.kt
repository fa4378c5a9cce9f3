package app.vallerel

/**
 * 計測IDの更新
 * @property measureId 計測ID
 */
data class UpdateTopMeasureId(
    val measureId: String?,
) : TopInputEffect()
