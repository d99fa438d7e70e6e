package com.tm.GuardianLibrary.provider;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holding the Retrofit service. The base URL is the system property guardian.baseUrl
 * (shared with the app's RetrofitInstance), by default the production URL. Callbacks run on the
 * main thread, because app callbacks set LiveData values there.
 */
public class GuardianNetworkProvider {

    private static final String BASE_URL_PROPERTY = "guardian.baseUrl";
    private static final String BASE_URL = "https://api.guardian.example/api/v3/";
    private static final long TIMEOUT = 30L;

    private static class LazyHolder {
        private static final GuardianNetworkProvider INSTANCE = new GuardianNetworkProvider();
    }
    public static GuardianNetworkProvider getInstance() {
        return LazyHolder.INSTANCE;
    }

    private GuardianApiService mApiService = null;
    private String mBaseUrl = null;

    /**
     * Built on first use and again whenever the base URL setting has changed. An unusable base URL
     * is reported as IOException.
     */
    public synchronized GuardianApiService getGuardianApiService() throws IOException {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, BASE_URL);

        if (mApiService == null || !baseUrl.equals(mBaseUrl)) {
            try {
                OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .build();

                final Handler mainHandler = new Handler(Looper.getMainLooper());
                Executor mainExecutor = new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                };

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .callbackExecutor(mainExecutor)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                mApiService = retrofit.create(GuardianApiService.class);
                mBaseUrl = baseUrl;
            } catch (IllegalArgumentException e) {
                throw new IOException("Invalid base URL: " + baseUrl, e);
            }
        }

        return mApiService;
    }
}
