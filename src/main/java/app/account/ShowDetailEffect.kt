package app.account

/**
 * バージョン更新が必要を表示する
 */
object ShowDetailEffect : BankAccountOpeningEffect()
