/*
 * Turns objects into JSON with one shared Gson instance.
 */
package app.util;

import com.google.gson.Gson;

public class JsonUtils {

    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
