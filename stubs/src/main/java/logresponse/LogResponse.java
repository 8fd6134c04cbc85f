// Plain stand-in for the upload answer of the reporting SDK's CCT backend (Google's data transport),
// which no registry serves (package logresponse): only the members that the app's classes call.
package logresponse;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {
    /** Reads the JSON answer; its "nextRequestWaitMillis" (a number or a numeric string) is kept, 0 when absent. */
    public static LogResponse fromJson(Reader reader) throws IOException {
        JsonElement root = JsonParser.parseReader(reader);
        long wait = 0L;
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("nextRequestWaitMillis")) {
                wait = object.get("nextRequestWaitMillis").getAsLong();
            }
        }
        return new LogResponseValue(wait);
    }
}
