/*
 * Builds the home screen: an auto-cycling image slider, a list of section tiles and a saved
 * contact phone number, all fed by HomeViewModel. onCreateView gives the view model its inputs,
 * registers three LiveData observers, shows the spinner, then starts the slider, contact and
 * sections requests. Their results reach the observers once the view is started. The slider
 * observer hands the payload to SliderAdapterExample, the sections observer filters the sections
 * and hands them to Home_Adapter, and the contact observer stores the phone through
 * SharedPrefManager. init styles the activity's toolbar and the slider and picks fonts by the
 * saved language.
 */
package com.example.sayartiapp.ui.fragment.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentHomeBinding;
import com.example.sayartiapp.model.ContactUsResponse;
import com.example.sayartiapp.model.SectionsResponse;
import com.example.sayartiapp.model.SliderResponse;
import com.example.sayartiapp.ui.fragment.home.adapter.Home_Adapter;
import com.example.sayartiapp.ui.fragment.home.adapter.SliderAdapterExample;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.Locale;

public class Home extends Fragment {
    /**
     * Each onCreateView overwrites it, so the observers write into this fragment's most recently
     * inflated view.
     */
    FragmentHomeBinding binding;
    HomeViewModel homeViewModel;
    AppCompatActivity activity;
    Context context;
    SliderAdapterExample adapter;
    FragmentManager fragmentManager;
    ImageView menu;
    Toolbar toolbar;
    Typeface LightTf;
    ConnectionDetection connectionDetection;
    String Lang;
    Typeface LightTf1;

    /**
     * Returns a new Home carrying an empty arguments Bundle.
     */
    public static Home newInstance(String param1, String param2) {
        Home fragment = new Home();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives a
        // rebuilt view and configuration changes, and its LiveData fields keep their last values
        // across them.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // Runs on every onCreateView, so the view model gets a fresh Repository each time the view
        // is rebuilt.
        homeViewModel.setData("new","","",requireActivity());
        // The observers are bound to the view lifecycle owner, so they are dropped when this view
        // is destroyed and a rebuilt view registers its own; LiveData replays the last stored
        // value to new observers.
        getCarData();
        // Shown after getCarData, which hides it as it returns. Either the slider observer or the
        // sections observer hides the spinner when its response arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Each request publishes its result, or null, through its own LiveData; the three run
        // independently and can finish in any order.
        homeViewModel.getSliderData();
        homeViewModel.getContact();
        homeViewModel.getSectios();
        init();
        return binding.getRoot();
    }
    private void getCarData(){
        homeViewModel.sliderLiveDataSource.observe(getViewLifecycleOwner(), new Observer<SliderResponse>() {
            @Override
            public void onChanged(SliderResponse payloads) {
                // Hides the spinner on any slider result, null included, so a failed slider call
                // still ends the loading state.
                binding.progressBar.setVisibility(View.GONE);
                if (payloads!=null){
                    // A new adapter is built for each result and replaces the previous one on the
                    // slider.
                    adapter= new SliderAdapterExample(requireActivity(),payloads.getPayload());
                    binding.imageSlider.setSliderAdapter(adapter);
                }
            }
        });
        homeViewModel.contactLiveDataSource.observe(getViewLifecycleOwner(), new Observer<ContactUsResponse>() {
            @Override
            public void onChanged(ContactUsResponse contact_usResponse) {
                if (contact_usResponse != null) {
                    // context is read when this observer fires, which LiveData does only once the
                    // view is started, after init has set the field; a null response leaves the
                    // stored phone as it was.
                    SharedPrefManager.getInstance(context).setPhone(contact_usResponse.getPayload().getPhone());
                }

            }
        });
        homeViewModel.homeLiveDataSource.observe(getViewLifecycleOwner(), new Observer<SectionsResponse>() {
            @Override
            public void onChanged(SectionsResponse sectionsResponses) {
                binding.progressBar.setVisibility(View.GONE);
                if (sectionsResponses!=null){
                    SectionsResponse.Section[] modaleArray = sectionsResponses.getPayload();
                    ArrayList<SectionsResponse.Section> arrayList = new ArrayList<>();
                for (int i = 0; i <modaleArray.length; i++) {

                        // Drops sections whose lowercased type contains home, notification,
                        // language, privacy or terms; for example Privacy_Policy becomes
                        // privacy_policy and is dropped, while New_Car is kept. Locale.ROOT keeps
                        // the lowercasing the same under every device locale.
                        if (!modaleArray[i].getType().toLowerCase(Locale.ROOT).contains("home")&&!modaleArray[i].getType().toLowerCase(Locale.ROOT).contains("notification") &&!modaleArray[i].getType().toLowerCase(Locale.ROOT).contains("language") &&!modaleArray[i].getType().toLowerCase(Locale.ROOT).contains("privacy") &&!modaleArray[i].getType().toLowerCase(Locale.ROOT).contains("terms")) {
                            arrayList.add(modaleArray[i]);
                        }
                    }
                      // Kept sections stay in server order; if every section is dropped the array
                      // is empty and the list shows nothing.
                      SectionsResponse.Section[] arrayObject = arrayList.toArray(new SectionsResponse.Section[0]);
                    // The Home passed here is a new, unattached instance; Home_Adapter only tests
                    // it for null before navigating.
                    Home_Adapter adapter = new Home_Adapter(requireActivity(), arrayObject,new Home());
                    binding.list1.setItemAnimator(new DefaultItemAnimator());
                    binding.list1.setAdapter(adapter);
                                Log.e("TAG", "onChanged: "+sectionsResponses.getPayload());


                }

            }
        });

        binding.progressBar.setVisibility(View.GONE);
    }
    public void itemClickListner(int position, String str) {
    }

    public void init() {

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // Looks up the toolbar in the host activity's layout, so the host must be an
        // AppCompatActivity whose layout holds a toolbar with menu and toolbar_title views.
        toolbar = getActivity().findViewById(R.id.toolbar);
        menu = toolbar.findViewById(R.id.menu);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.home);


        activity= (AppCompatActivity) getActivity();
        fragmentManager=getActivity().getSupportFragmentManager();


        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setAutoCycleDirection(0);
        binding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds
        // Auto-cycling starts here, before the slider observer has set any adapter.
        binding.imageSlider.startAutoCycle();
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SLIDE); //set indicator animation by using IndicatorAnimationType
        Lang = SharedPrefManager.getInstance(activity).getLang();
        // Only "en" and "ar" pick fonts; any other language leaves both typefaces null. For Arabic
        // the same light font fills both fields.
        if (Lang.equals("en")) {

            LightTf = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/Roboto-Regular.ttf");
            LightTf1 = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/Roboto-Bold.ttf");
        }

        if (Lang.equals("ar")) {

            LightTf = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/THARWATEMARARUQAALIGHT.ttf");
            LightTf1 = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/THARWATEMARARUQAALIGHT.ttf");
        }


    }






}
