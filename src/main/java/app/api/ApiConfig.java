package app.api;

/**
 * Where the app's backend lives. The address is a setting (system property {@code nihands.baseUrl}),
 * pointing at this machine unless set otherwise; images are served by the same backend.
 */
public final class ApiConfig {
    public static String baseUrl = System.getProperty("nihands.baseUrl", "http://127.0.0.1:8080/");
    public static String IMAGE_BASE_URL = baseUrl + "images/";

    private ApiConfig() {
    }
}
