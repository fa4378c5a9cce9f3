/*
 * Contract for anything that supplies a Gson instance.
 */
package app.model4;

import com.google.gson.Gson;

public interface JsonProvider {
    Gson getJSON();
}
