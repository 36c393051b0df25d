package com.example.sayartiapp.ui.fragment.home;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.ContactUsResponse;
import com.example.sayartiapp.model.SectionsResponse;
import com.example.sayartiapp.model.SliderResponse;
import com.example.sayartiapp.repo.Repository;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each get method enqueues one Retrofit request and publishes the response body to its LiveData.
 */
public class HomeViewModel extends ViewModel {

    Repository repo;
    String type, brand, model;
    public MutableLiveData<SectionsResponse> homeLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<SliderResponse> sliderLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<ContactUsResponse> contactLiveDataSource = new MutableLiveData<>();

    Activity context;
    String lang;

    /**
     * Must be called before any get method, since they all use repo. The language is read once
     * here.
     */
    public void setData(String type, String brand, String model, Activity context) {
        this.type = type;
        this.brand = brand;
        this.model = model;
        this.context = context;
        lang = SharedPrefManager.getInstance(context).getLang();

        repo = new Repository(context);
    }
    public void getSectios() {
        repo.getSections().enqueue(new Callback<SectionsResponse>() {
            @Override
            public void onResponse(Call<SectionsResponse> call, Response<SectionsResponse> response) {

                // setValue is allowed here because Retrofit on Android delivers callbacks on the
                // main thread. body() is null for non-2xx responses, so observers can receive
                // null.
                homeLiveDataSource.setValue(response.body());

                    Log.e("TAG", "onResponse: "+String.valueOf(homeLiveDataSource.getValue()));

            }


            @Override
            public void onFailure(Call<SectionsResponse> call, Throwable t) {
                // Nothing is published on failure, so observers keep their last value.
                Log.e("TAG", "onFailure: " + t.getMessage());

            }
        });
    }

    public void getSliderData() {
        repo.get_slider().enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                sliderLiveDataSource.setValue(response.body());

            }


            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());

            }
        });
    }
    public void getContact() {
        // Uses the language captured in setData; a later language change needs another setData
        // call.
        repo.getContact(lang).enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                contactLiveDataSource.setValue(response.body());
                Log.d("oooooooo", new Gson().toJson(response));
            }

            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());

            }
        });
    }

}
