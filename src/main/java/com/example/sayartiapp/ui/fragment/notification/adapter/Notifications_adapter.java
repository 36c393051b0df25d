/*
 * Binds a list of notification payloads to rows of the notification_item layout, one row per
 * entry. Each row shows the message and its date in a font picked from the stored language. Every
 * bind fades the row in, so rows animate again when they are scrolled back into view.
 */
package com.example.sayartiapp.ui.fragment.notification.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sayartiapp.R;
import com.example.sayartiapp.model.NotificationResponse;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.List;

public class Notifications_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored as passed, not copied, so changes to the caller's list appear only after
     * the adapter is notified of them.
     */
    private List<NotificationResponse.Payload> notifications;
    private final Context mContext;
    Typeface typeface;
    String lang;
    ConnectionDetection connectionDetection;


    public Notifications_adapter(Context mContext,List<NotificationResponse.Payload> notifications) {
        this.notifications = notifications;
        this.mContext = mContext;


        // The font is chosen once here, not per row: "en" and "ar" each load a font from assets,
        // and any other language leaves typeface null, so rows use the default font.
        lang = SharedPrefManager.getInstance(mContext).getLang();

        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take its layout
        // params from the RecyclerView, which then attaches the row itself.
        View inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_item, parent, false);
        return new MyViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setFadeAnimation(holder.itemView);
        connectionDetection = new ConnectionDetection(mContext);


        // position runs from 0 to getItemCount() - 1, which is the list size minus one, so get
        // stays in bounds.
        NotificationResponse.Payload notification = notifications.get(position);


        // The casts hold because onCreateViewHolder only ever creates MyViewHolder. Text and date
        // are written only when the message is non-null, and cleared otherwise, so a recycled row
        // keeps nothing of its previous notification.
        if (notification.getMessage() !=null){
            ((Notifications_adapter.MyViewHolder) holder).text.setText(notification.getMessage());
            ((Notifications_adapter.MyViewHolder) holder).date.setText(notification.getDate());
        } else {
            ((Notifications_adapter.MyViewHolder) holder).text.setText("");
            ((Notifications_adapter.MyViewHolder) holder).date.setText("");
        }
        ((Notifications_adapter.MyViewHolder) holder).text.setTypeface(typeface);
        ((Notifications_adapter.MyViewHolder) holder).date.setTypeface(typeface);
    }



    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder    {
        public View view;
        TextView text,date;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            // The two text views are looked up once per holder, so each bind only sets text and
            // font.
            text= this.view.findViewById(R.id.text);
            date= this.view.findViewById(R.id.date);
        }

    }

    public void setFadeAnimation(View view) {
        // Alpha goes from 0.0 (transparent) to 1.0 (opaque) over 500 ms; startAnimation replaces
        // any fade still running on the row.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

}
