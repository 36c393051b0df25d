/*
 * Drives MainActivity under Robolectric against the server AppTestBase starts, one section per
 * test, and checks titles, popup and toast texts, field errors, progress bar visibility and the
 * orders the server recorded. A test opens a section by its position, types into EditTexts and
 * clicks buttons. Replies arrive asynchronously, so it polls with await, which idles the main
 * looper until the expected text shows. popupText reads only the latest popup, while messagePopups
 * counts every attached window with an ok view.
 */
package com.example.sayartiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sayartiapp.ui.activity.main.MainActivity;
import com.example.sayartiapp.ui.fragment.home.Home;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase {

    /** The text of the shown popup's view with that id, or null when no popup is shown. */
    private static String popupText(int id) {
        // The latest popup may already be dismissed, so one that is not showing counts as none,
        // and callers polling with await keep waiting instead of reading stale text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null
                : text(popup.getContentView(), id);
    }

    /** Taps the view with that id in the latest popup. */
    private static void tapInPopup(int id) {
        // Only the latest popup is searched, and nothing is checked first, so this needs a popup
        // to have been shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(id).performClick();
    }

    /** Fills every field of the order form. */
    private static void fillOrder(MainActivity activity) {
        // Each field gets "x" followed by its own id number, so a test can predict what the server
        // receives, as orderIsSentAndOkGoesBack does with "x" + R.id.mail.
        int[] fields = {R.id.name, R.id.mail, R.id.phone, R.id.massege_title, R.id.massege};
        for (int field : fields) {
            type(activity, field, "x" + field);
        }
    }

    /** How many message popups (those with an ok button) are showing. */
    private static long messagePopups() {
        // Goes through all windows attached to the window manager, so a result popup left open
        // behind a newer one is counted too.
        return WindowManagerGlobal.getInstance().getWindowViews().stream()
                .filter(root -> root.findViewById(R.id.ok) != null).count();
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The tests tie position 3 to the order form, 5 to the calculator, 6 to About Us, 7 to Contact
     * Us, 9 to notifications, and 11 and 12 to privacy and terms.
     */
    private static MainActivity open(MainActivity activity, int section) {
        activity.itemClickListner(section);
        // Idling runs the work the click posted to the main looper before callers read the toolbar
        // title.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity openCalculator() {
        MainActivity activity = open(startMain(), 5);
        assertEquals("Calculate Premium", title(activity));
        assertEquals("Gulf Islamic Bank", pick(activity, R.id.FinancingBankSpinner, 1));
        // The picker row reads "3 years", while the premium_time field keeps only "3", as the
        // asserts below show.
        assertEquals("3 years", pick(activity, R.id.premium_spinner, 2));
        assertEquals("Gulf Islamic Bank", text(activity, R.id.FinancingBank));
        assertEquals("3", text(activity, R.id.premium_time));
        return activity;
    }

    @Test
    public void calculatorShowsServerPremiumAndPapers() {
        MainActivity activity = openCalculator();
        // With the bank and term openCalculator chose, a price of 14500 and no down payment come
        // back as 448.09; the payload is a bare double, so the "Monthly premium : BHD" prefix
        // comes from the app.
        type(activity, R.id.car_price, "14500");
        type(activity, R.id.Downpayment, "0");
        activity.findViewById(R.id.calculate).performClick();
        await(() -> "Monthly premium : BHD 448.09".equals(popupText(R.id.text)));

        // The required papers come from the server into a popup's text1 view, so the test waits
        // for them.
        activity.findViewById(R.id.question).performClick();
        await(() -> popupText(R.id.text1) != null && popupText(R.id.text1).contains("Salary certificate"));
    }

    @Test
    public void calculatorRefusesEmptyFieldAndTooBigDownPaymentAndShowsErrorReply() {
        MainActivity activity = openCalculator();
        // A down payment with the price left empty must flag car_price and send nothing, which the
        // hidden progress bar confirms.
        type(activity, R.id.Downpayment, "1000");
        activity.findViewById(R.id.calculate).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.car_price)).getError());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // A price of 900 below the down payment of 1000 stops at a toast before any request.
        type(activity, R.id.car_price, "900");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Down payment cannot exceed the price", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // An Arabic keyboard types Arabic-Indic digits: the app reads them as numbers, the server
        // refuses them.
        type(activity, R.id.car_price, "١٤٥٠٠");
        type(activity, R.id.Downpayment, "٢٠٠٠");
        activity.findViewById(R.id.calculate).performClick();
        // The server's refusal shows its error in a popup, whereas an unreachable server gives a
        // toast in orderThatFailsShowsAnErrorAndIsSentOnceOnRetry.
        await(() -> "Could not get the data".equals(popupText(R.id.text)));
    }

    @Test
    public void calculatorSendsTheBankShownAndShowsEachResultOnce() {
        // With the first bank's English title removed from the served data, picker row 1 shows
        // Capital Finance and the premium becomes 475.278 instead of 448.09, so the premium shows
        // which bank reached the server.
        server.data().getAsJsonArray("banks").get(0).getAsJsonObject().remove("title_en");
        MainActivity activity = open(startMain(), 5);
        assertEquals("Capital Finance", pick(activity, R.id.FinancingBankSpinner, 1));
        pick(activity, R.id.premium_spinner, 2);
        type(activity, R.id.car_price, "14500");
        type(activity, R.id.Downpayment, "0");
        activity.findViewById(R.id.calculate).performClick();
        await(() -> "Monthly premium : BHD 475.278".equals(popupText(R.id.text)));
        // Closing the first result lets messagePopups below count only what the second calculation
        // shows.
        tapInPopup(R.id.ok);

        // Cancelling the bank popup leaves its first bank in the field: that bank is sent.
        activity.findViewById(R.id.FinancingBankSpinner).performClick();
        tapInPopup(R.id.cancel);
        assertEquals("Gulf Islamic Bank", text(activity, R.id.FinancingBank));
        activity.findViewById(R.id.calculate).performClick();
        await(() -> "Monthly premium : BHD 448.09".equals(popupText(R.id.text)));
        // One message popup after two results means the first was closed and the second was shown
        // only once.
        assertEquals(1, messagePopups());
    }

    @Test
    public void orderThatFailsShowsAnErrorAndIsSentOnceOnRetry() {
        MainActivity activity = open(startMain(), 3);
        fillOrder(activity);
        // offline stops the server for this send, so the request fails; afterwards the server runs
        // again on the same port.
        offline(() -> {
            activity.findViewById(R.id.send).performClick();
            await(() -> "Could not get the data".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        activity.findViewById(R.id.send).performClick();
        await(() -> "Your order was sent successfully".equals(popupText(R.id.text)));
        assertEquals(1, messagePopups());
        // Only the retry reached the server, and it was recorded once.
        assertEquals(1, server.orders().size());
    }

    @Test
    public void orderIsSentAndOkGoesBack() {
        MainActivity activity = open(startMain(), 3);
        assertEquals("Order Your Car", title(activity));
        fillOrder(activity);
        // AppTestBase restores the server's data before each test but not its orders, so the new
        // order is read at the count taken before sending.
        int sent = server.orders().size();
        activity.findViewById(R.id.send).performClick();
        await(() -> "Your order was sent successfully".equals(popupText(R.id.text)));
        JsonObject order = server.orders().get(sent);
        assertEquals("x" + R.id.mail, order.get("email").getAsString());
        assertEquals("x" + R.id.massege, order.get("body").getAsString());

        // Ok on the success popup puts the Home fragment back in the container.
        tapInPopup(R.id.ok);
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Home);
    }

    @Test
    public void orderWithAnEmptyFieldFlagsItAndSendsNothing() {
        MainActivity activity = open(startMain(), 3);
        // Every field but phone is filled, so only phone gets an error.
        type(activity, R.id.name, "Ali");
        type(activity, R.id.mail, "ali@example.com");
        type(activity, R.id.massege_title, "Camry");
        type(activity, R.id.massege, "Price?");
        activity.findViewById(R.id.send).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.phone)).getError());
        assertNull(((EditText) activity.findViewById(R.id.massege_title)).getError());
        // The progress bar shows only while a request is out.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aboutUsShowsTextAndImages() {
        MainActivity activity = open(startMain(), 6);
        assertEquals("About Us", title(activity));
        // The text and both images arrive after the fragment opens; an image counts as loaded once
        // its ImageView has a drawable.
        await(() -> text(activity, R.id.data).startsWith("We sell new and used cars"));
        await(() -> ((ImageView) activity.findViewById(R.id.image)).getDrawable() != null
                && ((ImageView) activity.findViewById(R.id.background_img)).getDrawable() != null);
    }

    @Test
    public void contactUsShowsPhone() {
        MainActivity activity = open(startMain(), 7);
        assertEquals("Contact Us", title(activity));
        await(() -> "+97317000000".equals(text(activity, R.id.title)));
    }

    @Test
    public void notificationsListMessagesWithDates() {
        MainActivity activity = open(startMain(), 9);
        assertEquals("Notifications", title(activity));
        RecyclerView list = activity.findViewById(R.id.recycler_notification);
        // The adapter may be set after the reply arrives, so it is awaited before rows are
        // counted.
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("New Camry 2024 has arrived in the showroom.", text(first, R.id.text));
        assertEquals("2025-09-20", text(first, R.id.date));
        // With rows present, the image and message views are expected hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.message).getVisibility());
    }

    @Test
    public void privacyAndTermsShowStoredLanguageUnderOwnTitles() {
        // The language is stored before the activity starts; AppTestBase clears
        // SharedPrefManager's instance before each test, so this setting belongs to this test's
        // application.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).setLang("ar");
        MainActivity activity = open(startMain(), 11);
        assertEquals("سياسة الخصوصية", title(activity));
        await(() -> text(activity, R.id.title).startsWith("نستخدم بياناتك فقط"));

        // Terms, opened from the same activity, must show its own title and put its text in txt
        // rather than title.
        open(activity, 12);
        assertEquals("الشروط والأحكام", title(activity));
        await(() -> text(activity, R.id.txt).startsWith("الأسعار والعروض"));
    }
}
