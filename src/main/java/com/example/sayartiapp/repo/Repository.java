/*
 * Wraps the app's Retrofit service so that each request is built only when the device reports a
 * network connection. Every public method follows the same pattern: check ConnectionDetection, and
 * if connected, return the unexecuted Call from ApiWebService. Otherwise it shows a short toast
 * and returns null. Callers must null-check the result before enqueueing or executing it, since no
 * request is started here. Methods taking a lang argument use it only to choose between two
 * service endpoints.
 */
package com.example.sayartiapp.repo;

import android.content.Context;
import android.widget.Toast;

import com.example.sayartiapp.api.ApiWebService;
import com.example.sayartiapp.api.RetrofitHandler;
import com.example.sayartiapp.model.AboutResponse;
import com.example.sayartiapp.model.BankRespose;
import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.model.CalculateResponse;
import com.example.sayartiapp.model.CarResponse;
import com.example.sayartiapp.model.ContactUsResponse;
import com.example.sayartiapp.model.NotificationResponse;
import com.example.sayartiapp.model.OfferResponse;
import com.example.sayartiapp.model.OrderResponse;
import com.example.sayartiapp.model.Privecy_Respose;
import com.example.sayartiapp.model.RequestedPaper;
import com.example.sayartiapp.model.SectionsResponse;
import com.example.sayartiapp.model.SliderResponse;
import com.example.sayartiapp.model.Terms_Respose;
import com.example.sayartiapp.model.TokenResponse;
import com.example.sayartiapp.model.YearsResponse;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * Holds the context, connectivity checker and service for the life of the instance, so one
 * Repository can serve all of the request methods below.
 */
public class Repository {
    ConnectionDetection connectionDetection;
    ApiWebService apiService;
    Context context;
    /**
     * The single message shown by every offline branch.
     */
    String check_connection="Check your network connection";

    /**
     * The context is used for the connectivity check and for toasts. apiService comes from the
     * shared RetrofitHandler instance.
     */
    public Repository(Context context) {
        apiService = RetrofitHandler.getInstance().getApi();
        this.connectionDetection = new ConnectionDetection(context);
        this.context = context;
    }
    /**
     * Returns null when offline. On that branch Toast.makeText needs a thread with a Looper, so
     * calling this from a plain background thread while offline throws.
     */
    public  Call<SectionsResponse> getSections() {
        Call<SectionsResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.getSections();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
    }
        return call;
    }
    public  Call<RequestedPaper> getPaper() {
        Call<RequestedPaper> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.getPaper();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }
    /**
     * brand_id is passed straight to the service as a string. The result type is BrandsResponse,
     * the same as getAllBrands.
     */
    public  Call<BrandsResponse> getModels(String brand_id) {
        Call<BrandsResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.getModels(brand_id);
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }

    /**
     * All filter values go to the service unchanged as strings; lang only picks which endpoint is
     * called.
     */
    public  Call<CarResponse> getAllCars(String lang,String type, String brand, String model, String min_price, String max_price) {
        Call<CarResponse> call=null;
        if (connectionDetection.isConnected()) {
            // Only an exact "en" selects the first endpoint. Any other value, even "EN", selects
            // the ar-suffixed one, and a null lang throws NullPointerException before any request
            // is built.
            if(lang.equals("en"))
                call = apiService.getallCars( type,  brand,  model,  min_price,  max_price);
            else    call = apiService.getallCarsar( type,  brand,  model,  min_price,  max_price);
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }

    /**
     * Same language rule as getAllCars: "en" picks getTerms, and anything else picks getTermsar.
     */
    public  Call<Terms_Respose> getTerms(String lang) {
        Call<Terms_Respose> call=null;
        if (connectionDetection.isConnected()) {
            if(lang.equals("en"))
            call = apiService.getTerms();
            else  call = apiService.getTermsar();

        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }
    public  Call<Privecy_Respose> getPrivecy(String lang) {
        Call<Privecy_Respose> call=null;
        if (connectionDetection.isConnected()) {
            if(lang.equals("en"))
            call = apiService.getPrivecy();
            else  call = apiService.getPrivecyar();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }
    public  Call<BrandsResponse> getAllBrands() {
        Call<BrandsResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.getBrands();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }
    /**
     * The JsonObject is passed to the service without any checks or changes; building its fields
     * is left to the caller.
     */
    public  Call<OrderResponse> addOrder(JsonObject order) {
        Call<OrderResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.addOrder(order);
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }

    /**
     * Same en-or-other selection as the other lang methods, and it still returns null on the
     * offline branch.
     */
    public  Call<ContactUsResponse> getContact(String lang) {
        Call<ContactUsResponse> call=null;
        if (connectionDetection.isConnected()) {
           if(lang.equals("en"))
               call = apiService.getContact();
           else
           call = apiService.getContactar();
       }
       else{
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }return call;
    }

    /**
     * Uses about for "en" and aboutar for any other value.
     */
    public  Call<AboutResponse> about(String lang) {
        Call<AboutResponse> call=null;
        if (connectionDetection.isConnected()) {
            if(lang.equals("en"))
                call = apiService.about();
            else
                call = apiService.aboutar();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;

    }


    /**
     * Takes no arguments and no language, and returns null when offline like the rest.
     */
    public  Call<NotificationResponse> notification() {
        Call<NotificationResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.get_notifications();
        }
        else{
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }return call;

    }

    /**
     * The token string is forwarded unchanged. When offline it is neither sent nor stored, so a
     * later call is needed to send it.
     */
    public  Call<TokenResponse> send_token(String token) {
        Call<TokenResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.send_Token(token);
        }
        else{
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }return call;

    }

    public  Call<OfferResponse> get_offers() {
        Call<OfferResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.getOffer();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }

    public  Call<SliderResponse> get_slider() {
        Call<SliderResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.getSliderData();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }
    public  Call<BankRespose>getBankList() {
        Call<BankRespose> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.getBankList();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }

    /**
     * Same connectivity guard as the others. Nothing is cached, so each call builds a new request.
     */
    public  Call<YearsResponse>getYearList() {
        Call<YearsResponse> call=null;
        if (connectionDetection.isConnected()) {
            call = apiService.getYearList();
        } else {
            Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
        }
        return call;
    }
    /**
     * All four inputs are passed on as strings exactly as given; no parsing or formatting of the
     * amounts happens here.
     */
    public  Call<CalculateResponse>calculate(String bank_id,String downpayment,String premium_time,String price)
        {
            Call<CalculateResponse> call=null;
            if (connectionDetection.isConnected()) {
                call = apiService.calculate( bank_id, downpayment, premium_time, price);
            } else {
                Toast.makeText(context, check_connection, Toast.LENGTH_SHORT).show();
            }
            return call;
        }

}
