/*
 * Shows one car passed in as a Payload argument: newInstance stores it in the arguments Bundle,
 * and onCreateView inflates the binding, then runs setData, init and clickListner in that order.
 * setData fills the image slider, brand, model, price and the list of detail rows. init reads the
 * same argument again for the activity toolbar title, sets up slider cycling, loads the stored
 * phone number and language, and picks the font. The call button checks the CALL_PHONE permission
 * and asks for it when missing, and it dials the stored number only when the permission is already
 * held.
 */
package com.example.sayartiapp.ui.fragment.cars.car_details;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentCarDetailsBinding;
import com.example.sayartiapp.model.Payload;
import com.example.sayartiapp.ui.fragment.cars.car_details.adapter.Car_details_Adapter;
import com.example.sayartiapp.ui.fragment.home.adapter.SliderAdapterExample;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

public class CarDetailsFragment extends Fragment {

    FragmentCarDetailsBinding binding;
    Context context;
    Toolbar toolbar;
    ImageView menu;
    FragmentManager fragmentManager;
    AppCompatActivity activity;
    SliderAdapterExample adapter;
    Car_details_Adapter details_adapter;
    /**
     * phone is filled by init from SharedPrefManager and is the number the call button dials; lang
     * chooses the font.
     */
    String phone,lang;
    /**
     * Stays null when lang is neither "en" nor "ar".
     */
    Typeface typeface;


    public CarDetailsFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the car under the key "car", which setData and init read back. The Bundle is filled
     * after setArguments, which still works because the fragment holds that same Bundle object.
     */
    public static CarDetailsFragment newInstance(Payload payload) {
        CarDetailsFragment fragment = new CarDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putParcelable("car",payload);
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
        // attachToRoot is false because the container adds the returned root view itself.
        binding = FragmentCarDetailsBinding.inflate(inflater,container,false);
        // setData runs before init, so the slider already has its adapter when init sets it up and
        // starts auto-cycling; the click handler reads context and phone, which init fills before
        // any tap can happen.
        setData();
        init();
        clickListner();
        return binding.getRoot();
    }

    private void setData() {
        // Relies on the fragment being created through newInstance, since the empty constructor
        // leaves it with no arguments.
        Payload payload = getArguments().getParcelable("car");
        adapter = new SliderAdapterExample(requireActivity(),payload.getImages());
        binding.imageSlider.setSliderAdapter(adapter);
        binding.type.setText(payload.getBrand());
        binding.model.setText(payload.getModel());
        // The price gets a fixed prefix, e.g. a price of 12000 is shown as "BHD 12000".
        binding.price.setText("BHD "+payload.getPrice());
        // Each Payload.Detail becomes one recycler row showing its title and value.
        details_adapter = new Car_details_Adapter(requireContext(),payload.getDetails(),new CarDetailsFragment());
        binding.recyclerNewCar.setAdapter(details_adapter);

    }

    private void clickListner() {
        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the permission is missing, isPermissionGranted starts the request and
                // returns false, so this tap dials nothing and the user must tap again once the
                // permission is granted.
                if (isPermissionGranted()) {
                    // A null phone shows the error toast instead of placing a call.
                    if (phone != null) {
                        call_action(phone);
                    } else {
                        Toast.makeText(context, R.string.error_get_data, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The toolbar belongs to the host activity rather than this layout, so it is looked up
        // there and its title is replaced with the car's model.
        toolbar = getActivity().findViewById(R.id.toolbar);
        menu = toolbar.findViewById(R.id.menu);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        Payload payload = getArguments().getParcelable("car");
        textView.setText(payload.getModel());
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        // The indicator animation is set twice, and the later SLIDE call below is the one left in
        // effect.
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setAutoCycleDirection(0);
        binding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
        // Cycling starts here and moves to the next image every 4 seconds.
        binding.imageSlider.startAutoCycle();
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SLIDE); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        // The same preferences supply the number to call and the language that picks the font.
        phone = SharedPrefManager.getInstance(activity).get_phone();
         lang = SharedPrefManager.getInstance(activity).getLang();
        // These are two separate checks, not else-if; any other language leaves typeface null, and
        // setTypeface(null) keeps the default font.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }

        binding.type.setTypeface(typeface);
        binding.model.setTypeface(typeface);
        binding.price.setTypeface(typeface);
        binding.call.setTypeface(typeface);

    }

    /**
     * Returns true at once when CALL_PHONE is held or the device runs below API 23. Otherwise it
     * starts the runtime request as a side effect and returns false without waiting for the
     * answer.
     */
    public boolean isPermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {
                Log.v("TAG", "Permission is revoked");
                // Request code 1 is the value onRequestPermissionsResult checks. Asked through the
                // fragment, so the answer reaches this fragment's onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    /**
     * Only reports the result: a grant does not place the call, so the tap that asked is not
     * replayed. Any other request code matches no case and is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }


    /**
     * ACTION_CALL dials straight away instead of opening the dialer, which is why CALL_PHONE is
     * checked first; the number is appended as it is, e.g. "12345" becomes tel:12345.
     */
    void call_action(String sNumber) {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sNumber)));
    }

}
