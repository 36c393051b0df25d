/*
 * Lists car brands for the "new" category in a RecyclerView with pull-to-refresh. onCreateView
 * gets a fragment-scoped CarViewModel, passes "new" to setData and attaches an observer to
 * brandsLiveDataSource. It then shows the progress bar and requests the brands. Each result hides
 * the spinner and shows either a fresh Car_type_Adapter or an empty-state image and message. A
 * swipe repeats the request, and the same observer handles the answer, while init sets the host
 * toolbar's title and picks the language font.
 */
package com.example.sayartiapp.ui.fragment.cars.new_car;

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
import com.example.sayartiapp.databinding.FragmentNewCarBinding;
import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.ui.fragment.cars.CarViewModel;
import com.example.sayartiapp.ui.fragment.cars.adapter.Car_type_Adapter;
import com.example.sayartiapp.utils.SharedPrefManager;

public class NewCarFragment extends Fragment {


    FragmentNewCarBinding binding;
    CarViewModel carViewModel;
    Car_type_Adapter adapter;
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Toolbar toolbar;
    ImageView menu;
    String lang;
    Typeface typeface;
    public NewCarFragment() {
        // Required empty public constructor
    }

    public static NewCarFragment newInstance(String brandEn, String brandAr) {
        NewCarFragment fragment = new NewCarFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentNewCarBinding.inflate(inflater,container,false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes while the fragment exists.
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        carViewModel.setData("new","","","","",requireActivity());
        getCarData();
        // This runs after getCarData, which ends by hiding the progress bar, so the spinner stays
        // visible until the first result reaches the observer.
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
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // A recreated view attaches its own observer rather than stacking a second one.
        carViewModel.brandsLiveDataSource.observe(getViewLifecycleOwner(), new Observer<BrandsResponse>() {
            @Override
            public void onChanged(BrandsResponse brandsResponse) {
                binding.progressBar.setVisibility(View.GONE);
                // A null response only hides the progress bar. The list, the empty state and the
                // swipe indicator keep their current state.
                if(brandsResponse != null) {
                    if(brandsResponse.getPayload().size() != 0) {
                        // Each non-empty result builds a new adapter, replacing the previous one
                        // with the latest payload.
                        adapter = new Car_type_Adapter(requireContext(),brandsResponse.getPayload(),new NewCarFragment());
                        binding.recyclerNewCar.setAdapter(adapter);
                        binding.recyclerNewCar.setVisibility(View.VISIBLE);
                        binding.image.setVisibility(View.GONE);
                        binding.message.setVisibility(View.GONE);


                    }
                    else  {


                        binding.image.setVisibility(View.VISIBLE);
                        binding.message.setVisibility(View.VISIBLE);
                        binding.recyclerNewCar.setVisibility(View.GONE);

                    }

                    Log.e("TAG", "onChanged: "+brandsResponse.getPayload() );

                    // Stops the swipe indicator in both the filled and the empty case.
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
        // onCreateView undoes this right away by showing the progress bar after this call returns.
        binding.progressBar.setVisibility(View.GONE);
    }




    public void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The host activity's layout must contain a toolbar holding menu and toolbar_title views.
        // If not, findViewById returns null and the next lookup on it throws.
        toolbar = getActivity().findViewById( R.id.toolbar);
        menu= toolbar.findViewById( R.id.menu);

        TextView title = toolbar.findViewById( R.id.toolbar_title );
        title.setText( R.string.new_car );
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
    }
}
