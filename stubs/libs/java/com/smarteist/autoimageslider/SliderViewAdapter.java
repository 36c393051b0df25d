// Stand-in for the autoimageslider library (SliderViewAdapter), written for this app.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the pages of a SliderView, one holder per slider, rebound for each shown page. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** The slider currently showing this adapter, set by SliderView.setSliderAdapter. */
    SliderView sliderView;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /** Rebinds the shown page; does nothing while no SliderView shows this adapter. */
    public final void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.refresh();
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
