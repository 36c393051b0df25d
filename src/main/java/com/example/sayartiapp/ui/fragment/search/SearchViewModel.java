/*
 * Fetches brands, and the models of one brand, through a Repository and publishes each response on
 * its own LiveData for the search fragment to observe. setData must run first, since it creates
 * the Repository both requests use. Each request posts null when the Repository returns no call or
 * the call fails, and posts the response body otherwise.
 */
package com.example.sayartiapp.ui.fragment.search;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.repo.Repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends ViewModel {

    Context context;
    Repository repo;
    String type, brand, model;

    /**
     * Each holds the last response of its request, and a new observer receives that value when it
     * registers.
     */
    public MutableLiveData<BrandsResponse> brandsLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<BrandsResponse> modelLiveDataSource = new MutableLiveData<>();


    /**
     * Must be called before the request methods. Each call creates a new Repository for the given
     * activity's application context, which is all that is kept, so the activity is not held past
     * its life.
     */
    public void setData(String type, String brand, String model, Activity activity) {
        this.type = type;
        this.brand = brand;
        this.model = model;
        this.context = activity.getApplicationContext();
        repo = new Repository(this.context);
    }

    public void getAllBrands() {
        Call<BrandsResponse> myCall = repo.getAllBrands();
        if (myCall == null) {
            // setValue posts synchronously here, so this method must be called on the main thread.
            brandsLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<BrandsResponse>() {
            @Override
            public void onResponse(Call<BrandsResponse> call, Response<BrandsResponse> response) {
                // Retrofit's Android callbacks run on the main thread, which setValue requires.
                // The body is null for unsuccessful replies.
                brandsLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BrandsResponse> call, Throwable t) {
                // Failures are logged and posted as null, as unsuccessful responses are.
                Log.e("TAG", "onFailure: " + t.getMessage());
                brandsLiveDataSource.setValue(null);

            }
        });
    }

    public void getAllModels(String brand_id) {
        // brand_id is passed as text; the fragment sends "1" at start and list index plus one
        // after a brand pick.
        Call<BrandsResponse> myCall = repo.getModels(brand_id);
        if (myCall == null) {
            modelLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<BrandsResponse>() {
            @Override
            public void onResponse(Call<BrandsResponse> call, Response<BrandsResponse> response) {
                modelLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BrandsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                modelLiveDataSource.setValue(null);
            }
        });
    }


}
