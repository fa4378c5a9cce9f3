/*
 * The same 26 letters, A to Z, as the request enum that toPointUnitType returns.
 */
package mufg.nicos.multiplatform.api.response

/**
 * The DallaTec unit that a response reports as current; constants are decoded by name.
 */
enum class RenewalDallaTecUnitResponse {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z
}
