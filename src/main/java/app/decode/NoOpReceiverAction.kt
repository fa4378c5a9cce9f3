/*
 * A function object that accepts a converter and ignores it.
 */
package app.decode

import io.ktor.serialization.ContentConverter

object NoOpReceiverAction : (ContentConverter) -> Unit {
    override fun invoke(converter: ContentConverter) {}
}
