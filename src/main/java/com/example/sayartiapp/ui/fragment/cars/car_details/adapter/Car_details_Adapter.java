/*
 * Binds a list of Payload.Detail entries to rows of recycler_details_item, with each row showing
 * the entry's title and value. The constructor reads the stored language once and loads a matching
 * font from assets, and onBindViewHolder applies that font to both text views of every row. The
 * list is used directly, so its current size drives getItemCount.
 */
package com.example.sayartiapp.ui.fragment.cars.car_details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sayartiapp.R;
import com.example.sayartiapp.model.Payload;
import com.example.sayartiapp.ui.fragment.cars.car_details.CarDetailsFragment;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.List;

public class Car_details_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, not copied, so changes to the caller's list show up after the
     * next rebind.
     */
    private List<Payload.Detail> carList;
    int  flag;
    private final Context mContext;
    CarDetailsFragment fragment;
    /**
     * Null when the language is neither "en" nor "ar", which leaves rows in the default font.
     */
    Typeface typeface;
    String lang;
    ConnectionDetection connectionDetection;


    public Car_details_Adapter(Context context , List<Payload.Detail> carList,
                            CarDetailsFragment fragment) {
        this.carList = carList;
        this.flag = flag;
        this.mContext = context;
        this.fragment = fragment;
        // Language and font are chosen once here, so a language change takes effect only in a new
        // adapter.
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
    }



    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_details_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        connectionDetection = new ConnectionDetection(mContext);
        Payload.Detail detail = carList.get(position);
        // The cast holds because onCreateViewHolder creates only MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.name.setText(detail.getTitle());
        viewHolder.name.setTypeface(typeface);
        viewHolder.model.setText(detail.getValue());
        viewHolder.model.setTypeface(typeface);

    }


    @Override
    public int getItemCount() {
        return carList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name, description,model;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            // car_name shows the detail's title and car_model shows its value.
            name = view.findViewById(R.id.car_name);
            model = view.findViewById(R.id.car_model);


        }

    }
}
