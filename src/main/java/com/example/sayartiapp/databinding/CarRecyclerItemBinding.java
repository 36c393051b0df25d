/*
 * Binds the car_recycler_item layout, a RelativeLayout root with one required ImageView,
 * car_image; inflate builds the tree, and bind fails with the view's resource name when that image
 * is missing.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

public final class CarRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carImage;

  private CarRecyclerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carImage) {
    this.rootView = rootView;
    this.carImage = carImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no params to go into, so they have no
    // effect; the three-argument overload given the container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind needs the inflated root, which inflate returns because attachment was deferred; with
    // attachToParent true, a null parent fails at addView.
    return bind(root);
  }

  @NonNull
  public static CarRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(R.id.car_image);
      if (carImage == null) {
        break missingId;
      }

      return new CarRecyclerItemBinding((RelativeLayout) rootView, carImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
