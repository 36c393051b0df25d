package com.example.sayartiapp.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit ApiWebService the app uses. The server address is a setting: the system
 * property "sayarti.api.url" points runs and tests at another server.
 */
public class RetrofitHandler {
    private static RetrofitHandler mInstance;
    private final ApiWebService api;

    private RetrofitHandler() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("sayarti.api.url", "https://api.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(ApiWebService.class);
    }

    public static synchronized RetrofitHandler getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitHandler();
        }
        return mInstance;
    }

    public ApiWebService getApi() {
        return api;
    }
}
