/*
 * Lists car brands for the "used" category in a RecyclerView with pull-to-refresh. onCreateView
 * gets a fragment-scoped CarViewModel, passes "used" to setData, attaches an observer to
 * brandsLiveDataSource, shows the progress bar and requests the brands. Each result hides the
 * spinner. A non-empty payload shows a new Car_type_Adapter and a header text, and an empty one
 * swaps both for an image and a message. A swipe repeats the request for the same observer, and
 * init sets the toolbar title and applies the language font to the header text.
 */
package com.example.sayartiapp.ui.fragment.cars.used_car;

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
import com.example.sayartiapp.databinding.FragmentUsedBinding;
import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.ui.fragment.cars.CarViewModel;
import com.example.sayartiapp.ui.fragment.cars.adapter.Car_type_Adapter;
import com.example.sayartiapp.utils.SharedPrefManager;

public class UsedFragment extends Fragment {

    FragmentUsedBinding binding;
    CarViewModel carViewModel;
    Car_type_Adapter adapter;
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Toolbar toolbar;
    ImageView menu;
    String lang;
    Typeface typeface;


    public UsedFragment() {
        // Required empty public constructor
    }

    public static UsedFragment newInstance() {
        UsedFragment fragment = new UsedFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUsedBinding.inflate(inflater,container,false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes while the fragment exists.
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        carViewModel.setData("used","","","","",requireActivity());
        getCarData();
        // getCarData has just hidden the progress bar on its last line, so this shows it again
        // until the first result arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        swipeAction();
        carViewModel.getAllBrands();
        init();

        return binding.getRoot();
    }

    private void swipeAction() {
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The observer onCreateView attached receives the result.
                carViewModel.getAllBrands();
            }
        });
    }

    private void getCarData() {
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed,
        // and a new view attaches its own.
        carViewModel.brandsLiveDataSource.observe(getViewLifecycleOwner(), new Observer<BrandsResponse>() {
            @Override
            public void onChanged(BrandsResponse brandsResponse) {
                binding.progressBar.setVisibility(View.GONE);
                // A null response only hides the progress bar. The list, the header text, the
                // empty state and the swipe indicator are left unchanged.
                if(brandsResponse != null) {
                    if(brandsResponse.getPayload().size() != 0) {
                        // Each non-empty result builds a new adapter that replaces the previous
                        // one.
                        adapter = new Car_type_Adapter(requireContext(),brandsResponse.getPayload(),new UsedFragment());
                        binding.recyclerNewCar.setAdapter(adapter);
                        binding.recyclerNewCar.setVisibility(View.VISIBLE);
                        // The header text appears only together with the list, and the empty
                        // branch hides it again.
                        binding.text.setVisibility(View.VISIBLE);
                        binding.image.setVisibility(View.GONE);
                        binding.message.setVisibility(View.GONE);


                    }
                    else  {
                        binding.image.setVisibility(View.VISIBLE);
                        binding.message.setVisibility(View.VISIBLE);
                        binding.recyclerNewCar.setVisibility(View.GONE);
                        binding.text.setVisibility(View.GONE);


                    }

                    Log.e("TAG", "onChanged: "+brandsResponse.getPayload() );
                    // Stops the swipe indicator in both the filled and the empty case.
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });

        binding.progressBar.setVisibility(View.GONE);
    }


    public void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The host activity's layout must contain a toolbar with menu and toolbar_title views. If
        // not, findViewById returns null and the next call on it throws.
        toolbar = getActivity().findViewById( R.id.toolbar);
        menu= toolbar.findViewById( R.id.menu);
        TextView title = toolbar.findViewById( R.id.toolbar_title );
        title.setText( R.string.used_cars );
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();

        lang  = SharedPrefManager.getInstance(activity).getLang();
        // "en" and "ar" each pick a bundled font, and any other language leaves typeface null.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
       // This runs after the language check, so binding.text gets the chosen font, or null when
       // the language is neither "en" nor "ar".
       binding.text.setTypeface(typeface);

    }
}
