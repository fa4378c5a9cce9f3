package mufg.nicos.multiplatform.entity.error

/**
 * シミュレーションに関するバリデーションエラーを表す基底クラス
 *
 * @param message エラーメッセージ
 */
sealed class SimulationValidationException(
    override val message: String,
) : Exception(message)
