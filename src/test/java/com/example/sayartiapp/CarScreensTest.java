/*
 * Drives MainActivity's car screens end to end against the ApiServer that AppTestBase starts.
 * Screens are reached through itemClickListner with a section index, or through row clicks. Tests
 * read the current screen through shown, use list to wait until a RecyclerView holds the server's
 * rows, tap rows laid out by row, and check the toolbar title and row texts. AppTestBase restores
 * the server data before every test, so a test may edit server.data() before startMain to change
 * what the screens receive.
 */
package com.example.sayartiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.model.OfferResponse;
import com.example.sayartiapp.model.Payload;
import com.example.sayartiapp.model.SliderResponse;
import com.example.sayartiapp.ui.activity.main.MainActivity;
import com.example.sayartiapp.ui.fragment.about_us.AboutUs;
import com.example.sayartiapp.ui.fragment.calculate.Calculate;
import com.example.sayartiapp.ui.fragment.cars.CarViewModel;
import com.example.sayartiapp.ui.fragment.cars.car_details.CarDetailsFragment;
import com.example.sayartiapp.ui.fragment.cars.car_list.CarListFragment;
import com.example.sayartiapp.ui.fragment.cars.car_offer.CarofferFragment;
import com.example.sayartiapp.ui.fragment.cars.car_offer.OfferDetails;
import com.example.sayartiapp.ui.fragment.cars.new_car.NewCarFragment;
import com.example.sayartiapp.ui.fragment.cars.used_car.UsedFragment;
import com.example.sayartiapp.ui.fragment.contact_us.Contact_us;
import com.example.sayartiapp.ui.fragment.home.Home;
import com.example.sayartiapp.ui.fragment.home.adapter.SliderAdapterExample;
import com.example.sayartiapp.ui.fragment.order.OrderYourCar;
import com.example.sayartiapp.ui.fragment.search.FindYourCar;
import com.example.sayartiapp.ui.fragment.search.SearchViewModel;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.slider.RangeSlider;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class CarScreensTest extends AppTestBase {

    /** The screen in MainActivity's container, once pending transactions ran. */
    private static Fragment shown(MainActivity activity) {
        // Idling first runs any fragment transaction that a click has just queued. Without it,
        // findFragmentById can still return the previous screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The shown screen's list with that id, once the server's rows are in it. */
    private static RecyclerView list(MainActivity activity, int id) {
        // requireView throws when the shown fragment has no view, so the screen must already be
        // created.
        RecyclerView list = shown(activity).requireView().findViewById(id);
        // The rows arrive with the server's answer on the main looper, so await keeps idling until
        // the count is above zero. A screen that gets an empty answer fails here after
        // AppTestBase's ten-second limit.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Pulls the shown screen's list down, as a finger does, and returns its refresh layout. */
    private static SwipeRefreshLayout pull(MainActivity activity) throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        // The screen's own refresh callback is read from the private mListener field, so a pull
        // runs without simulating touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turning the spinner on before calling the callback matches a real pull. Tests can then
        // wait for the screen to switch the spinner off when the answer comes.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    /** Opens a brand of the new or used grid (drawer section 0 or 1), returns its car list. */
    private static RecyclerView brandCars(MainActivity activity, int section, int brand) {
        // Sections 0 and 1 open the new and used brand grids. Both use recycler_new_car, so a
        // brand position means the same kind of row in either grid.
        activity.itemClickListner(section);
        row(list(activity, R.id.recycler_new_car), brand).performClick();
        assertTrue(shown(activity) instanceof CarListFragment);
        // CarListFragment reuses the recycler_new_car id, so this second lookup, made through the
        // new shown screen, returns the car list and not the brand grid.
        return list(activity, R.id.recycler_new_car);
    }

    @Test
    public void newCarsShowBrandsReloadAndOpenTheBrandsNewCars() throws Exception {
        MainActivity activity = startMain();
        activity.itemClickListner(0);
        RecyclerView brands = list(activity, R.id.recycler_new_car);
        assertEquals("New Cars", title(activity));
        // The server data holds four brands. Position 3 of this same grid is the brand with no new
        // cars, used in emptyCarListShowsImageAndMessage.
        assertEquals(4, brands.getAdapter().getItemCount());

        // A pull asks the server again.
        CarViewModel model = new ViewModelProvider(shown(activity)).get(CarViewModel.class);
        // The old response is kept so the await can tell a new object from it by reference. The
        // server sends the same content again, so comparing contents would not show that a reload
        // happened.
        BrandsResponse before = model.brandsLiveDataSource.getValue();
        SwipeRefreshLayout swipe = pull(activity);
        // Both conditions are needed: a new object shows the pull reached the server, and a
        // stopped spinner shows the screen handled the answer.
        await(() -> model.brandsLiveDataSource.getValue() != before && !swipe.isRefreshing());

        row(brands, 0).performClick();
        RecyclerView cars = list(activity, R.id.recycler_new_car);
        assertEquals("Toyota", title(activity));
        assertEquals(2, cars.getAdapter().getItemCount());
        // Each car row shows the brand in car_name and the model in car_model. car_details shows
        // the price after the currency code, so 14500 appears as "BHD 14500".
        View camry = row(cars, 0);
        assertEquals("Toyota", text(camry, R.id.car_name));
        assertEquals("Camry", text(camry, R.id.car_model));
        assertEquals("BHD 14500", text(camry, R.id.car_details));
        assertEquals("Land Cruiser", text(row(cars, 1), R.id.car_model));
    }

    @Test
    public void usedCarsShowTextAndOpenTheBrandsUsedCars() {
        MainActivity activity = startMain();
        activity.itemClickListner(1);
        list(activity, R.id.recycler_new_car);
        assertEquals("Used Cars", title(activity));
        // This visible text view is what the used screen shows that the new screen is not checked
        // for, since both grids use recycler_new_car.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text).getVisibility());

        // Brand position 3 in the used grid has one used car, while the same position in the new
        // grid has none.
        RecyclerView cars = brandCars(activity, 1, 3);
        assertEquals("Hyundai", title(activity));
        assertEquals(1, cars.getAdapter().getItemCount());
        assertEquals("Tucson", text(row(cars, 0), R.id.car_model));
        assertEquals("BHD 7500", text(row(cars, 0), R.id.car_details));
    }

    @Test
    public void emptyCarListShowsImageAndMessage() {
        MainActivity activity = startMain();
        activity.itemClickListner(0);
        // Brand 3 of the new grid has no new cars in the server data, so the car list gets an
        // empty answer.
        row(list(activity, R.id.recycler_new_car), 3).performClick();
        View image = shown(activity).requireView().findViewById(R.id.image);
        // The test waits on the image, not through list, because list only returns once there is
        // at least one row, which never happens here.
        await(() -> image.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_new_car).getVisibility());
    }

    @Test
    public void carDetailsShowTheCarZoomItsImagesAndCallAfterPermission() {
        MainActivity activity = startMain();
        SharedPrefManager prefs = SharedPrefManager.getInstance(activity);
        // Waits until the app has saved a phone in preferences at start, before the call button is
        // used below.
        await(() -> prefs.get_phone() != null);
        // Opens brand 0 of the new grid, then car 0 of that brand, which must show
        // CarDetailsFragment.
        row(brandCars(activity, 0, 0), 0).performClick();
        assertTrue(shown(activity) instanceof CarDetailsFragment);
        assertEquals("Camry", title(activity));
        assertEquals("Toyota", text(activity, R.id.type));
        assertEquals("Camry", text(activity, R.id.model));
        assertEquals("BHD 14500", text(activity, R.id.price));
        // The spec list also reuses recycler_new_car. Each row holds a label in car_name and its
        // value in car_model, for example the year label and its value in row 0.
        RecyclerView details = list(activity, R.id.recycler_new_car);
        assertEquals("Year", text(row(details, 0), R.id.car_name));
        assertEquals("2024", text(row(details, 0), R.id.car_model));
        assertEquals("White", text(row(details, 1), R.id.car_model));

        SliderView slider = activity.findViewById(R.id.imageSlider);
        // Tapping the slide's image opens a dialog with a PhotoView for pinch zoom.
        slider.findViewById(R.id.image).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.zoom) instanceof PhotoView);

        View call = activity.findViewById(R.id.call);
        // CALL_PHONE is not granted yet, so the first tap only asks for it.
        call.performClick();
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivity(); // the permission request, not a call
        // Null here shows that the first tap started no call intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Once the permission is granted, a second tap on the same button goes straight to
        // ACTION_CALL with a tel: URI.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:+97317000000", dial.getDataString());
    }

    @Test
    public void findYourCarListsWhatTheServerFilteredByThePicks() {
        MainActivity activity = startMain();
        activity.itemClickListner(2);
        FindYourCar find = (FindYourCar) shown(activity);
        assertEquals("Find Your Car", title(activity));
        SearchViewModel model = new ViewModelProvider(find).get(SearchViewModel.class);
        // The pickers show what these two values hold, so the test waits for both before opening
        // any of them.
        await(() -> model.brandsLiveDataSource.getValue() != null && model.modelLiveDataSource.getValue() != null);

        // Row 1 of the type picker is the used type, as the car_type text checked below shows.
        pick(activity, R.id.car_typespinner, 1);
        // Picking a brand reloads the model list. The await tells the new list from the initial
        // one by the first entry's getBrand value.
        pick(activity, R.id.car_brand_spinner, 1);
        await(() -> model.modelLiveDataSource.getValue().getPayload().get(0).getBrand().equals("Patrol"));
        // The range is then set straight on the RangeSlider to 1000 to 6000, and the expected
        // car's price of 4800 lies inside it.
        pick(activity, R.id.car_modelspinner, 1);
        ((RangeSlider) activity.findViewById(R.id.range_slider)).setValues(1000f, 6000f);
        assertEquals("Used Cars", text(activity, R.id.car_type));
        assertEquals("Nissan", text(activity, R.id.car_brand));
        assertEquals("Altima", text(activity, R.id.car_model));

        // The result screen is titled with the picked brand and lists only the one car that
        // matches all the picks.
        activity.findViewById(R.id.search).performClick();
        RecyclerView cars = list(activity, R.id.recycler_new_car);
        assertEquals("Nissan", title(activity));
        assertEquals(1, cars.getAdapter().getItemCount());
        assertEquals("Altima", text(row(cars, 0), R.id.car_model));
        assertEquals("BHD 4800", text(row(cars, 0), R.id.car_details));
    }

    @Test
    public void arabicSearchSendsTheBrandShownWhenAnotherHasNoArabicName() {
        // The language is saved before startMain, so the screens are built in Arabic. AppTestBase
        // reset SharedPrefManager, so this instance is bound to this test's application.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).setLang("ar");
        // Removing title_ar from the first brand makes one brand lack an Arabic name, which is the
        // case this test covers.
        server.data().getAsJsonArray("brands").get(0).getAsJsonObject().remove("title_ar");
        MainActivity activity = startMain();
        activity.itemClickListner(2);
        SearchViewModel model = new ViewModelProvider(shown(activity)).get(SearchViewModel.class);
        await(() -> model.brandsLiveDataSource.getValue() != null && model.modelLiveDataSource.getValue() != null);

        // pick returns the text shown in the row, so the brand's Arabic name must appear at
        // position 0 even though another brand has none.
        assertEquals("نيسان", pick(activity, R.id.car_brand_spinner, 0));
        await(() -> model.modelLiveDataSource.getValue().getPayload().get(0).getBrand().equals("Patrol"));
        assertEquals("باترول", pick(activity, R.id.car_modelspinner, 0));
        activity.findViewById(R.id.search).performClick();
        RecyclerView cars = list(activity, R.id.recycler_new_car);
        assertEquals(1, cars.getAdapter().getItemCount());
        // The single result carries the same Arabic name that was picked, which shows the search
        // sent the brand whose name was shown.
        assertEquals("نيسان", text(row(cars, 0), R.id.car_name));
    }

    @Test
    public void searchWithNothingPickedToastsAndStays() {
        MainActivity activity = startMain();
        activity.itemClickListner(2);
        Fragment find = shown(activity);
        // Nothing has been picked, so search must not leave the screen.
        activity.findViewById(R.id.search).performClick();
        assertEquals("Please enter Data to Search", ShadowToast.getTextOfLatestToast());
        // The same fragment instance is still shown, so no transaction replaced FindYourCar.
        assertEquals(find, shown(activity));
    }

    @Test
    public void offersListAndOpenTheOffersDetails() {
        MainActivity activity = startMain();
        // Section 4 opens the offers list.
        activity.itemClickListner(4);
        RecyclerView offers = list(activity, R.id.recycler_new_car);
        assertEquals("Offers", title(activity));
        assertEquals(3, offers.getAdapter().getItemCount());
        // Offer rows show the offer text in car_name and its expiry in car_details.
        View first = row(offers, 0);
        assertEquals("Free service for 3 years on every new Camry", text(first, R.id.car_name));
        assertEquals("2025-12-31", text(first, R.id.car_details));

        // The details screen repeats the expiry in data, shows the start date in date, and shows
        // the offer image.
        first.performClick();
        assertTrue(shown(activity) instanceof OfferDetails);
        assertEquals("Offer Details", title(activity));
        assertEquals("Free service for 3 years on every new Camry", text(activity, R.id.informaition));
        assertEquals("2025-12-31", text(activity, R.id.data));
        assertEquals("2025-10-01", text(activity, R.id.date));
        // isShown is true only when the image and all its parents are visible.
        assertTrue(activity.findViewById(R.id.img).isShown());
    }

    @Test
    public void offersReloadOnPullAndListAnOfferWithoutExpiry() throws Exception {
        // Removing expire_date from the third offer checks that a missing field shows as empty
        // text in its row.
        server.data().getAsJsonArray("offers").get(2).getAsJsonObject().remove("expire_date");
        MainActivity activity = startMain();
        activity.itemClickListner(4);
        RecyclerView offers = list(activity, R.id.recycler_new_car);
        // Row 2 is the third offer, the one edited above.
        assertEquals("", text(row(offers, 2), R.id.car_details));

        // The pull's spinner turns until the server's new answer.
        CarViewModel model = new ViewModelProvider(shown(activity)).get(CarViewModel.class);
        OfferResponse before = model.offerLiveDataSource.getValue();
        SwipeRefreshLayout swipe = pull(activity);
        // The spinner is still on right after the pull, because the server's answer is handled
        // only when the main looper runs again.
        assertTrue(swipe.isRefreshing());
        await(() -> !swipe.isRefreshing());
        // A new response object shows that the pull asked the server again.
        assertTrue(model.offerLiveDataSource.getValue() != before);
    }

    @Test
    public void homeShowsSlidesAndSectionsThatOpenTheirScreens() {
        MainActivity activity = startMain();
        SliderView slider = shown(activity).requireView().findViewById(R.id.imageSlider);
        // Waits until the slider has built its child view.
        await(() -> slider.getChildCount() == 1);
        // Four seconds of looper time moves the slider one page, to 1. Eight more seconds are two
        // more steps, 1 to 2 and then to 0, wrapping after the third slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, slider.getCurrentPagePosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(0, slider.getCurrentPagePosition()); // after the server's 3 slides

        // The expected screen for each section index 0 to 7 matches the indexes passed to
        // itemClickListner in the other tests, for example 2 for FindYourCar and 4 for offers.
        Class<?>[] screens = {NewCarFragment.class, UsedFragment.class, FindYourCar.class, OrderYourCar.class,
                CarofferFragment.class, Calculate.class, AboutUs.class, Contact_us.class};
        assertEquals(screens.length, list(activity, R.id.list1).getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // The list is looked up again on each pass from the screen shown now, so the test
            // never taps a view from before the pop.
            row(list(activity, R.id.list1), i).performClick();
            assertEquals("section " + i, screens[i], shown(activity).getClass());
            // Each section screen is put on the back stack, so one synchronous pop must return to
            // Home.
            activity.getSupportFragmentManager().popBackStackImmediate();
            assertTrue(shown(activity) instanceof Home);
        }
    }

    @Test
    public void sliderShowsAtMostFourPages() {
        MainActivity activity = startMain();
        // The adapter reports at most 4 pages whatever the array length, shown here with 7 slider
        // payloads and 5 car images. The arrays hold only nulls because only getCount is read.
        assertEquals(4, new SliderAdapterExample(activity, new SliderResponse.Payload[7]).getCount());
        assertEquals(4, new SliderAdapterExample(activity, new Payload.Image[5]).getCount());
    }
}
