package com.example.sayartiapp.ui.fragment.order;

import android.app.Activity;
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
 * response body, or null when the server answers with an error status.
 */
public class OrderViewModel extends ViewModel {
        public MutableLiveData<BrandsResponse> brandsLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<OrderResponse> orderLiveDataSource = new MutableLiveData<>();
    Repository repo;
    Activity context;

    /**
     * Must run before either request, because repo is created here.
     */
    public void setData(Activity context) {
        this.context = context;
        repo = new Repository(context);
    }

    public void getAllBrands() {
        repo.getAllBrands().enqueue(new Callback<BrandsResponse>() {
            @Override
            public void onResponse(Call<BrandsResponse> call, Response<BrandsResponse> response) {
                 brandsLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BrandsResponse> call, Throwable t) {
                // A failure is only logged. The LiveData keeps its previous value, so observers
                // get nothing for this request.
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });
    }
    /**
     * Sends the order form as a JSON body and publishes the server's answer to
     * orderLiveDataSource.
     */
    public void addOrder(JsonObject object) {
        repo.addOrder(object).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                orderLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                // As with brands, a failure is only logged and observers are not called.
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });
    }
}
