// Stand-in for the androidx.viewbinding library (ViewBinding), written for this app.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Implemented by the generated classes in the app's databinding package. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
