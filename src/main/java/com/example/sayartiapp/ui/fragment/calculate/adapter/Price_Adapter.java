/*
 * Shows a list of strings as selectable rows and reports the tapped row back to the Calculate
 * fragment. The flag chosen at construction decides both how each row reads and which fragment
 * method receives a tap. row_index holds the single highlighted position: the click handler in
 * MyViewHolder updates it, and onBindViewHolder reads it to paint each row.
 */
package com.example.sayartiapp.ui.fragment.calculate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sayartiapp.R;
import com.example.sayartiapp.ui.fragment.calculate.Calculate;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.ArrayList;

public class Price_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Typeface typeface ;
    private final Context mContext;
    private ArrayList<String> list ;
    Calculate fragment;
    String lang;
    /**
     * row_index starts at 0, so position 0 is drawn highlighted before any tap. A flag of 1
     * selects the bank mode, and any other value selects the year mode.
     */
    int flag ,row_index ;
    ConnectionDetection connectionDetection;

    public Price_Adapter(Context mContext, ArrayList<String> list, Calculate fragment,int flag) {
        this.list = list;
        this.flag = flag;
        this.mContext = mContext;
        this.fragment = fragment;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // The font follows the stored language: Roboto for "en" and the Arabic asset for "ar". For
        // any other value, typeface stays null.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_selector_item, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;
        TextView text;


        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            text = view.findViewById(R.id.text);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is stored before notifyDataSetChanged, so every row rebinds
                    // against the new index, which moves the highlight off the previous row.
                    row_index = getLayoutPosition();
                    notifyDataSetChanged();
                    if (flag == 1)
                    {
                        // In mode 1 the fragment gets both the string and its position; in the
                        // other mode it gets only the string.
                        fragment.get_Financing_Bank(list.get(getLayoutPosition()) ,getLayoutPosition());
                    }else
                    {
                        fragment.get_premium_time(list.get(getLayoutPosition()) );
                    }

                }
            });


        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        connectionDetection = new ConnectionDetection(mContext);

        final String item = list.get(position);
        // In year mode the year resource text is appended, so an item "5" shows as "5" followed by
        // that string.
        if (flag == 1)
        {
            ((MyViewHolder) holder).text.setText(item);
        }else
        {
            ((MyViewHolder) holder).text.setText(item +mContext.getResources().getString(R.string.year));
        }
        ((MyViewHolder) holder).text.setTypeface(typeface);

        // highlight the selected row
        if(row_index==position){
            ((MyViewHolder) holder).text.setBackgroundColor(Color.parseColor("#4359A6"));
            ((MyViewHolder) holder).text.setTextColor(Color.parseColor("#ffffff"));

        }
        else
        {
            ((MyViewHolder) holder).text.setBackgroundColor(Color.parseColor("#ffffff"));
            ((MyViewHolder) holder).text.setTextColor(Color.parseColor("#000000"));

        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
