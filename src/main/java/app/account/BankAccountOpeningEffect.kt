package app.account

/**
 * 口座開設UI側の副作用
 */
sealed class BankAccountOpeningEffect
