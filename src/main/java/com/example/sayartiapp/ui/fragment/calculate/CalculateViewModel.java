package com.example.sayartiapp.ui.fragment.calculate;

import android.app.Activity;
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
    Activity context;
    Repository repo;
    public MutableLiveData<CalculateResponse> calculateLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<YearsResponse> yearLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<BankRespose> bbankLiveDataSource = new MutableLiveData<>();
    public MutableLiveData<RequestedPaper> paperLiveDataSource = new MutableLiveData<>();

    /**
     * Must be called before any request, because it creates the repository those requests use.
     * Calling it again replaces the repository.
     */
    public void setData(Activity context) {
        this.context = context;
        repo=new Repository(context);
    }
    /**
     * The fragment passes the bank id, the down payment, the term and the car price, in that
     * order.
     */
    public void  calculate(String bank_name,String percentage,String premium_time,String price){
       Call<CalculateResponse> myCall = repo.calculate(bank_name,percentage,premium_time,price);
        myCall.enqueue(new Callback<CalculateResponse>() {
            @Override
            public void onResponse(Call<CalculateResponse> call, Response<CalculateResponse> response) {

                // body() is null for a non-2xx reply, and observers then receive null. onFailure
                // sets no value, so observers hear nothing on a network error.
                calculateLiveDataSource.setValue(response.body());
                Gson gson=new Gson();
                Log.d("oooooooo",gson.toJson(response));
            }

            @Override
            public void onFailure(Call<CalculateResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage());
            }
        });

    }

    public void getYear(){

        Call<YearsResponse> myCall =repo.getYearList();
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
