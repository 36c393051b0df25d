/*
 * Feeds image pages to the auto image slider from one of two arrays, chosen by which constructor
 * built the adapter. onBindViewHolder loads the page image with Glide from the site address plus
 * the item's path, and getCount shows at most four pages. Only when the adapter is built from
 * Payload.Image items does tapping a page open a full-screen dialog with a zoomable PhotoView of
 * the same image; Home builds it from slider payloads, whose pages get no tap action.
 */
package com.example.sayartiapp.ui.fragment.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.sayartiapp.R;
import com.example.sayartiapp.model.Payload;
import com.example.sayartiapp.model.SliderResponse;
import com.github.chrisbanes.photoview.PhotoView;
import com.smarteist.autoimageslider.SliderViewAdapter;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderViewHolder> {

    /**
     * Each constructor fills one of these two arrays and leaves the other null; the bind and count
     * methods test which one is set.
     */
    private SliderResponse.Payload[] mSliderItems;
    private Payload.Image[] sliderItems;
    private Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;



    /**
     * context must be an AppCompatActivity because it is cast to reach the support fragment
     * manager.
     */
    public SliderAdapterExample(Context context,Payload.Image[] sliderItems) {
        this.context = context;
        this.sliderItems = sliderItems;
         activity=(AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();
        notifyDataSetChanged();
    }

    public SliderAdapterExample(Context context,SliderResponse.Payload[] mSliderItems) {
        this.context = context;
        this.mSliderItems = mSliderItems;
        activity=(AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();
        notifyDataSetChanged();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, null);
        return new SliderViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, final int position) {

        // Positions past the fourth are never bound here, because getCount caps the page count at
        // four.
        if (mSliderItems != null&&mSliderItems.length>0) {
            final SliderResponse.Payload sliderItem = mSliderItems[position];
            Glide.with(context)

                    .load("https://cars.example"+sliderItem.getImage())
                    .apply(new  RequestOptions().centerCrop().error(context.getResources().getDrawable(R.drawable.logo)))
                    .into(viewHolder.imageViewBackground);

        }

        if (sliderItems != null&&sliderItems.length>0) {
            final Payload.Image sliderItem = sliderItems[position];
            Glide.with(context)

                    .load("https://cars.example"+sliderItem.getImage())
                    .apply(new  RequestOptions().centerCrop().error(context.getResources().getDrawable(R.drawable.logo)))
                    .into(viewHolder.imageViewBackground);

        }

        // The listener is installed for either array but acts only for Payload.Image items.
        viewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sliderItems != null&&sliderItems.length>0) {
                    // The full-screen theme without an action bar, together with the MATCH_PARENT
                    // window size, makes the zoom view cover the whole screen.
                    final Dialog dialog = new Dialog(context,android.R.style.Theme_DeviceDefault_NoActionBar);
                    dialog.setContentView(R.layout.zoom_layout);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    PhotoView photoView = dialog.findViewById(R.id.zoom);
                    RelativeLayout rel = dialog.findViewById(R.id.out);
                    // Tapping the out layout is the way this listener closes the dialog.
                    rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    final Payload.Image sliderItem = sliderItems[position];
                    // A null image item still opens the dialog, only with no picture loaded;
                    // fitCenter keeps the whole image visible for zooming.
                    if (sliderItem!=null) {

                        Glide.with(context)

                                .load("https://cars.example" + sliderItem.getImage())
                                .apply(new RequestOptions().fitCenter().error(context.getResources().getDrawable(R.drawable.logo)))
                                .into(photoView);
                    }
                    dialog.show();
                }
            }
        });

    }

    @Override
    public int getCount() {


        // Caps the pages at four: seven slider payloads give 4 pages, three give 3. An empty
        // mSliderItems array falls through to the sliderItems check.
        if (mSliderItems != null&&mSliderItems.length>0) {
            if (mSliderItems.length>4){
                return 4;
            }else
            //slider view count could be dynamic size
            return mSliderItems.length;
        }
        if (sliderItems!=null){
            if (sliderItems.length>4){
                return 4;
            }else
                //slider view count could be dynamic size
                return sliderItems.length;
        }
        return  mSliderItems.length;
    }

    public class SliderViewHolder extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground ;

        public SliderViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.image);
            this.itemView = itemView;
        }
    }

}
