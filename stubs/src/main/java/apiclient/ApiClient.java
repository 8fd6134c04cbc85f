// Plain stand-in for a part of the sign-in SDK that the build merged into the app (package apiclient);
// sign-in services are not rebuilt: only the members that the app's classes call.
package apiclient;

import com.google.android.gms.tasks.Task;

public interface ApiClient {
    Task execute(ApiRequest request);
}
