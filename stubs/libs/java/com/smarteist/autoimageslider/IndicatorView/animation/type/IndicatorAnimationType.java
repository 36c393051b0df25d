// Stand-in for the autoimageslider library (IndicatorAnimationType), written for this app.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Page indicator styles; SliderView only stores the chosen one and draws no indicator. */
public enum IndicatorAnimationType {
    WORM,
    SLIDE
}
