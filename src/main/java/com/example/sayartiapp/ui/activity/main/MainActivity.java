/*
 * Applies the stored language before building the screen, so that strings and layout direction
 * follow it. It then shows Home on a fresh start and fires three independent network calls, for
 * the drawer sections, the version check and device registration. Their callbacks may arrive in
 * any order. Drawer clicks come back through itemClickListner, which swaps the screen in the
 * container or opens the language dialog. Changing the language stores the new code and restarts
 * the activity, so onCreate runs again with it.
 */
package com.example.sayartiapp.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.example.sayartiapp.BuildConfig;
import com.example.sayartiapp.R;
import com.example.sayartiapp.api.RetrofitHandler;
import com.example.sayartiapp.databinding.ActivityMainBinding;
import com.example.sayartiapp.databinding.DialogeAlertBinding;
import com.example.sayartiapp.model.SectionsResponse;
import com.example.sayartiapp.model.Settings_response;
import com.example.sayartiapp.model.TokenResponse;
import com.example.sayartiapp.repo.Repository;
import com.example.sayartiapp.ui.activity.main.adapter.Sections_Adapter;
import com.example.sayartiapp.ui.fragment.about_us.AboutUs;
import com.example.sayartiapp.ui.fragment.about_us.PrivacyPolicy;
import com.example.sayartiapp.ui.fragment.calculate.Calculate;
import com.example.sayartiapp.ui.fragment.cars.car_offer.CarofferFragment;
import com.example.sayartiapp.ui.fragment.cars.new_car.NewCarFragment;
import com.example.sayartiapp.ui.fragment.cars.used_car.UsedFragment;
import com.example.sayartiapp.ui.fragment.contact_us.Contact_us;
import com.example.sayartiapp.ui.fragment.home.Home;
import com.example.sayartiapp.ui.fragment.notification.Notification;
import com.example.sayartiapp.ui.fragment.order.OrderYourCar;
import com.example.sayartiapp.ui.fragment.search.FindYourCar;
import com.example.sayartiapp.ui.fragment.terms_condetion.Terms_Conditions;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts every screen in R.id.container under one toolbar, with the sections in the drawer. It
 * applies the stored language, checks the app version and registers the device once.
 */
public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    Repository repository;
    SharedPrefManager prefManager;
    /**
     * Language code read once in onCreate. checkVersion sends it, and changeLanguage flips it.
     */
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is set before super.onCreate and before inflating, so the views pick up the
        // stored language's strings and direction, for example right to left for ar.
        prefManager = SharedPrefManager.getInstance(this);
        lang = prefManager.getLang();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        // Pushes the changed locale into the resources that this activity's views read from.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("");
        setSupportActionBar(findViewById(R.id.toolbar));
        repository = new Repository(this);
        findViewById(R.id.menu).setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.version.setText(BuildConfig.VERSION_NAME);
        binding.update.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))));
        // Only on a fresh start. After recreation the fragment manager restores the last screen,
        // and replacing it here would discard it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new Home()).commit();
        }
        getSections();
        checkVersion();
        registerDevice();
    }

    private void getSections() {
        Call<SectionsResponse> call = repository.getSections();
        // A null call from the repository skips the request, so the drawer list stays empty.
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<SectionsResponse>() {
            @Override
            public void onResponse(Call<SectionsResponse> call, Response<SectionsResponse> response) {
                // On a response with no body, for example an error status, the adapter is not set
                // and the list stays empty.
                if (response.body() != null) {
                    binding.list1.setAdapter(new Sections_Adapter(MainActivity.this, response.body().getPayload(), null, MainActivity.this));
                }
            }

            @Override
            public void onFailure(Call<SectionsResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });
    }

    private void checkVersion() {
        RetrofitHandler.getInstance().getApi().get_settings(lang).enqueue(new Callback<Settings_response>() {
            @Override
            public void onResponse(Call<Settings_response> call, Response<Settings_response> response) {
                // A missing body or payload leaves the update button as the layout defines it.
                if (response.body() != null && response.body().getPayload() != null) {
                    // Any mismatch shows the button, not only a newer server version: with local
                    // 1.2 and server 1.1, the two strings differ and the button appears.
                    boolean differs = !BuildConfig.VERSION_NAME.equals(response.body().getPayload().getAndroid_version());
                    binding.update.setVisibility(differs ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Settings_response> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Sends the device id once; a later start skips it when the token is stored.
     */
    private void registerDevice() {
        // A stored token means an earlier registration succeeded. The stored token is the device
        // id itself, not the TokenResponse payload.
        if (prefManager.get_token() != null) {
            return;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The device id is saved before the request, so it is present even if the call fails.
        prefManager.setDevice_id(deviceId);
        Call<TokenResponse> call = repository.send_token(deviceId);
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.body() != null && response.body().getSuccess()) {
                    // Only a successful reply marks registration as done. After a failure, the
                    // next start sends the id again.
                    prefManager.set_token(deviceId);
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Opens the screen of a section index from Sections_Adapter; 8 asks to switch the language.
     */
    public void itemClickListner(int i) {
        // The drawer closes first, even for the language entry and for unknown indexes.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        Fragment fragment;
        // Indexes are positions as reported by Sections_Adapter. Any value outside 0 to 12 only
        // closes the drawer.
        switch (i) {
            case 0: fragment = new NewCarFragment(); break;
            case 1: fragment = new UsedFragment(); break;
            case 2: fragment = new FindYourCar(); break;
            case 3: fragment = new OrderYourCar(); break;
            case 4: fragment = new CarofferFragment(); break;
            case 5: fragment = new Calculate(); break;
            case 6: fragment = new AboutUs(); break;
            case 7: fragment = new Contact_us(); break;
            // Returns without a fragment transaction; the dialog may restart the activity instead.
            case 8: changeLanguage(); return;
            case 9: fragment = new Notification(); break;
            case 10: fragment = new Home(); break;
            case 11: fragment = new PrivacyPolicy(); break;
            case 12: fragment = new Terms_Conditions(); break;
            default: return;
        }
        // Each screen is added to the back stack, so Back returns to the previous screen rather
        // than leaving the app.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
    }

    private void changeLanguage() {
        Dialog dialog = new Dialog(this);
        DialogeAlertBinding alert = DialogeAlertBinding.inflate(getLayoutInflater());
        dialog.setContentView(alert.getRoot());
        alert.text.setText(R.string.change_language);
        alert.yes.setOnClickListener(v -> {
            // Toggles the language: en becomes ar, and any other stored code becomes en.
            prefManager.setLang(lang.equals("en") ? "ar" : "en");
            dialog.dismiss();
            // Starts a fresh MainActivity so that onCreate applies the new locale. finish removes
            // the old instance, and its fragment back stack goes with it.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        alert.no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
