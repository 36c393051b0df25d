/*
 * Answers whether the active network is connected, asking the context's connectivity service again
 * on every call.
 */
package com.example.sayartiapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, from the connectivity service.
 */
public class ConnectionDetection {
    private final Context context;

    public ConnectionDetection(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both give false, so true comes only from
        // a connected active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
