// Stand-in for lib.json.core.JsonConverter, a JSON helper that no registry serves.
// Serialises an object to JSON by handing it to Gson (served), the same converter the app uses elsewhere.
package lib.json.core;

import com.google.gson.Gson;

public class JsonConverter {

    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
