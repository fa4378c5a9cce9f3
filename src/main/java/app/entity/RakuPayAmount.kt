/*
 * Twenty-six constants; the mapping rests on declaration order, so reordering them changes their
 * meaning.
 */
package app.entity

/**
 * The payment service's upper amount as the API gives it: one constant for each amount step, in
 * the same order as the screen model's DallaTecAmountModel.
 */
enum class RakuPayAmount {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
}
