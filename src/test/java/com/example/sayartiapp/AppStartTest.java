/*
 * Follows the app's launch path: SplashActivity's delayed jump, then MainActivity built from the
 * intent it started, which must show Home in the container with the toolbar title "Home".
 */
package com.example.sayartiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.sayartiapp.ui.activity.main.MainActivity;
import com.example.sayartiapp.ui.activity.splash.SplashActivity;
import com.example.sayartiapp.ui.fragment.home.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensMainWithHome() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds of main-looper time runs the splash's 2000 ms delayed post. A shorter idle
        // would leave no started activity to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Robolectric only records started intents, so the captured intent is used by hand to
        // build MainActivity, as the system would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Home);
        assertEquals("Home", title(main));
    }
}
