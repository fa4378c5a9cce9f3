/*
 * Decoder that is also a CompositeDecoder and exposes a kotlinx.serialization.json.b_2 value and a
 * JsonConfigHolder.
 */
package app.serialization2;

import encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface JsonInput extends Decoder, CompositeDecoder {
    kotlinx.serialization.json.b_2 getJson();
    JsonConfigHolder getJsonTree();
}
