/*
 * A closed set, so a when over it covers every case without else; each state but Idle carries one
 * amount as an Int.
 */
package jp.branovo.cr.cashing.confirm.ui

/**
 * What OblaLorFragment shows under the amount: the amount left after this cash-out, or the limit
 * that it goes over. Idle until the limits are loaded.
 */
sealed class PointCalculatorState {
    object Idle : PointCalculatorState()

    data class AfterExchangePoint(val point: Int) : PointCalculatorState()

    data class LackOfPoint(val point: Int) : PointCalculatorState()

    data class OverCashingLimit(val point: Int) : PointCalculatorState()
}
