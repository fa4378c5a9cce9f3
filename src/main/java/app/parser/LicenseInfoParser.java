/*
 * Turns a JSON response string into a LicenseInfo, using a default Gson instance created for each
 * call.
 */
package app.parser;

import app.api.ResponseParser;
import app.model.LicenseInfo;

import com.google.gson.GsonBuilder;

public final class LicenseInfoParser implements ResponseParser {
    @Override public LicenseInfo parse(String str) {
        return new GsonBuilder().create().fromJson(str, LicenseInfo.class);
    }
}
