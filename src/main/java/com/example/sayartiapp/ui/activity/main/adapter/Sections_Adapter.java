/*
 * Binds an array of sections into a RecyclerView of tiles, each showing the section's title in the
 * stored app language, with a matching font, and its image loaded by Glide. A tap is sent to
 * MainActivity by mapping the section's type text to a fixed navigation index. The language and
 * typeface are read once in the constructor and reused for every row bound afterwards. Rows index
 * straight into the sections array by position, and getItemCount treats a null array as empty.
 */
package com.example.sayartiapp.ui.activity.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.sayartiapp.R;
import com.example.sayartiapp.model.SectionsResponse;
import com.example.sayartiapp.ui.activity.main.MainActivity;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.Locale;

public class Sections_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Read by position both when binding and inside each click listener; the array is kept as
     * passed in, not copied here.
     */
    private final SectionsResponse.Section[] sections;
    MainActivity mainActivity;
    private int[] carList;
    String lang;
    Typeface typeface;
    ConnectionDetection connectionDetection;

    int flag;

    public Sections_Adapter(Context mContext, SectionsResponse.Section[] sections, int[] carList, MainActivity mainActivity) {
        this.carList = carList;
        this.flag = flag;
        this.mContext = mContext;
        this.sections = sections;
        this.mainActivity = mainActivity;
        // The language is read only here, so rows bound later keep using it until a new adapter is
        // built.
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en")) {

            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        // Only "en" and "ar" select a font; for any other stored value typeface stays null, and
        // setTypeface(null) leaves the TextView on its default font.
        if (lang.equals("ar")) {

            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_recycler_item, parent, false);
        return new Sections_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);

        // Any language other than "en", including one that got no font above, shows the Arabic
        // title.
        if (lang.equals("en")) {
            ((MyViewHolder) holder).txtTitle.setText(sections[position].getTitle_en());
            ((MyViewHolder) holder).txtTitle.setTypeface(typeface);
        } else {
            ((MyViewHolder) holder).txtTitle.setText(sections[position].getTitle_ar());
            ((MyViewHolder) holder).txtTitle.setTypeface(typeface);
        }


        // The section's image path is appended to the fixed API host; centerInside scales it to
        // fit without cropping, and if loading fails Glide shows the app logo instead.
        Glide.with(mContext)
                .load("https://api.example" + sections[position].getImage())
                .apply(new RequestOptions().centerInside().error(mContext.getResources().getDrawable(R.drawable.logo)))
                .into(((MyViewHolder) holder).imageView);

        // Map the section type to the main activity's navigation index
        ((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without an activity, taps on a tile do nothing.
                if (mainActivity != null) {
                    // The type is lower-cased with Locale.ROOT so matching ignores case on any
                    // device locale, and the checks run in this order with the first substring
                    // match winning. For example "Used_Cars" becomes "used_cars", fails "new_car",
                    // matches "used" and calls index 1, while "new_car_offer" stops at index 0. A
                    // type that matches none of the thirteen keys triggers no call. The position
                    // is the one captured when the row was bound.
                    if (sections[position].getType().toLowerCase(Locale.ROOT).contains("new_car")) {
                        mainActivity.itemClickListner(0);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("used")) {
                        mainActivity.itemClickListner(1);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("find")) {
                        mainActivity.itemClickListner(2);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("order")) {
                        mainActivity.itemClickListner(3);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("offer")) {
                        mainActivity.itemClickListner(4);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("calculate")) {
                        mainActivity.itemClickListner(5);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("about")) {
                        mainActivity.itemClickListner(6);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("connect")) {
                        mainActivity.itemClickListner(7);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("language")) {
                        mainActivity.itemClickListner(8);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("notification")) {
                        mainActivity.itemClickListner(9);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("home")) {
                        mainActivity.itemClickListner(10);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("privacy")) {
                        mainActivity.itemClickListner(11);
                    } else if (sections[position].getType().toLowerCase(Locale.ROOT).contains("terms")) {
                        mainActivity.itemClickListner(12);
                    }


                }
            }
        });

    }




    @Override
    public int getItemCount() {

        // A null array counts as empty, so onBindViewHolder is never reached with null sections.
        if (sections != null)
            return sections.length;
        else return 0;
    }

    /**
     * Finds the image and title views of section_recycler_item once per row, so a rebind does not
     * search the view tree again; view keeps the row's root.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView txtTitle;
        public View view;
        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            imageView =itemView.findViewById(R.id.section_img);
            txtTitle = itemView.findViewById(R.id.section_txt);
        }

    }
}
