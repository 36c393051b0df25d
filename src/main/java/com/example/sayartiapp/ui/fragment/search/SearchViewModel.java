package com.example.sayartiapp.ui.fragment.search;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.repo.Repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the brand and model responses as LiveData for FindYourCar to observe.
 */
public class SearchViewModel extends ViewModel {

    Activity context;
    Repository repo;
    String type, brand, model;

    public MutableLiveData<BrandsResponse> brandsLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<BrandsResponse> modelLiveDataSource = new MutableLiveData<>();


    /**
     * Must be called before the request methods. Each call creates a new Repository for the given
     * activity.
     */
    public void setData(String type, String brand, String model, Activity activity) {
        this.type = type;
        this.brand = brand;
        this.model = model;
        this.context = activity;
        repo = new Repository(activity);
    }

    public void getAllBrands() {
        repo.getAllBrands().enqueue(new Callback<BrandsResponse>() {
            @Override
            public void onResponse(Call<BrandsResponse> call, Response<BrandsResponse> response) {
                // The body is null for unsuccessful responses, and that null is still posted to
                // observers.
                brandsLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BrandsResponse> call, Throwable t) {
                // Failures are only logged. Observers are not notified.
                Log.e("TAG", "onFailure: " + t.getMessage());

            }
        });
    }

    /**
     * brand_id is sent as text, for example "1".
     */
    public void getAllModels(String brand_id) {
        repo.getModels(brand_id).enqueue(new Callback<BrandsResponse>() {
            @Override
            public void onResponse(Call<BrandsResponse> call, Response<BrandsResponse> response) {
                modelLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BrandsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });
    }


}
