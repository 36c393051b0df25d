/*
 * Shows brand images in a list and, on a tap, opens a CarListFragment for that brand. The
 * constructor used decides the listing type: the NewCarFragment one leads to "new" and the
 * UsedFragment one to "used". Each bind loads the brand image with Glide and works out the title
 * from the stored language. It then attaches a click listener that puts the listing into the
 * activity's container and adds it to the back stack.
 */
package com.example.sayartiapp.ui.fragment.cars.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.sayartiapp.R;
import com.example.sayartiapp.model.Brand;
import com.example.sayartiapp.ui.fragment.cars.car_list.CarListFragment;
import com.example.sayartiapp.ui.fragment.cars.new_car.NewCarFragment;
import com.example.sayartiapp.ui.fragment.cars.used_car.UsedFragment;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.Const;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.List;

public class Car_type_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Typeface typeface ;
    private final Context mContext;
    private List<Brand> carList ;
    NewCarFragment fragment ;
    UsedFragment usedFragment;
    String lang;
    int flag ;
    ConnectionDetection connectionDetection;

    /**
     * Each constructor sets only one of fragment and usedFragment and leaves the other null. That
     * is how the listener in onBindViewHolder knows which listing type to open.
     */
    public Car_type_Adapter(Context mContext, List<Brand> filteredCarList, NewCarFragment newCarFragment) {

        this.carList = filteredCarList;
        this.flag = flag;
        this.mContext = mContext;
        this.fragment = newCarFragment ;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en"))
        {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar"))
        {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
    }

    public Car_type_Adapter(Context mContext, List<Brand> filteredCarList, UsedFragment usedFragment) {

        this.carList = filteredCarList;
        this.flag = flag;
        this.mContext = mContext;
        this.usedFragment = usedFragment ;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en"))
        {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar"))
        {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_recycler_item, parent, false);
        return new MyViewHolder(view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;
        ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;

            imageView = view.findViewById(R.id.car_image);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);

        // The image URL is the configured base URL followed by the brand's img path. When loading
        // fails, the ic_new_car drawable is shown in its place.
        Brand carPOJO = carList.get(position);
        Glide.with(mContext)
                .load(Const.IMAGE_BASE_URL+carPOJO.getImg())
                .apply(new RequestOptions().error(mContext.getResources().getDrawable(R.drawable.ic_new_car)))
                .into(((MyViewHolder) holder).imageView);

        // car_brand goes to CarListFragment as the brand argument in both languages. finalTitle is
        // title_ar under "ar" and otherwise the same brand string, so for "en" both arguments
        // match.
        String car_brand = carList.get(position).getBrand() ;
        String finalTitle;

        if (lang.equals("ar"))
        {
            finalTitle = carList.get(position).getTitle_ar();
        }else
        {
            finalTitle = carList.get(position).getBrand();
        }
        ((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fragment != null)
                {
                    // mContext must be an AppCompatActivity for this cast, so the adapter has to
                    // be built with the activity and not the application context.
                    FragmentManager fragmentManager
                            = ((AppCompatActivity) mContext)
                            .getSupportFragmentManager();
                    // The last three arguments are passed empty; only the type, brand and title
                    // vary from tap to tap.
                    CarListFragment myFragment = CarListFragment.newInstance("new",car_brand,finalTitle,"","","");
                    // replace swaps out whatever sits in R.id.container, and addToBackStack lets
                    // the back button return to this brand list.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, myFragment).addToBackStack("xyz").commit();


                }
                if (usedFragment != null)
                {
                    FragmentManager fragmentManager
                            = ((AppCompatActivity) mContext)
                            .getSupportFragmentManager();
                    CarListFragment myFragment = CarListFragment.newInstance("used",car_brand,finalTitle,"","","");
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, myFragment).addToBackStack("xyz").commit();


                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which is kept by reference and not
        // copied.
        return carList.size();
    }
}
