/*
 * Shows a list of strings as tappable rows in the stored language's font, with one selected row
 * highlighted. A tap stores the row's position in row_index, rebinds every row so only that row is
 * highlighted, and then hands the row's text to the fragment. The flag given at construction picks
 * which fragment method receives it, so one adapter serves several selection lists.
 */
package com.example.sayartiapp.ui.fragment.search.adapter;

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
import com.example.sayartiapp.ui.fragment.search.FindYourCar;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.ArrayList;

public class Search_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on each bind and each tap; the adapter keeps this same list, so later
     * changes need a notify call to appear.
     */
    private ArrayList<String> list;
    /**
     * 1 sends a tap to getType, 0 to getModel and 3 to getModeldata; any other value only moves
     * the highlight.
     */
    int flag;
    private final Context mContext;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    int row_index;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    String lang;
    FindYourCar fragment;

    public Search_Adapter(Context ctx, ArrayList<String> list, FindYourCar fragment, int flag) {
        this.list = list;
        this.flag = flag;
        mContext = ctx;
        this.fragment = fragment;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // getLang falls back to "en"; a language other than "en" or "ar" leaves typeface null, and
        // rows then use the default font.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_selector_item, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        connectionDetection = new ConnectionDetection(mContext);
        final String item = list.get(position);


        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.text.setText(item);
        myViewHolder.text.setTypeface(typeface);

        // Both colours are set in both branches because a recycled view may still carry the
        // highlight from the row it showed before.
        if (row_index == position) {

            myViewHolder.text.setBackgroundColor(Color.parseColor("#4359A6"));
            myViewHolder.text.setTextColor(Color.parseColor("#ffffff"));

        } else {
            myViewHolder.text.setBackgroundColor(Color.parseColor("#ffffff"));
            myViewHolder.text.setTextColor(Color.parseColor("#000000"));

        }

    }


    @Override
    public int getItemCount() {
        return list.size();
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

                    // notifyDataSetChanged rebinds all rows, which clears the old highlight and
                    // paints the new one.
                    row_index = getLayoutPosition();
                    notifyDataSetChanged();
                    if (flag == 1) {
                        // Row 0 sends the type "new" and every other row sends "used"; for
                        // example, tapping row 2 calls getType("used", list.get(2)).
                        if (getLayoutPosition() == 0) {
                            fragment.getType("new", list.get(getLayoutPosition()));

                        } else {
                            fragment.getType("used", list.get(getLayoutPosition()));
                        }
                    } else if (flag == 0) {

                        // getModel and getModeldata get the row position as well as its text.
                        fragment.getModel(list.get(getLayoutPosition()), getLayoutPosition());
                    } else if (flag == 3) {
                        fragment.getModeldata(list.get(getLayoutPosition()), getLayoutPosition());
                    }
                }

            });
        }
    }
}
