package com.example.sayartiapp.ui.fragment.cars;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.model.CarResponse;
import com.example.sayartiapp.model.ContactUsResponse;
import com.example.sayartiapp.model.OfferResponse;
import com.example.sayartiapp.model.SliderResponse;
import com.example.sayartiapp.repo.Repository;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one LiveData per request. setData must run before any get* call, because it builds repo
 * and reads lang.
 */
public class CarViewModel extends ViewModel {

    public MutableLiveData<CarResponse> carsLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<BrandsResponse> brandsLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<BrandsResponse> modelLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<OfferResponse> offerLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<SliderResponse> sliderLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<ContactUsResponse> contactLiveDataSource = new MutableLiveData<>();
    Repository repo;
    String lang ,type ,brand ,model,min ,max ;
    Activity context ;

    /**
     * lang is read from preferences here, once. A later language change has no effect on requests
     * until setData runs again.
     */
    public void setData(String type, String brand, String model,  String min , String max ,Activity context) {

        this.type= type ;
        this.brand= brand ;
        this.model   = model;
        this.min = min ;
        this.max = max ;
        lang =  SharedPrefManager.getInstance(context).getLang();
        this.context = context;
        repo =  new Repository(context);

    }


    public void getAllCars() {


        // The filters stored by setData are sent as given. setValue is used because Retrofit on
        // Android delivers callbacks on the main thread.
        repo.getAllCars(lang,type,brand,model  , min, max).enqueue(new Callback<CarResponse>() {
            @Override
            public void onResponse(Call<CarResponse> call, Response<CarResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so observers may receive null
                // here.
                carsLiveDataSource.setValue(response.body());
                // The whole Response object is serialized only for the debug log.
                String json = new Gson().toJson(response);
                Log.d("oooooooo", json);
            }
            @Override
            public void onFailure(Call<CarResponse> call, Throwable t) {
                // On failure, nothing is posted. The LiveData keeps its previous value and
                // observers are not notified.
                Log.e("TAG", "onFailure: " + t.getMessage());

            }
        });


    }

    public void getAllBrands() {


        // The brands request ignores lang and the stored filters.
        repo.getAllBrands().enqueue(new Callback<BrandsResponse>() {
            @Override
            public void onResponse(Call<BrandsResponse> call, Response<BrandsResponse> response) {
                brandsLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BrandsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());

            }
        });


    }

    public void getOffers() {


        repo.get_offers().enqueue(new Callback<OfferResponse>() {
            @Override
            public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                offerLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<OfferResponse> call, Throwable t) {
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


        // Only lang is sent. The stored filters play no part in this request.
        repo.getContact(lang).enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                contactLiveDataSource.setValue(response.body());
                String json = new Gson().toJson(response);
                Log.d("oooooooo", json);
            }
            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());

            }
        });


    }


}
