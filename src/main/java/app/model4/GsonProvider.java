/*
 * Returns the Gson of JsonSupport's single instance, ignoring the provider argument.
 */
package app.model4;

import com.google.gson.Gson;

public abstract class GsonProvider {

    public static Gson getJSON(JsonProvider jsonProvider) {
        return JsonSupport.INSTANCE.getJSON();
    }

}
