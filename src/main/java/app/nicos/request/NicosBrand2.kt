/*
 * Annotated for kotlinx.serialization, so each brand is encoded by its constant name.
 */
package app.nicos.request

import kotlinx.serialization.Serializable

/**
 * The card brand as the requests send it.
 */
@Serializable
enum class NicosBrand2 {
    NICOS,
    MUFG,
    DC,
}
