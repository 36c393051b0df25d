// Stand-in for the autoimageslider library (SliderView), written for this app.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows one page of its adapter at a time and, once startAutoCycle is called, moves to the next
 * page every scrollTimeInSec seconds, wrapping around at getCount(). Auto-cycle direction 0 moves
 * forward (position + 1); any other value moves backward (position - 1). The indicator and
 * transform animations are only stored.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                show(position + (autoCycleDirection == 0 ? 1 : -1), true);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };
    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;
    private boolean cycling;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) {
            adapter.sliderView = null;
        }
        adapter = sliderAdapter;
        holder = null;
        removeAllViews();
        if (adapter != null) {
            adapter.sliderView = this;
        }
        show(0, false);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public int getCurrentPagePosition() {
        return position;
    }

    /** Called by the adapter's notifyDataSetChanged: rebinds the page, clamped to the new count. */
    void refresh() {
        show(position, false);
    }

    private void show(int page, boolean wrap) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 0) {
            position = 0;
            removeAllViews();
            return;
        }
        position = wrap ? (page % count + count) % count : Math.max(0, Math.min(page, count - 1));
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
        }
        adapter.onBindViewHolder(holder, position);
        if (getChildCount() != 1 || getChildAt(0) != holder.itemView) {
            removeAllViews();
            addView(holder.itemView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
