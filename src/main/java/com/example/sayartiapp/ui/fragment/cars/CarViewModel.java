/*
 * Holds one LiveData per remote listing (cars, brands, offers, slider and contact details) and
 * fills each from a Repository call. setData must run first, because it stores the car filters and
 * the language and creates the Repository that every fetch method dereferences. Each fetch asks
 * the repository for a Retrofit Call and posts null at once when none is returned. Otherwise it
 * enqueues the call and posts the body on success or null on failure, so observers treat null as
 * "no data" in every case.
 */
package com.example.sayartiapp.ui.fragment.cars;

import android.app.Activity;
import android.content.Context;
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

public class CarViewModel extends ViewModel {

    /**
     * Each field is public so the view can observe it. A value arrives once per fetch call, and a
     * repeated call replaces the previous value.
     */
    public MutableLiveData<CarResponse> carsLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<BrandsResponse> brandsLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<BrandsResponse> modelLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<OfferResponse> offerLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<SliderResponse> sliderLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<ContactUsResponse> contactLiveDataSource = new MutableLiveData<>();
    Repository repo;
    /**
     * These are the filter values sent with the cars request, as stored by setData; they stay
     * fixed until setData runs again.
     */
    String lang ,type ,brand ,model,min ,max ;
    Context context;

    /**
     * lang is read from preferences here, once. A later language change has no effect on requests
     * until setData runs again. Only the application context is kept, so the activity is not held
     * past its life.
     */
    public void setData(String type, String brand, String model,  String min , String max ,Activity context) {

        this.type= type ;
        this.brand= brand ;
        this.model   = model;
        this.min = min ;
        this.max = max ;
        lang =  SharedPrefManager.getInstance(context).getLang();
        this.context = context.getApplicationContext();
        // A fresh Repository is built on each setData call, bound to the application context.
        repo =  new Repository(this.context);

    }


    public void getAllCars() {


        // All six stored values go to the repository in this order, so changing a filter needs
        // another setData call before this one.
        Call<CarResponse> myCall = repo.getAllCars(lang,type,brand,model  , min, max);
        // A null Call is reported the same way as a failed request, through setValue on the
        // calling thread, so this method must be called on the main thread.
        if (myCall == null) {
            carsLiveDataSource.setValue(null);
            return;
        }
        // Retrofit on Android runs these callbacks on the main thread, which is what lets them use
        // setValue rather than postValue.
        myCall.enqueue(new Callback<CarResponse>() {
            @Override
            public void onResponse(Call<CarResponse> call, Response<CarResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so observers may receive null
                // here, as they do on a failure or when offline.
                carsLiveDataSource.setValue(response.body());
                // Only the body is serialized, for the debug log.
                Log.d("oooooooo", new Gson().toJson(response.body()));
            }
            @Override
            public void onFailure(Call<CarResponse> call, Throwable t) {
                // On failure, null is posted, as for a non-2xx response, so observers hear of it.
                Log.e("TAG", "onFailure: " + t.getMessage());
                carsLiveDataSource.setValue(null);

            }
        });


    }

    public void getAllBrands() {


        // The brands, offers and slider requests carry no language or filter, so they behave the
        // same whatever setData stored, as long as it has run.
        Call<BrandsResponse> myCall = repo.getAllBrands();
        if (myCall == null) {
            brandsLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<BrandsResponse>() {
            @Override
            public void onResponse(Call<BrandsResponse> call, Response<BrandsResponse> response) {
                // As with cars, a non-2xx response gives a null body here.
                brandsLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BrandsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                brandsLiveDataSource.setValue(null);

            }
        });


    }

    public void getOffers() {


        Call<OfferResponse> myCall = repo.get_offers();
        if (myCall == null) {
            offerLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<OfferResponse>() {
            @Override
            public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                offerLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<OfferResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                offerLiveDataSource.setValue(null);

            }
        });


    }

    public void getSliderData() {


        // The slider request follows the same pattern. An observer cannot tell a missing Call, a
        // failed request and a non-2xx reply apart, since each one gives null.
        Call<SliderResponse> myCall = repo.get_slider();
        if (myCall == null) {
            sliderLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                sliderLiveDataSource.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                sliderLiveDataSource.setValue(null);

            }
        });


    }

    public void getContact() {


        // Only the stored language is sent, so contact details come back in the language read when
        // setData ran.
        Call<ContactUsResponse> myCall = repo.getContact(lang);
        if (myCall == null) {
            contactLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                contactLiveDataSource.setValue(response.body());
                // This serializes the posted body for the debug log; Gson writes a null body as
                // the text null.
                Log.d("oooooooo", new Gson().toJson(response.body()));
            }
            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                contactLiveDataSource.setValue(null);

            }
        });


    }


}
