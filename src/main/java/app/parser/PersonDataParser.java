package app.parser;

import app.api.ResponseParser;
import app.model.PersonData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class PersonDataParser implements ResponseParser {
    /**
     * A new Gson is built per call; null or empty input returns null.
     */
    @Override public PersonData parse(String str) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(str, PersonData.class);
    }
}
