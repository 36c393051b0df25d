/*
 * Shows car offers as rows with an image, a title and an expiry date, drawn in a font picked from
 * the saved app language. The constructor picks the font once. onBindViewHolder loads each offer's
 * image with Glide, fills the texts and sets a click handler that swaps the activity's container
 * for an OfferDetails screen for that offer. MyViewHolder finds the row's views once, so binding
 * only reads the cached fields.
 */
package com.example.sayartiapp.ui.fragment.cars.car_offer.adapter;

import android.annotation.SuppressLint;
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
import com.example.sayartiapp.model.OfferResponse;
import com.example.sayartiapp.ui.fragment.cars.car_offer.CarofferFragment;
import com.example.sayartiapp.ui.fragment.cars.car_offer.OfferDetails;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.List;

public class Car_offer_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OfferResponse.Payload> carList;
    int flag;
    private final Context mContext;
    ConnectionDetection connectionDetection;
    CarofferFragment fragment;

    Typeface typeface;
    String lang;

    /**
     * The language is read once here. "en" and "ar" each pick a bundled font, and any other value
     * leaves typeface null; every bound row then uses that value.
     */
    public Car_offer_Adapter(Context mContext, List<OfferResponse.Payload> carList, CarofferFragment fragment) {
        this.carList = carList;
        this.flag = flag;
        this.mContext = mContext;
        this.fragment = fragment;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(mContext.getAssets(),  "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(mContext.getAssets(),  "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_car_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        connectionDetection = new ConnectionDetection(mContext);

        // RecyclerView passes a position in 0..getItemCount()-1, so this lookup stays in range as
        // long as carList does not shrink without the adapter being told.
        final OfferResponse.Payload offer = carList.get(position);

        // The offer's image path is appended to a fixed host prefix. If the load fails, the app
        // logo is shown instead, and either image is center-cropped to fill the view.
        Glide.with(mContext).load("https://cars.example" +offer.getImage())
                .apply(new RequestOptions().centerCrop().error(mContext.getResources().getDrawable(R.drawable.logo)))
                .into( ((MyViewHolder)holder).imageView);
        ((MyViewHolder)holder).name.setText(offer.getTitle());
        // The text is set only when an expiry date exists. Otherwise the description keeps the
        // text it last held.
        if(offer.getExpireDate()!=null)
        ((MyViewHolder)holder).description.setText(offer.getExpireDate().toString());
        ((MyViewHolder)holder).name.setTypeface(typeface);
        ((MyViewHolder)holder).description.setTypeface(typeface);

        ((MyViewHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no fragment the click does nothing. Navigation needs the host context to be
                // an AppCompatActivity, or the cast throws. The transaction goes on the back
                // stack, so Back returns to this list.
                if (fragment != null) {
                    FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                    OfferDetails details = OfferDetails.newInstance(offer);
                    fragmentManager.beginTransaction().replace(R.id.container, details).addToBackStack("xyz").commit();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // carList must be non-null, and its size is the row count.
        return carList.size();
    }

    /**
     * Caches one row's views. The model text is always hidden here, so a row shows only the image,
     * the title and the description.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView name;
        TextView model;
        TextView description;
        public View view;
        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            imageView = itemView.findViewById( R.id.car_image);
            name = itemView.findViewById( R.id.car_name);
            model = itemView.findViewById( R.id.car_model);
            model.setVisibility(View.GONE);
            description = itemView.findViewById( R.id.car_details);
        }
    }
}
