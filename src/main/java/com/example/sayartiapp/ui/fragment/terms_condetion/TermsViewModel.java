package com.example.sayartiapp.ui.fragment.terms_condetion;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.Terms_Respose;
import com.example.sayartiapp.repo.Repository;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the terms text for one language and publishes it through termsLiveDataSource.
 */
public class TermsViewModel extends ViewModel {
    public MutableLiveData<Terms_Respose> termsLiveDataSource = new MutableLiveData<>();
    Context context;
    Repository repo;
    String lang, brand, type;


    /**
     * Must run before terms(), since terms() uses repo and lang set here. Only the application
     * context is kept, so the activity is not held past its life.
     */
    public void setData(Activity context, String lang) {
        this.context = context.getApplicationContext();
        repo = new Repository(this.context);
        this.lang = lang;
    }

    public void terms() {
        Call<Terms_Respose> myCall = repo.getTerms(lang);
        if (myCall == null) {
            termsLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<Terms_Respose>() {
            @Override
            public void onResponse(Call<Terms_Respose> call, Response<Terms_Respose> response) {
                // body() is null on a non-success response, so observers may receive null.
                termsLiveDataSource.setValue(response.body());
                Log.d("oooooooo", new Gson().toJson(response.body()));
            }

            @Override
            public void onFailure(Call<Terms_Respose> call, Throwable t) {
                // A failure is logged and posted as null, as a non-success response is.
                Log.e("TAG", "onFailure: " + t.getMessage());
                termsLiveDataSource.setValue(null);
            }
        });
    }
}
