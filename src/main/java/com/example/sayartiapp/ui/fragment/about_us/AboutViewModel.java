package com.example.sayartiapp.ui.fragment.about_us;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.AboutResponse;
import com.example.sayartiapp.model.Privecy_Respose;
import com.example.sayartiapp.repo.Repository;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Used by both AboutUs and PrivacyPolicy. ViewModelProviders.of(this) gives each fragment its own
 * instance, so each must call setData itself.
 */
public class AboutViewModel extends ViewModel {
    Repository repo;
    String lang;
    Context context;
    public MutableLiveData<AboutResponse> aboutLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<Privecy_Respose> privecyLiveDataSource = new MutableLiveData<>();
    public AboutViewModel() {
    }
    /**
     * Must be called before about() or privecy(), because repo is null until then. Only the
     * application context is kept, so the activity is not held past its life.
     */
    public void setData(Activity context, String lang){
        this.context = context.getApplicationContext();
        this.repo = new Repository(this.context);
        this.lang = lang;
    }
    public void about(){
        Call<AboutResponse> myCall = repo.about(lang);
        if (myCall == null) {
            aboutLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                // Retrofit delivers enqueue callbacks on the Android main thread, so setValue is
                // allowed here. A non-2xx response, a failure or being offline sends null to
                // observers.
                aboutLiveDataSource.setValue(response.body());
                Log.d("oooooooo", new Gson().toJson(response.body()));
            }

            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage() );
                aboutLiveDataSource.setValue(null);
            }
        });
    }
    public void privecy(){
        Call<Privecy_Respose> myCall = repo.getPrivecy(lang);
        if (myCall == null) {
            privecyLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<Privecy_Respose>() {
            @Override
            public void onResponse(Call<Privecy_Respose> call, Response<Privecy_Respose> response) {
                privecyLiveDataSource.setValue(response.body());
                Log.d("oooooooo", new Gson().toJson(response.body()));
            }

            @Override
            public void onFailure(Call<Privecy_Respose> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage() );
                privecyLiveDataSource.setValue(null);
            }
        });
    }

}
