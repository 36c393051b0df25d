/*
 * Fetches notifications through Repository and publishes the result in a single LiveData that the
 * notification fragment observes.
 */
package com.example.sayartiapp.ui.fragment.notification;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.NotificationResponse;
import com.example.sayartiapp.repo.Repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationViewModel extends ViewModel {
    /**
     * One LiveData serves every call, so each request overwrites the last value, and an observer
     * added later receives the latest one.
     */
    public MutableLiveData<NotificationResponse> notificationLiveDataSource = new MutableLiveData<>();
    Repository repo;
    Context context;

    /**
     * Must run before getNotefication, since repo is created here; only the application context is
     * kept.
     */
    public void setData(Activity context) {
        this.context = context.getApplicationContext();
        repo = new Repository(this.context);
    }

    /**
     * Retrofit runs these callbacks on the main thread, which setValue requires. A non-success
     * response, a failure or being offline stores null.
     */
    public void getNotefication() {
        Call<NotificationResponse> myCall = repo.notification();
        // When there is no call to make, null is published at once and no request is sent.
        if (myCall == null) {
            notificationLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                notificationLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                notificationLiveDataSource.setValue(null);
            }
        });
    }
}
