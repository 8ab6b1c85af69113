package id.co.pelsavio.brimo.inject;

import android.content.Context;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.api.ApiClient;
import id.co.pelsavio.brimo.api.ApiService;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.api.HttpClientFactory;
import id.co.pelsavio.brimo.constant.BaseUrl;
import id.co.pelsavio.brimo.preference.PrefRepository;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The bank server client: the HTTP client, Retrofit over the server's base URL and the request
 * API that encrypts each call.
 */
public class ApiModule2 {

    /**
     * Setting (system property) that points the app at a bank server, e.g. the stand-in on this
     * machine; without it the app's own base URL is used.
     */
    public static final String BASE_URL_PROPERTY = "brimo.base_url";

    private final Context context;

    public ApiModule2(Context context) {
        this.context = context;
    }

    public String provideBaseUrl() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        return baseUrl != null && !baseUrl.isEmpty() ? baseUrl : BaseUrl.loadBaseUrl();
    }

    /**
     * An address the app names, on the server the setting points at (same path); without the setting
     * the address stays as it is.
     */
    public static String onThisMachine(String url) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        return url == null || baseUrl == null || baseUrl.isEmpty() ? url : url.replaceFirst("^https?://[^/]+/", baseUrl);
    }

    public Gson provideGson() {
        return new Gson();
    }

    public OkHttpClient provideHttpClient() {
        return HttpClientFactory.createHttpClient(new HttpLoggingInterceptor(), context);
    }

    public ApiService provideBrimoApi(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(provideBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public BrimoRequestApi provideRequestApi(PrefRepository prefRepository, ApiService apiService, Gson gson) {
        return new ApiClient(prefRepository, apiService, gson);
    }
}
