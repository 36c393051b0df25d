package com.example.sayartiapp.ui.fragment.order;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.model.OrderResponse;
import com.example.sayartiapp.repo.Repository;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the results of the brands request and the order submission. Each call publishes the
 * response body, or null when the server answers with an error status, the request fails or the
 * device is offline.
 */
public class OrderViewModel extends ViewModel {
        public MutableLiveData<BrandsResponse> brandsLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<OrderResponse> orderLiveDataSource = new MutableLiveData<>();
    Repository repo;
    Context context;

    /**
     * Must run before either request, because repo is created here. Only the application context
     * is kept, so the activity is not held past its life.
     */
    public void setData(Activity context) {
        this.context = context.getApplicationContext();
        repo = new Repository(this.context);
    }

    public void getAllBrands() {
        Call<BrandsResponse> myCall = repo.getAllBrands();
        if (myCall == null) {
            brandsLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<BrandsResponse>() {
            @Override
            public void onResponse(Call<BrandsResponse> call, Response<BrandsResponse> response) {
                 brandsLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BrandsResponse> call, Throwable t) {
                // A failure is logged and published as null, as an error status is.
                Log.e("TAG", "onFailure: " + t.getMessage());
                brandsLiveDataSource.setValue(null);
            }
        });
    }
    /**
     * Sends the order form as a JSON body and publishes the server's answer to a new
     * orderLiveDataSource, so an observer added for this order sees only its own result.
     */
    public void addOrder(JsonObject object) {
        orderLiveDataSource = new MutableLiveData<>();
        Call<OrderResponse> myCall = repo.addOrder(object);
        if (myCall == null) {
            orderLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                orderLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                // As with brands, a failure is logged and observers receive null.
                Log.e("TAG", "onFailure: " + t.getMessage());
                orderLiveDataSource.setValue(null);
            }
        });
    }
}
