package app.api;

import api.ApiClient;
import api.ApiService;

/** The backend API at another base URL (a study pass's own API), built when first asked for. */
public final class LazyFactory {
    private final String baseUrl;
    private ApiService api;

    public LazyFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public synchronized ApiService createApi() {
        if (api == null) {
            api = ApiClient.createService(baseUrl);
        }
        return api;
    }
}
