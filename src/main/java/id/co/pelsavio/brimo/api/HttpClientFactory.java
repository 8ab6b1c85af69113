package id.co.pelsavio.brimo.api;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.app.AppInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Every call builds a new client and a new cookie jar, and nothing is cached. Cookies go to
 * SharedPreferences through the given context.
 */
public class HttpClientFactory {

    /**
     * Only the header name lives here. The value is read from AppInfo on every request.
     */
    private static String USER_AGENT_HEADER = "User-Agent";

    /**
     * Creates and returns a new client configured with various settings and interceptors
     *
     * @param interceptor interceptor added after the built-in ones
     * @param context     context used for the security configuration and the cookie storage
     * @return The created client
     */
    public static OkHttpClient createHttpClient(HttpLoggingInterceptor interceptor, Context context) {
        // Initialize the security configuration
        com.datatheorem.android.trustkit.TrustKit.initializeWithNetworkSecurityConfiguration(context, R.xml.network_security_config);

        // Create a PersistentCookieJar for storing cookies
        PersistentCookieJar jar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        // Create the client builder and configure it
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()

                // Use the SSL socket factory and trust manager of the security helper
                .sslSocketFactory(com.datatheorem.android.trustkit.pinning.OkHttp3Helper.getSSLSocketFactory(), com.datatheorem.android.trustkit.pinning.OkHttp3Helper.getTrustManager())
                .addInterceptor(com.datatheorem.android.trustkit.pinning.OkHttp3Helper.getPinningInterceptor())

                // Add an interceptor to set additional headers for each request
                .addInterceptor(chain -> {
                    // The javadoc says this step runs before the supplied interceptor, so that
                    // interceptor sees the User-Agent header.
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder();

                    // Add the User-Agent header
                    String userAgent = AppInfo.getUserAgent();
                    // Read once per request, so a changed user agent takes effect without
                    // rebuilding the client.
                    requestBuilder.header(USER_AGENT_HEADER, userAgent);

                    return chain.proceed(requestBuilder.build());
                })

                // Add the provided interceptor
                .addInterceptor(interceptor)

                .followRedirects(false)
                .followSslRedirects(false)

                // Set timeouts
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)

                .retryOnConnectionFailure(true)

                // Set the PersistentCookieJar
                .cookieJar(jar);

        // Build the client; the result of the first build is discarded
        builder.build();
        // Only this second build reaches the caller.
        return builder.build();
    }
}
