// Plain stand-in for a part of the sign-in SDK that the build merged into the app (package apiclient);
// sign-in services are not rebuilt: every request fails, since no sign-in service can be reached.
package apiclient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ApiClientImpl implements ApiClient {
    @Override
    public Task execute(ApiRequest request) {
        return Tasks.forException(new IllegalStateException("The sign-in service is not available"));
    }
}
