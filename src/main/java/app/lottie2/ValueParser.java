/*
 * Reads one typed value from a JSON reader, given a scale factor.
 */
package app.lottie2;

import json.JsonParseException;
import json.JsonValueReader;

public interface ValueParser<V> {
    V parse(JsonValueReader jsonValueReader, float scale) throws JsonParseException;
}
