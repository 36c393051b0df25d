/*
 * Lists the home screen's sections as tiles and opens the matching screen when one is tapped. The
 * constructor reads the saved language once and loads the matching font. onBindViewHolder sets the
 * title in English or Arabic, loads the section image with Glide from the site address plus the
 * section's image path, and installs a click listener. The listener picks a destination fragment
 * from substrings of the lowercased section type and swaps it into the activity's container,
 * adding the change to the back stack.
 */
package com.example.sayartiapp.ui.fragment.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.sayartiapp.R;
import com.example.sayartiapp.model.SectionsResponse;
import com.example.sayartiapp.ui.fragment.about_us.AboutUs;
import com.example.sayartiapp.ui.fragment.calculate.Calculate;
import com.example.sayartiapp.ui.fragment.cars.car_offer.CarofferFragment;
import com.example.sayartiapp.ui.fragment.cars.new_car.NewCarFragment;
import com.example.sayartiapp.ui.fragment.cars.used_car.UsedFragment;
import com.example.sayartiapp.ui.fragment.contact_us.Contact_us;
import com.example.sayartiapp.ui.fragment.home.Home;
import com.example.sayartiapp.ui.fragment.order.OrderYourCar;
import com.example.sayartiapp.ui.fragment.search.FindYourCar;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.Locale;

public class Home_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Indexed directly by adapter position, so its length fixes the item count.
     */
    private final SectionsResponse.Section[] sections;
    Home fragment ;
    int flag;
    ConnectionDetection connectionDetection;
    Typeface LightTf;
    String Lang;

    /**
     * mContext must be an AppCompatActivity, because the click listener casts it to reach the
     * support fragment manager; Home passes requireActivity().
     */
    public Home_Adapter(Context mContext, SectionsResponse.Section[] sections, Home fragment) {
        this.mContext = mContext;
        this.sections = sections;
        this.fragment= fragment;

        Lang= SharedPrefManager.getInstance(mContext).getLang();

        // Only "en" and "ar" load a font; any other value leaves LightTf null.
        if(Lang.equals("en")){

            LightTf = Typeface.createFromAsset(mContext.getAssets(),
                    "fonts/Roboto-Regular.ttf");
        }

        if(Lang.equals("ar")){

            LightTf = Typeface.createFromAsset(mContext.getAssets(),
                    "fonts/THARWATEMARARUQAALIGHT.ttf");
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the row still
        // takes its layout params from parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        connectionDetection =new ConnectionDetection(mContext);
        // section is captured as final so the click listener keeps the item bound at this
        // position.
        final SectionsResponse.Section section = sections[position];

    // Only "en" shows the English title; every other language shows the Arabic one.
    if(Lang.equals("en")) {

        ((MyViewHolder) holder).txtTitle.setText(sections[position].getTitle_en());
    }
    else
          ((MyViewHolder) holder).txtTitle.setText(sections[position].getTitle_ar());
                ((MyViewHolder) holder).txtTitle.setTypeface(LightTf);

        // The image path is appended to the base address with no separator added; a failed load
        // shows the logo instead.
        Glide.with(mContext)

                .load("https://cars.example"+(section.getImage()))
                .apply(new RequestOptions().centerInside().error(mContext.getResources().getDrawable(R.drawable.logo)))
                .into(((MyViewHolder) holder).imageView);




        (holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment != null) {
                    // Checks run in order and the first match wins: a type of new_car_offer opens
                    // NewCarFragment, not the offers screen, and used_car matches "use". A type
                    // that matches none of them makes the tap do nothing.
                    if (section.getType().toLowerCase(Locale.ROOT).contains("new_car")){
                        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                        NewCarFragment newCarFragment = new NewCarFragment();
                        // replace swaps out whatever is in R.id.container, and addToBackStack lets
                        // Back return to the home list; every branch uses the same "xyz"
                        // back-stack name.
                        fragmentManager.beginTransaction().replace(R.id.container,newCarFragment).addToBackStack("xyz").commit();
                    }else    if (section.getType().toLowerCase(Locale.ROOT).contains("use")){
                        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                        UsedFragment usedFragment = new UsedFragment();
                        fragmentManager.beginTransaction().replace(R.id.container,usedFragment).addToBackStack("xyz").commit();
                    }else    if (section.getType().toLowerCase(Locale.ROOT).contains("calculate")){
                        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                        Calculate calculate = new Calculate();
                        fragmentManager.beginTransaction().replace(R.id.container,calculate).addToBackStack("xyz").commit();
                    }else    if (section.getType().toLowerCase(Locale.ROOT).contains("find")){
                        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                        FindYourCar findYourCar = new FindYourCar();
                        fragmentManager.beginTransaction().replace(R.id.container,findYourCar).addToBackStack("xyz").commit();
                    }else    if (section.getType().toLowerCase(Locale.ROOT).contains("order")){
                        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                        OrderYourCar orderYourCar = new OrderYourCar();
                        fragmentManager.beginTransaction().replace(R.id.container,orderYourCar).addToBackStack("xyz").commit();
                    }else    if (section.getType().toLowerCase(Locale.ROOT).contains("offer")){
                        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                        CarofferFragment carsFragment = new CarofferFragment();
                        fragmentManager.beginTransaction().replace(R.id.container,carsFragment).addToBackStack("xyz").commit();
                    }else    if (section.getType().toLowerCase(Locale.ROOT).contains("connect")){
                        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                        Contact_us contact_us = new Contact_us();
                        fragmentManager.beginTransaction().replace(R.id.container,contact_us).addToBackStack("xyz").commit();
                    }else      if (section.getType().toLowerCase(Locale.ROOT).contains("about")){
                        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                        AboutUs aboutUs = new AboutUs();
                        fragmentManager.beginTransaction().replace(R.id.container,aboutUs).addToBackStack("xyz").commit();
                    }

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return sections.length;
    }

    /**
     * Finds the image and title views once, when the holder is created, so binding does not search
     * the row layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        ImageView imageView;

        public View view;

        public MyViewHolder(View view)  {
            super(view);
            this.view = view;
            this.imageView = view.findViewById(R.id.section_img);
            this.txtTitle = view.findViewById(R.id.section_txt);
        }
    }
}
