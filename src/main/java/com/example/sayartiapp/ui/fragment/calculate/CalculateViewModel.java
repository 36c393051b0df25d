package com.example.sayartiapp.ui.fragment.calculate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sayartiapp.model.BankRespose;
import com.example.sayartiapp.model.CalculateResponse;
import com.example.sayartiapp.model.RequestedPaper;
import com.example.sayartiapp.model.YearsResponse;
import com.example.sayartiapp.repo.Repository;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the four requests of the calculate screen. Each request publishes its response body to its
 * own LiveData, which the fragment observes.
 */
public class CalculateViewModel extends ViewModel {
    Context context;
    Repository repo;
    public MutableLiveData<CalculateResponse> calculateLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<YearsResponse> yearLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<BankRespose> bbankLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<RequestedPaper> paperLiveDataSource = new MutableLiveData<>();

    /**
     * Must be called before any request, because it creates the repository those requests use.
     * Calling it again replaces the repository. Only the application context is kept, so the
     * activity is not held past its life.
     */
    public void setData(Activity context) {
        this.context = context.getApplicationContext();
        repo=new Repository(this.context);
    }
    /**
     * The fragment passes the bank id, the down payment, the term and the car price, in that
     * order. Each request publishes to a new LiveData, so an observer added for it sees only its
     * own result.
     */
    public void  calculate(String bank_id,String downpayment,String premium_time,String price){
       calculateLiveDataSource = new MutableLiveData<>();
       Call<CalculateResponse> myCall = repo.calculate(bank_id,downpayment,premium_time,price);
        if (myCall == null) {
            // Offline: the repository has shown its toast, and observers receive null.
            calculateLiveDataSource.setValue(null);
            return;
        }
        myCall.enqueue(new Callback<CalculateResponse>() {
            @Override
            public void onResponse(Call<CalculateResponse> call, Response<CalculateResponse> response) {

                // body() is null for a non-2xx reply, and observers then receive null, as they do
                // on a network error.
                calculateLiveDataSource.setValue(response.body());
                Log.d("oooooooo",new Gson().toJson(response.body()));
            }

            @Override
            public void onFailure(Call<CalculateResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage());
                calculateLiveDataSource.setValue(null);
            }
        });

    }

    public void getYear(){

        Call<YearsResponse> myCall =repo.getYearList();
        if (myCall == null) {
            return;
        }
        myCall.enqueue(new Callback<YearsResponse>() {
            @Override
            public void onResponse(Call<YearsResponse> call, Response<YearsResponse> response) {
                // A null body is passed on as null and is ignored by the fragment's year observer.
                yearLiveDataSource.setValue(response.body());

            }

            @Override
            public void onFailure(Call<YearsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage());
            }
        });

    }
    public void  getBank(){

        Call<BankRespose> myCall =repo.getBankList();
        if (myCall == null) {
            return;
        }
        myCall.enqueue(new Callback<BankRespose>() {
            @Override
            public void onResponse(Call<BankRespose> call, Response<BankRespose> response) {
                // A null body is passed on as null and is ignored by the fragment's bank observer.
                bbankLiveDataSource.setValue(response.body());

            }

            @Override
            public void onFailure(Call<BankRespose> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage());
            }
        });

    }

    public void getPaper(){
        Call<RequestedPaper> myCall = repo.getPaper();
        if (myCall == null) {
            return;
        }
        myCall.enqueue(new Callback<RequestedPaper>() {
            @Override
            public void onResponse(Call<RequestedPaper> call, Response<RequestedPaper> response) {
                // Set before logging, so observers get the value whether or not the log line runs.
                // The log only runs when a payload is present.
                paperLiveDataSource.setValue(response.body());
                if (response.body() != null && response.body().getPayload() != null) {
                    Log.e("TAG", "onFailure: "+response.body().getPayload().getReq_papers_ar());
                }


            }

            @Override
            public void onFailure(Call<RequestedPaper> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage());
            }
        });
    }
}
