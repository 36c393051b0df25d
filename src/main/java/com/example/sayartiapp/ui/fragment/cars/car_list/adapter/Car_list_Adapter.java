/*
 * Binds a list of car Payload objects into RecyclerView rows that show the first image, brand,
 * model and price, and opens a details screen when a row is tapped. The constructor reads the
 * saved language once and picks the font that every bind applies to the three text views.
 * onCreateViewHolder inflates one row layout, MyViewHolder looks its views up once, and
 * onBindViewHolder fills them from carList at the given position. A tap swaps the activity's
 * container for a CarDetailsFragment showing that car and adds it to the back stack, so Back
 * returns to the list.
 */
package com.example.sayartiapp.ui.fragment.cars.car_list.adapter;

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
import com.example.sayartiapp.model.Payload;
import com.example.sayartiapp.ui.fragment.cars.car_details.CarDetailsFragment;
import com.example.sayartiapp.ui.fragment.cars.car_list.CarListFragment;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.List;

public class Car_list_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is used as given: getItemCount and onBindViewHolder read it directly, so changes to
     * it appear only after the adapter is notified.
     */
    private List<Payload> carList;
    private final Context mContext;
    int flag;
    CarListFragment fragment;
    Typeface typeface;
    String lang;
    ConnectionDetection connectionDetection;



    public Car_list_Adapter(Context mContext, List<Payload> carList, CarListFragment fragment) {
        this.carList = carList;
        this.flag = flag;
        this.mContext = mContext;
        this.fragment = fragment;





        // font setting
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // Only "en" and "ar" pick a font; for any other language typeface stays null and is passed
        // to setTypeface as null.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
    }

    /**
     * Every row uses the same layout and viewType is ignored, so each holder is a MyViewHolder and
     * onBindViewHolder can cast holder without checking.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_car_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);
        Payload car = carList.get(position);

        // Only the first image is loaded, with its path appended to the fixed host; a car with no
        // images loads nothing, and the ImageView is left as it was.
        if (car.getImages() != null && car.getImages().length > 0) {
            // fitCenter scales the whole image to fit inside the view, and the logo drawable is
            // shown if the load fails.
            Glide.with(mContext)
                    .load("https://carshop.example" + car.getImages()[0].getImage())
                    .apply(new RequestOptions()
                            .fitCenter()
                            .error((mContext.getResources().getDrawable(R.drawable.logo))))
                    .into(((MyViewHolder) holder).imageView);

        }

        ((MyViewHolder) holder).name.setText(car.getBrand());
        ((MyViewHolder) holder).name.setTypeface(typeface);
        ((MyViewHolder) holder).model.setText(car.getModel());
        ((MyViewHolder) holder).model.setTypeface(typeface);
        ((MyViewHolder) holder).description.setText("BHD " + car.getPrice());
        ((MyViewHolder) holder).description.setTypeface(typeface);


        ((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this row's car, so a tap opens the car that was bound
                // here; if the adapter was built with a null fragment, the tap does nothing.
                if (fragment != null) {
                    // The cast requires the adapter's Context to be an AppCompatActivity, not an
                    // application or other context.
                    FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                    CarDetailsFragment myFragment = CarDetailsFragment.newInstance(car);

                    // replace removes whatever fragment holds R.id.container, and addToBackStack
                    // lets Back restore it.
                    fragmentManager.beginTransaction().replace(R.id.container, myFragment).addToBackStack("xyz").commit();
                }

            }
        });

    }




    @Override
    public int getItemCount() {
        return carList.size();
    }


    /**
     * Holds the row's views, found once when the holder is created, so that each bind only sets
     * their values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;
        ImageView imageView;
        TextView name, description, model;

        public MyViewHolder(final View view) {
            super(view);
            this.view = view;
            imageView = view.findViewById(R.id.car_image);
            name = view.findViewById(R.id.car_name);
            description = view.findViewById(R.id.car_details);
            model = view.findViewById(R.id.car_model);
        }
    }
}
