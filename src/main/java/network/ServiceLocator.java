/*
 * Keeps one Retrofit client in static fields and builds it lazily. It is rebuilt when none exists,
 * when the caller's application context differs from the saved one, or when ApiConfig.baseUrl no
 * longer matches the client's base URL text. Every caller of getClient shares the result.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.api.ApiConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.PreferenceStore;

/**
 * Builds the app's Retrofit client on {@link ApiConfig#baseUrl}. Answers arrive on the main looper.
 * Every request carries the stored login token as its Authorization header, so requests without
 * an id in their body still name the user. An instance has no fields: its JSON form is the empty
 * request envelope that the change-password body starts from.
 */
public class ServiceLocator {
    private static Retrofit retrofit;
    /** The application whose stored token the client sends (a new one gets a new client). */
    private static Context application;

    /**
     * synchronized, so two threads cannot both build a client and overwrite each other's.
     */
    public static synchronized Retrofit getClient(Context context) {
        // The base URL test compares text. ApiConfig.baseUrl must be written exactly as Retrofit
        // prints it back, or a new client is built on every call.
        if (retrofit == null || application != context.getApplicationContext() || !retrofit.baseUrl().toString().equals(ApiConfig.baseUrl)) {
            final Context appContext = application = context.getApplicationContext();
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                // The token is read on every request, not when the client is built, so a later
                // login or logout applies without a rebuild.
                String token = new PreferenceStore(appContext).getString("token");
                // When the token is missing or empty, the request goes out without an
                // Authorization header.
                if (token != null && !token.isEmpty()) {
                    // header() replaces any Authorization value the call itself set.
                    request = request.newBuilder().header("Authorization", token).build();
                }
                return chain.proceed(request);
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.baseUrl)
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
