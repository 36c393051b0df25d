package com.example.sayartiapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sayartiapp.stub.ApiServer;
import com.example.sayartiapp.ui.activity.main.MainActivity;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app against the server stand-in on a free loopback port, started once per run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;
    private static JsonObject served;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("sayarti.api.url", server.baseUrl());
            served = server.data().deepCopy();
        }
        // A test may change what the server answers; each test starts from data.json.
        for (Map.Entry<String, JsonElement> entry : served.entrySet()) {
            server.data().add(entry.getKey(), entry.getValue().deepCopy());
        }
        // SharedPrefManager keeps the first context it is given; each test has a new application.
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the step with the server stopped, so that requests fail, then starts it again. */
    protected static void offline(Runnable step) {
        int port = server.port();
        server.stop();
        try {
            step.run();
        } finally {
            server = ApiServer.start(port);
        }
    }

    /** Runs the main looper until the condition holds, while the server answers. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = activity.findViewById(R.id.list1);
        await(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() > 0);
        return activity;
    }

    protected static String title(MainActivity activity) {
        return text(activity, R.id.toolbar_title);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens a picker, taps its row at position and closes the popup; returns the row's text. */
    protected static String pick(MainActivity activity, int picker, int position) {
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            activity.findViewById(picker).performClick();
            PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
            list[0] = popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(R.id.recycler);
            return list[0] != null;
        });
        View row = row(list[0], position);
        String shown = text(row, R.id.text);
        row.performClick();
        list[0].getRootView().findViewById(R.id.cancel).performClick();
        return shown;
    }

    /** Lays out a list so that its rows exist, then returns the row at position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
