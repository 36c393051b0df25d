/*
 * Binds the fragment_car_details layout, whose LinearLayout root holds a call button, an image
 * slider, model, price and type text views and a recycler. inflate builds the tree and bind
 * resolves the six children by id, so fragments read them as final fields. Every inflate path ends
 * in bind, so a returned binding never has a null field.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;
import com.smarteist.autoimageslider.SliderView;

/** Binding for fragment_car_details; the layout root must be a LinearLayout. */
public final class FragmentCarDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button call;

  /**
   * SliderView comes from the autoimageslider library; the view with id imageSlider must be that
   * class, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerNewCar;

  @NonNull
  public final TextView type;

  private FragmentCarDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button call,
      @NonNull SliderView imageSlider, @NonNull TextView model, @NonNull TextView price,
      @NonNull RecyclerView recyclerNewCar, @NonNull TextView type) {
    this.rootView = rootView;
    this.call = call;
    this.imageSlider = imageSlider;
    this.model = model;
    this.price = price;
    this.recyclerNewCar = recyclerNewCar;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the LinearLayout itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarDetailsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the error path can name the view that is missing.
    int id;
    missingId: {
      id = R.id.call;
      Button call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_new_car;
      RecyclerView recyclerNewCar = rootView.findViewById(id);
      if (recyclerNewCar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given any other root
      // type.
      return new FragmentCarDetailsBinding((LinearLayout) rootView, call, imageSlider, model, price,
          recyclerNewCar, type);
    }
    // Example: if recycler_new_car is absent, id still holds R.id.recycler_new_car and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
