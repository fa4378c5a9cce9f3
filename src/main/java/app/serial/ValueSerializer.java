/*
 * Contract for decoding a value from a Decoder and for giving the SerialDescriptor that describes
 * it.
 */
package app.serial;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ValueSerializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
