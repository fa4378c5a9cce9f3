package app.parser;

import app.api.ResponseParser;
import app.model.ResponseData;

import com.google.gson.GsonBuilder;

public final class ResponseDataParser implements ResponseParser {
    /**
     * Returns null for null or empty input; a malformed body throws from Gson.
     */
    @Override public ResponseData parse(String str) {
        return new GsonBuilder().create().fromJson(str, ResponseData.class);
    }
}
