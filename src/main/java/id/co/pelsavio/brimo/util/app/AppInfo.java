package id.co.pelsavio.brimo.util.app;

/**
 * Facts about the running app that go out with each request.
 */
public class AppInfo {

    /**
     * The platform's own HTTP user agent (the "http.agent" system property), read on every call;
     * "Android" when the platform gives none.
     */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null || agent.isEmpty() ? "Android" : agent;
    }
}
