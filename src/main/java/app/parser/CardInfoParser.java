/*
 * Deserializes a JSON response string into a CardInfo with a default Gson, building a new Gson on
 * every call.
 */
package app.parser;

import app.api.ResponseParser;
import app.model.CardInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class CardInfoParser implements ResponseParser {
    @Override public CardInfo parse(String str) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(str, CardInfo.class);
    }
}
