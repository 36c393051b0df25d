/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations. Each method only returns a Call, and nothing is sent until the caller executes or
 * enqueues it. Paths are relative to the base URL the Retrofit instance is built with. Most
 * content comes in pairs whose paths differ only by an en or ar prefix, so callers pick the
 * language by picking the method. get_settings instead takes the language as a query value.
 */
package com.example.sayartiapp.api;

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
import com.example.sayartiapp.model.Settings_response;
import com.example.sayartiapp.model.SliderResponse;
import com.example.sayartiapp.model.Terms_Respose;
import com.example.sayartiapp.model.TokenResponse;
import com.example.sayartiapp.model.YearsResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiWebService {


    @GET("models")
    Call<BrandsResponse> getModels(@Query("id") String id);

    @GET("banks")
    Call<BankRespose> getBankList();

    @GET("website-data")
    Call<Settings_response> get_settings(@Query("lang") String lang);

    @GET("brands")
    Call<BrandsResponse> getBrands();

    @GET("years")
    Call<YearsResponse> getYearList();

    @GET("sliders")
    Call<SliderResponse> getSliderData();

    @GET("offers")
    Call<OfferResponse> getOffer();

    @GET("req_papers")
    Call<RequestedPaper> getPaper();

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so a caller can
     * skip any filter; passing only a brand sends just the brand key, with no type, model or price
     * keys.
     */
    @GET("en/cars")
    Call<CarResponse> getallCars(@Query("type") String type, @Query("brand") String brand, @Query("model") String model,
                                 @Query("min_price") String min_price, @Query("max_price") String max_price);
    @GET("ar/cars")
    Call<CarResponse> getallCarsar(@Query("type") String type, @Query("brand") String brand, @Query("model") String model,
                                   @Query("min_price") String min_price, @Query("max_price") String max_price);
    /**
     * All four values travel as strings in the query, so callers must format any numbers before
     * calling.
     */
    @GET("calc")
    Call<CalculateResponse> calculate(@Query("bank")String bank_id, @Query("paid")String downpayment, @Query("year")String premium_time,
                                      @Query("price")String price);

    /**
     * The JsonObject becomes the request body through the Retrofit converter, unlike the GET calls
     * here, which send only query values.
     */
    @POST("en/orders")
    Call<OrderResponse> addOrder(@Body JsonObject body);
    @GET("en/terms")
    Call<Terms_Respose> getTerms();
    @GET("ar/terms")
    Call<Terms_Respose> getTermsar();

    @GET("en/privacy_policy")
    Call<Privecy_Respose> getPrivecy();
    @GET("ar/privacy_policy")
    Call<Privecy_Respose> getPrivecyar();
    @GET("ar/contact")
    Call<ContactUsResponse> getContactar();
    @GET("en/contact")
    Call<ContactUsResponse> getContact();
    @GET("ar/about")
    Call<AboutResponse> aboutar();
    @GET("en/about")
    Call<AboutResponse> about();
    /**
     * Although this is a POST, the token is sent as a query parameter, not in the body.
     */
    @POST("token")
    Call<TokenResponse> send_Token(@Query("token") String token);
    @GET("notification-messages")
    Call<NotificationResponse> get_notifications();

    @GET("en/mainpageapi")
    Call<SectionsResponse> getSections();

}
