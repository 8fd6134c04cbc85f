package network;

import retrofit2.Call;
import retrofit2.Response;

/** Checks a request's answer. */
public final class ResponseChecks {

    private ResponseChecks() {
    }

    /** Whether the answer is a success (2xx); the named call and response must be given. */
    public static boolean isSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        if (call == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + callName);
        }
        if (response == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + responseName);
        }
        return response.isSuccessful();
    }
}
