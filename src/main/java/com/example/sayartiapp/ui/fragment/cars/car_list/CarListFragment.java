/*
 * Shows a filtered list of cars loaded through CarViewModel. newInstance stores the filter strings
 * (type, brand, model, min, max) and a toolbar title. onCreateView passes the filters to the view
 * model, attaches the LiveData observer and then requests the cars, and both this first load and
 * every swipe-to-refresh end in that observer. The observer hides the progress bar, then either
 * fills the recycler or shows the empty image and message, and stops the refresh indicator. init
 * sets the activity toolbar title and picks a font by the stored language.
 */
package com.example.sayartiapp.ui.fragment.cars.car_list;

import android.annotation.SuppressLint;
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
import com.example.sayartiapp.databinding.FragmentCarListBinding;
import com.example.sayartiapp.model.CarResponse;
import com.example.sayartiapp.ui.fragment.cars.CarViewModel;
import com.example.sayartiapp.ui.fragment.cars.car_list.adapter.Car_list_Adapter;
import com.example.sayartiapp.utils.SharedPrefManager;

public class CarListFragment extends Fragment {

    FragmentCarListBinding binding;
    CarViewModel carViewModel;
    Context context;
    Toolbar toolbar;
    ImageView menu;
    FragmentManager fragmentManager;
    AppCompatActivity activity;
    Car_list_Adapter adapter;
    /**
     * title is kept so init can put it in the toolbar; brand is stored here but only passed on to
     * the view model.
     */
    String title,brand,lang;
    /**
     * Chosen in init by language, and null for any language other than "en" and "ar".
     */
    Typeface typeface;


    public CarListFragment() {
        // Required empty public constructor
    }


    /**
     * All six values go into the arguments Bundle under their own keys, which onCreateView reads
     * back; any of them may be null and reads back as null.
     */
    public static CarListFragment newInstance(String type,String brand,String title,String model,String min,String max) {
        CarListFragment fragment = new CarListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putString("type",type);
        args.putString("title",title);
        args.putString("brand",brand);
        args.putString("model",model);
        args.putString("min",min);
        args.putString("max",max);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCarListBinding.inflate(inflater,container,false);
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
         String type = getArguments().getString("type");
         brand = getArguments().getString("brand");
         title = getArguments().getString("title");
         String model = getArguments().getString("model");
         String min = getArguments().getString("min");
         String max = getArguments().getString("max");
        Log.e("TAG", "onCreateView: "+type );
        // The filters reach the view model before getAllCars is first called below.
        carViewModel.setData(type,brand,model,min,max,requireActivity());
        // The observer is attached before the first request. It is tied to getViewLifecycleOwner,
        // so it is removed when this view is destroyed and a recreated view does not end up with a
        // second observer.
        getCarData();
        // The progress bar stays visible until the observer receives its first result.
        binding.progressBar.setVisibility(View.VISIBLE);
        swipeAction();
        carViewModel.getAllCars();
        // init runs after the arguments are read because it puts the title field into the toolbar.
        init();
        return binding.getRoot();
    }


    private void swipeAction() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads with the filters already passed to setData. The observer
                // onCreateView attached receives the result.
                carViewModel.getAllCars();
            }
        });
    }

    private void getCarData() {
        carViewModel.carsLiveDataSource.observe(getViewLifecycleOwner(), new Observer<CarResponse>() {
            @Override
            public void onChanged( CarResponse response) {
                binding.progressBar.setVisibility(View.GONE);
                // A null response only hides the progress bar; the list, the empty state and the
                // swipe indicator stay as they were.
                if (response!=null) {
                    // Each non-empty result replaces the adapter with a new one over the new list,
                    // while zero cars shows the image and message and hides the recycler.
                    if (response.getPayload().size()!=0) {
                        adapter = new Car_list_Adapter(requireContext(), response.getPayload(), new CarListFragment());
                        binding.recyclerNewCar.setAdapter(adapter);
                        binding.recyclerNewCar.setVisibility(View.VISIBLE);
                        binding.image.setVisibility(View.GONE);
                        binding.message.setVisibility(View.GONE);
                    }else {
                        binding.image.setVisibility(View.VISIBLE);
                        binding.message.setVisibility(View.VISIBLE);
                        binding.recyclerNewCar.setVisibility(View.GONE);
                    }
                    // The size check keeps get(0) from failing on an empty list.
                    if (response.getPayload().size()!=0) {
                        Log.e("TAG", "onChanged: "+response.getPayload().get(0) );
                    }
                    // Ends the pull-to-refresh animation for both outcomes; on the first load it
                    // changes nothing because no refresh was started.
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    public void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The toolbar is part of the host activity's layout, so it is looked up there and its
        // title is set to the title argument.
        toolbar = getActivity().findViewById(R.id.toolbar);
        menu = toolbar.findViewById(R.id.menu);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText(title);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        lang = SharedPrefManager.getInstance(activity).getLang();
        // These are separate checks, not else-if, so any other language leaves typeface null.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }

    }
}
