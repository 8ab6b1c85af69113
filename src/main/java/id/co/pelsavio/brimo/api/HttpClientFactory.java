package id.co.pelsavio.brimo.api;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.app.AppInfo;

import java.util.concurrent.TimeUnit;

import k.a0;
import k.h0.a;
import k.x;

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
    public static x createHttpClient(a interceptor, Context context) {
        // Initialize the security configuration
        d.c.a.a.a.e(context, R.xml.network_security_config);

        // Create a PersistentCookieJar for storing cookies
        PersistentCookieJar jar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        // Create the client builder and configure it
        x.b_2 builder = new x().A()

                // Use the SSL socket factory and trust manager of the security helper
                .j(d.c.a.a.c.d_2.b(), d.c.a.a.c.d_2.c())
                .a(d.c.a.a.c.d_2.a())

                // Add an interceptor to set additional headers for each request
                .a(chain -> {
                    // The javadoc says this step runs before the supplied interceptor, so that
                    // interceptor sees the User-Agent header.
                    a0 request = chain.h();
                    a0.a requestBuilder = request.g();

                    // Add the User-Agent header
                    String userAgent = AppInfo.getUserAgent();
                    // Read once per request, so a changed user agent takes effect without
                    // rebuilding the client.
                    requestBuilder.c(USER_AGENT_HEADER, userAgent);

                    return chain.c(requestBuilder.a());
                })

                // Add the provided interceptor
                .a(interceptor)

                .f(false)
                .g(false)

                // Set timeouts
                .d(30, TimeUnit.SECONDS)
                .h(30, TimeUnit.SECONDS)

                .i(true)

                // Set the PersistentCookieJar
                .e(jar);

        // Build the client; the result of the first build is discarded
        builder.b();
        // Only this second build reaches the caller.
        return builder.b();
    }
}
