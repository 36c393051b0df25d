/*
 * Binds fragment_car_offer, whose RelativeLayout root uses the same five ids as the car list and
 * new car layouts: image, message, progressBar, recycler_new_car and swipe_container. Ids are
 * looked up only under the given root, so sharing them across layouts does not mix views between
 * bindings.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

/** Binding for fragment_car_offer; the layout root must be a RelativeLayout. */
public final class FragmentCarOfferBinding implements ViewBinding {
  /**
   * Kept as the view given to bind, so getRoot returns the exact object the children were found
   * under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerNewCar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentCarOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerNewCar, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.progressBar = progressBar;
    this.recyclerNewCar = recyclerNewCar;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation and, if attachToParent is true, as the
   * target of addView; in that case it must be non-null.
   */
  @NonNull
  public static FragmentCarOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_offer, parent, false);
    // Added only after inflation, so the returned root is still the new layout rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarOfferBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a failure can report which id it was.
    int id;
    // Any break leaves this block and skips the return, landing on the exception below.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_new_car;
      RecyclerView recyclerNewCar = rootView.findViewById(id);
      if (recyclerNewCar == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentCarOfferBinding((RelativeLayout) rootView, image, message, progressBar,
          recyclerNewCar, swipeContainer);
    }
    // Turns the numeric id into its resource name, such as one ending in id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
