package api;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's backend. The base URL is a setting: the system property
 * {@value #BASE_URL_PROPERTY}, else the environment variable {@value #BASE_URL_ENV}, else
 * {@value #DEFAULT_BASE_URL} (a backend on this machine).
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";
    public static final String BASE_URL_ENV = "APP_API_BASE_URL";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static ApiClient instance;

    private final Context context;
    private final String baseUrl;
    private final OkHttpClient client;
    private final ApiService service;

    private ApiClient(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        this.service = createService(baseUrl, client);
    }

    private static ApiService createService(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                // Callbacks run on the main thread, as Retrofit does on a device.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build()
                .create(ApiService.class);
    }

    /** The API at another base URL, such as a study pass's own API. */
    public static ApiService createService(String baseUrl) {
        return createService(baseUrl, getInstance(com.tornevo.core.Appx.appInstance).client);
    }

    /** The base URL setting, always ending with '/'. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = System.getenv(BASE_URL_ENV);
        }
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /** The client for the current base URL; rebuilt when the setting changed. */
    public static synchronized ApiClient getInstance(Context context) {
        String url = getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(context == null ? null : context.getApplicationContext(), url);
        }
        return instance;
    }

    public static ApiClient getInstance() {
        return getInstance(com.tornevo.core.Appx.appInstance);
    }

    public static ApiClient getClient(Context context) {
        return getInstance(context);
    }

    public ApiService getApi() {
        return service;
    }

    public ApiService getApiService() {
        return service;
    }

    public ApiService getService() {
        return service;
    }

    public String baseUrl() {
        return baseUrl;
    }
}
