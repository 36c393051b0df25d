// Stand-in for the autoimageslider library (SliderAnimations), written for this app.
package com.smarteist.autoimageslider;

/** Page transition styles; SliderView only stores the chosen one. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
