/*
 * Holds the home screen's data: it fetches sections, slider images and contact details through
 * Repository with Retrofit and publishes each result on its own public MutableLiveData, which Home
 * observes. setData stores the inputs and builds the repository, and each get method then enqueues
 * one call. Every outcome ends in a setValue: the parsed body on a response, or null when the
 * repository returns no call or the request fails.
 */
package com.example.sayartiapp.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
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

public class HomeViewModel extends ViewModel {

    Repository repo;
    String type, brand, model;
    /**
     * Each LiveData holds its last result until a new request replaces it, so a rebuilt view is
     * shown it again.
     */
    public MutableLiveData<SectionsResponse> homeLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<SliderResponse> sliderLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<ContactUsResponse> contactLiveDataSource = new MutableLiveData<>();

    Context context;
    String lang;

    /**
     * Must be called before any get method, since they all use repo. The language is read once
     * here. Only the application context is kept, so the activity is not held past its life.
     */
    public void setData(String type, String brand, String model, Activity context) {
        this.type = type;
        this.brand = brand;
        this.model = model;
        this.context = context.getApplicationContext();
        lang = SharedPrefManager.getInstance(context).getLang();

        repo = new Repository(this.context);
    }
    public void getSectios() {
        Call<SectionsResponse> myCall = repo.getSections();
        // A null Call is reported like a failed request, with null published at once on the
        // calling thread.
        if (myCall == null) {
            homeLiveDataSource.setValue(null);
            return;
        }
        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, which setValue requires.
        myCall.enqueue(new Callback<SectionsResponse>() {
            @Override
            public void onResponse(Call<SectionsResponse> call, Response<SectionsResponse> response) {

                // Any HTTP status arrives in onResponse, but only a successful one carries a
                // parsed body here.
                homeLiveDataSource.setValue(response.body());

                    Log.e("TAG", "onResponse: "+String.valueOf(homeLiveDataSource.getValue()));

            }


            @Override
            public void onFailure(Call<SectionsResponse> call, Throwable t) {
                // null is published on failure, as for a non-2xx response.
                Log.e("TAG", "onFailure: " + t.getMessage());
                homeLiveDataSource.setValue(null);

            }
        });
    }

    public void getSliderData() {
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
        // This is the only request sent with the language read in setData.
        Call<ContactUsResponse> myCall = repo.getContact(lang);
        if (myCall == null) {
            contactLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                contactLiveDataSource.setValue(response.body());
                // Gson serializes the body for the debug log; a null body logs as the text null.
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
