/*
 * Marker type that joins Encoder and CompositeEncoder and adds no members of its own.
 */
package app.serialization2;

import encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface JsonOutput extends Encoder, CompositeEncoder {
}
