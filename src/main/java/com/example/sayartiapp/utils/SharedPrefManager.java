/*
 * Keeps a few user settings as strings in one private preferences file, pref1, through a single
 * shared instance. Each getter and setter reopens that file by name with the kept application
 * context. Setters use apply, so a new value can be read at once while the disk write finishes in
 * the background. Values never stored read back as "en" for the language and null for the rest.
 */
package com.example.sayartiapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {


    /**
     * Every method opens this same file, so renaming it would make earlier saved values
     * unreadable.
     */
    private static final String SHARED_PREF_NAME = "pref1";
    private static final String TOKEN = "token";
    private static final String PHONE = "phone";
    private static final String Device_id = "device_id";
    private static final String LANG = "LANG";
    private static final String latitude = "latitude";
    private static final String longitude = "longitude";


    /**
     * Only the application context of the first getInstance call is kept, so no activity is held.
     * Contexts passed later are ignored.
     */
    private static Context mCtx;
    private static SharedPrefManager mInstance;


    private SharedPrefManager(Context context) {
        mCtx = context.getApplicationContext();
    }

    /**
     * synchronized stops two threads from both seeing null and each building an instance.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);

        }
        return mInstance;
    }

    public String getLang() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);

        // Returns "en" until setLang has stored a value.
        return sharedPreferences.getString(LANG, "en");
    }

    public void setLang(String lang) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(LANG, lang);
        // apply changes the in-memory value at once and writes to disk later, without reporting a
        // failed write.
        editor.apply();
    }


    public String get_Device_id() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // null means no device id has been stored yet.
        return sharedPreferences.getString(Device_id, null);
    }

    public void setDevice_id(String deviceId) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Device_id, deviceId);
        editor.apply();
    }


    public String get_phone() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // null means no phone has been stored yet.
        return sharedPreferences.getString(PHONE, null);
    }

    public void setPhone(String phone) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PHONE, phone);
        editor.apply();
    }


    public void set_token(String token) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TOKEN, token);
        editor.apply();
    }

    public String get_token() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // null means no token has been stored yet.
        return sharedPreferences.getString(TOKEN, null);
    }


}
