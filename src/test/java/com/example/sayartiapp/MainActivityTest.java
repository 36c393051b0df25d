/*
 * Checks MainActivity's app-wide behaviour against the ApiServer: the language dialog from section
 * 8, the version and update notice, device registration, starting without a network, and letting
 * go of a recreated activity. Tests see the effects through SharedPrefManager, the tokens the
 * server has recorded, and Robolectric shadows.
 */
package com.example.sayartiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.example.sayartiapp.ui.activity.main.MainActivity;
import com.example.sayartiapp.utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.time.Duration;

public class MainActivityTest extends AppTestBase {

    @Test
    public void languageSwitchRestartsInArabic() {
        MainActivity main = startMain();
        // Section 8 opens the language dialog, not a screen.
        main.itemClickListner(8);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.change_language), text(dialog.getWindow().getDecorView(), R.id.text));
        // Yes saves "ar" and restarts MainActivity. The old instance finishes, so only the new
        // one, built from the captured intent, is checked in Arabic.
        dialog.findViewById(R.id.yes).performClick();
        assertEquals("ar", SharedPrefManager.getInstance(main).getLang());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());

        MainActivity arabic = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("الرئيسية", title(arabic));
        // RTL on the container shows that the saved language also sets the layout direction, not
        // only the strings.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.findViewById(R.id.container).getLayoutDirection());
    }

    @Test
    public void languageDialogNoKeepsLanguage() {
        MainActivity main = startMain();
        main.itemClickListner(8);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("en", SharedPrefManager.getInstance(main).getLang());
        assertFalse(main.isFinishing());
    }

    @Test
    public void versionShownAndUpdateOnlyWhenServerDiffers() {
        MainActivity main = startMain();
        assertEquals(BuildConfig.VERSION_NAME, text(main, R.id.version));
        View update = main.findViewById(R.id.update);
        assertEquals(View.GONE, update.getVisibility());

        // Setting android_version to "2.0" makes the server's version differ from BuildConfig, so
        // the second start shows the update view once the settings arrive.
        server.data().getAsJsonObject("settings").addProperty("android_version", "2.0");
        MainActivity newer = startMain();
        await(() -> newer.findViewById(R.id.update).getVisibility() == View.VISIBLE);
    }

    @Test
    public void deviceRegisteredOnce() {
        // A fixed ANDROID_ID makes the registered token a known value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-42");
        MainActivity main = startMain();
        SharedPrefManager prefs = SharedPrefManager.getInstance(main);
        await(() -> "device-42".equals(prefs.get_token()));
        assertEquals("device-42", prefs.get_Device_id());
        // server.tokens() records each token received. Its size after the first start is compared
        // with its size after the second start.
        int sent = server.tokens().size();
        assertEquals("device-42", server.tokens().get(sent - 1));

        // The second start uses preferences that already hold the token, so the count must not
        // grow.
        startMain();
        assertEquals(sent, server.tokens().size());
    }

    @Test
    public void offlineStartSaysSoAndStopsTheSpinner() {
        // Clearing the active network makes the app see no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        // The activity is built directly rather than through startMain, because startMain waits
        // for the drawer list to fill from the server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("Check your network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedActivityIsLetGoByTheScreensBehindIt() throws Exception {
        // The controller is kept so recreate can replace the activity. Only a weak reference
        // refers to the old instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WeakReference<MainActivity> old = new WeakReference<>(controller.get());
        // Opens four screens in turn, idling one second after each so their requests and delayed
        // posts run.
        for (int section : new int[]{2, 3, 5, 6}) {
            old.get().itemClickListner(section);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // recreate destroys this instance and builds a new one. The old instance stays reachable
        // only if something still refers to it.
        controller.recreate();
        // Up to 20 rounds of GC, idling and a short sleep give the collector and pending callbacks
        // time. The loop ends early once the reference clears.
        for (int i = 0; i < 20 && old.get() != null; i++) {
            System.gc();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        assertNull(old.get());
    }
}
