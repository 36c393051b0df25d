package com.example.sayartiapp.ui.fragment.notification;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.NotificationResponse;
import com.example.sayartiapp.repo.Repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches notifications through Repository and publishes each response body for the fragment to
 * observe.
 */
public class NotificationViewModel extends ViewModel {
    public MutableLiveData<NotificationResponse> notificationLiveDataSource = new MutableLiveData<>();
    Repository repo;
    Activity context;

    public void setData(Activity context) {
        this.context = context;
        repo = new Repository(context);
    }

    /**
     * Retrofit runs these callbacks on the main thread, which setValue requires. A non-success
     * response stores null. A failure is only logged and observers are not notified.
     */
    public void getNotefication() {
        repo.notification().enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                notificationLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });
    }
}
