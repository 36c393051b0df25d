/*
 * Shows one offer's image, expiry date, title and optional sub-date, and retitles the activity
 * toolbar. newInstance stores the OfferResponse.Payload under the "car" key. onCreateView calls
 * init first, which makes the activity toolbar the action bar, picks the font for the saved
 * language and applies it to the text views. setupView then reads the payload back from the
 * arguments and fills those views, so the fragment must be created through newInstance.
 */
package com.example.sayartiapp.ui.fragment.cars.car_offer;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentOfferDetailsBinding;
import com.example.sayartiapp.model.OfferResponse;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

public class OfferDetails extends Fragment {

    FragmentOfferDetailsBinding binding;

    // define view
    AppCompatActivity activity;
    Context context;
    Toolbar toolbar;
    FragmentManager fragmentManager;
    String lang;
    Typeface typeface;
    ImageView cart, menu;
    TextView title;
    ConnectionDetection connectionDetection;
    public static String FACEBOOK_URL;
    String contact;

    public OfferDetails() {
        // Required empty public constructor
    }


    /**
     * The payload is stored as a Parcelable, and the bundle that setArguments received is filled
     * on the next line.
     */
    public static OfferDetails newInstance(OfferResponse.Payload payload) {
        OfferDetails fragment = new OfferDetails();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putParcelable("car", payload);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOfferDetailsBinding.inflate(inflater, container, false);

        // init runs before setupView, so the fonts are already on the views when the text is set.
        init();
        setupView();

        return binding.getRoot();



    }

    private void setupView() {
        // getArguments() returns null if the fragment was not created by newInstance, and
        // getParcelable returns null if the "car" key is missing.
        OfferResponse.Payload payload = getArguments().getParcelable("car");

        // centerCrop fills the view and crops any overflow; no error drawable is set, so a failed
        // load leaves img unchanged.
        Glide.with(requireActivity())
                .load("https://carshop.example" + payload.getImage())
                .apply(new RequestOptions().centerCrop())
                .into(binding.img);
        binding.data.setText(payload.getExpireDate());
        binding.informaition.setText(payload.getTitle());
        // The sub-date is optional; when it is null, the date view keeps its layout text, and when
        // it is set, its toString result is shown.
        if (payload.getSubDate() != null) {
            binding.date.setText(payload.getSubDate().toString());
        }



    }
    private void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        toolbar = activity.findViewById(R.id.toolbar);
        // The activity's toolbar becomes the support action bar while this screen is shown.
        activity.setSupportActionBar(toolbar);
        menu = toolbar.findViewById(R.id.menu);

        lang = SharedPrefManager.getInstance(activity).getLang();
        // Only "en" and "ar" choose a font; for any other language typeface stays null and null is
        // applied to the three views below and to the title.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
        binding.data.setTypeface(typeface);
        binding.informaition.setTypeface(typeface);
        binding.date.setTypeface(typeface);


        // The title is searched from the toolbar's root view, so it is found anywhere in that
        // window's view tree, not only inside the toolbar.
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.offer_details));

        title.setVisibility(View.VISIBLE);


        fragmentManager = activity.getSupportFragmentManager();
        connectionDetection = new ConnectionDetection(context);



    }
}
