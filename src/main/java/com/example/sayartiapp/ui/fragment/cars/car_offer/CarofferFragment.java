/*
 * Shows the car offers in a RecyclerView with pull-to-refresh and an empty-state image and
 * message, and sets the activity toolbar title to the offer string. onCreateView gets a
 * CarViewModel scoped to this fragment and passes it empty values. It then attaches an observer to
 * offerLiveDataSource and requests offers with getOffers. Each response, from the first load or
 * from a swipe refresh, goes through that one observer, which toggles the list and empty-state
 * views. init reads the toolbar from the hosting activity, so that activity's layout must contain
 * R.id.toolbar with R.id.menu and R.id.toolbar_title.
 */
package com.example.sayartiapp.ui.fragment.cars.car_offer;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentCarOfferBinding;
import com.example.sayartiapp.model.OfferResponse;
import com.example.sayartiapp.ui.fragment.cars.CarViewModel;
import com.example.sayartiapp.ui.fragment.cars.car_offer.adapter.Car_offer_Adapter;
import com.example.sayartiapp.utils.SharedPrefManager;

public class CarofferFragment extends Fragment {


    /**
     * Each non-empty response replaces this with a new adapter; the existing one is never updated
     * in place.
     */
    Car_offer_Adapter adapter;

    // define view
    FragmentCarOfferBinding binding;
    AppCompatActivity activity;
    Context context;
    Toolbar toolbar;
    ImageView menu;
    FragmentManager fragmentManager;
    String lang;
    Typeface typeface;
    CarViewModel carViewModel;



    public CarofferFragment() {
    }


    public static CarofferFragment newInstance() {
        CarofferFragment fragment = new CarofferFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentCarOfferBinding.inflate(inflater, container, false);


        // ViewModelProviders.of(this) scopes the model to this fragment, so it survives
        // configuration changes for as long as the fragment does.
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        // Five empty strings and the activity are handed to setData before any request is made.
        carViewModel.setData("","","","","",requireActivity());
        // The observer is attached before getOffers is called, so the result of that first request
        // reaches it.
        getCarData();
        // The spinner is shown after getCarData, whose last line hides it, so it stays visible
        // until the observer first runs.
        binding.progressBar.setVisibility(View.VISIBLE);

        swipeAction();
        carViewModel.getOffers();
        init();


        return binding.getRoot();

    }

    private void swipeAction() {
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-requests offers, and the result arrives through offerLiveDataSource, whose
                // observer onCreateView already attached.
                carViewModel.getOffers();
            }
        });
    }

    private void getCarData() {
        carViewModel.offerLiveDataSource.observe(getViewLifecycleOwner(), new Observer<OfferResponse>() {
            @Override
            public void onChanged(@Nullable OfferResponse offerResponse) {
                // The spinner is hidden on every emission, including a null one.
                binding.progressBar.setVisibility(View.GONE);
                // A null response leaves the list and empty-state views unchanged and does not
                // clear the swipe indicator, because setRefreshing(false) sits inside this block.
                if (offerResponse != null) {


                    // An empty payload hides the list and shows the image and message; for
                    // example, zero offers leaves only the empty state on screen.
                    if (offerResponse.getPayload().size() != 0) {
                        // requireActivity gives the adapter an activity context and throws if the
                        // fragment is not attached.
                        adapter = new Car_offer_Adapter( requireActivity(), offerResponse.getPayload(), new CarofferFragment());
                        binding.recyclerNewCar.setAdapter(adapter);
                        binding.recyclerNewCar.setVisibility(View.VISIBLE);
                        binding.image.setVisibility(View.GONE);
                        binding.message.setVisibility(View.GONE);
                    } else {
                        binding.image.setVisibility(View.VISIBLE);
                        binding.message.setVisibility(View.VISIBLE);
                        binding.recyclerNewCar.setVisibility(View.GONE);
                    }
                    Log.e("TAG","onChanged: "+offerResponse.getPayload());
                    // The swipe indicator is stopped in both the empty and the non-empty case.
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * getActivity must be non-null here, which holds when init is called from onCreateView while
     * the fragment is attached.
     */
    public void init() {
        context = getContext();

        activity = (AppCompatActivity) getActivity();
        // The toolbar belongs to the activity's view tree, not to this fragment's binding.
        toolbar = getActivity().findViewById(R.id.toolbar);

        menu = toolbar.findViewById(R.id.menu);

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.offer);



        activity = (AppCompatActivity) getActivity();

        fragmentManager = activity.getSupportFragmentManager();


        // Same rule as the other screens: only "en" and "ar" choose a font, otherwise typeface
        // stays null.
        lang = SharedPrefManager.getInstance(activity).getLang();
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }



    }



}
