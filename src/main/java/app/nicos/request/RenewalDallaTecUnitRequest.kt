/*
 * Has one constant per letter from A to Z, so each request carries a single uppercase letter.
 */
package app.nicos.request

import kotlinx.serialization.Serializable

/**
 * The DallaTec unit sent in register and update requests; constants are sent by name.
 */
@Serializable
enum class RenewalDallaTecUnitRequest {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z
}
