/*
 * Shows the splash layout, waits two seconds on the main thread, then starts MainActivity and
 * finishes itself.
 */
package com.example.sayartiapp.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.sayartiapp.databinding.ActivitySplashBinding;
import com.example.sayartiapp.ui.activity.main.MainActivity;

/**
 * Launcher: shows the logo, then opens MainActivity and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The Handler on the main looper runs the jump on the UI thread. Calling finish() removes
        // the splash from the back stack, so Back from MainActivity does not come here again.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }, 2000);
    }
}
