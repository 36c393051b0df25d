/*
 * Fills a support screen with the contact phone from CarViewModel, and styles that text and the
 * host's toolbar title in the saved language. onCreateView attaches the observer before it calls
 * getContact, then init looks up the toolbar in the host activity and applies a font chosen by
 * language. Only the phone text changes when the answer arrives; the toolbar title is set once,
 * during view creation.
 */
package com.example.sayartiapp.ui.fragment.contact_us;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentTechnicalSupportBinding;
import com.example.sayartiapp.model.ContactUsResponse;
import com.example.sayartiapp.ui.fragment.cars.CarViewModel;
import com.example.sayartiapp.utils.SharedPrefManager;

/**
 * Shows the contact phone loaded through CarViewModel, and sets the host toolbar's title.
 */
public class Contact_us extends Fragment {

    FragmentTechnicalSupportBinding binding;
    CarViewModel carViewModel;
    AppCompatActivity activity;
    Toolbar toolbar;
    TextView title;
    Typeface typeface;
    String lang;

    public Contact_us() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTechnicalSupportBinding.inflate(inflater, container, false);
        // The model is scoped to this fragment, so each new Contact_us instance has its own
        // CarViewModel and its own contactLiveDataSource.
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        carViewModel.setData("", "", "", "", "", requireActivity());
        getCarData();
        // The request is sent after the observer is attached, so the answer reaches the observer
        // whenever it arrives.
        carViewModel.getContact();
        init();
        return binding.getRoot();
    }

    private void getCarData() {
        // The observer is tied to the view's lifecycle owner, so updates stop once this view is
        // destroyed and are not written into an old binding.
        carViewModel.contactLiveDataSource.observe(getViewLifecycleOwner(), new Observer<ContactUsResponse>() {
            @Override
            public void onChanged(ContactUsResponse contactUsResponse) {
                // A null response leaves the title text as the layout set it. Any non-null
                // response puts its payload's phone into that text.
                if (contactUsResponse != null) {
                    binding.title.setText(contactUsResponse.getPayload().getPhone());
                }
            }
        });
    }

    private void init() {
        // The host must be an AppCompatActivity with an R.id.toolbar view, or the cast or the
        // lookup below fails.
        activity = (AppCompatActivity) getActivity();
        toolbar = activity.findViewById(R.id.toolbar);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // "en" selects the Roboto asset and "ar" selects the other font file. The same typeface is
        // then used for both the phone text and the toolbar title.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
        binding.title.setTypeface(typeface);
        // toolbar_title is searched from the toolbar's root view, so it can sit anywhere in the
        // host window, not only inside the toolbar.
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.contact_us));
        title.setVisibility(View.VISIBLE);
    }
}
