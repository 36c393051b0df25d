/*
 * Wraps the fragment_find_your_car tree, a RelativeLayout root with sixteen required children.
 * These are two recyclers, three text-and-container groups for brand, model and type, min and max
 * text views, a progress bar, a Material RangeSlider and a search button. inflate builds the tree
 * and passes the root to bind. bind checks each id in declaration order and hands all the views to
 * the private constructor, so a binding built this way never holds a null field.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;
import com.google.android.material.slider.RangeSlider;

/** Binding for fragment_find_your_car; the layout root must be a RelativeLayout. */
public final class FragmentFindYourCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final TextView carBrand;

  @NonNull
  public final RelativeLayout carBrandSpinner;

  @NonNull
  public final TextView carBrandTxt;

  @NonNull
  public final TextView carModel;

  /**
   * Field name follows the id car_modelspinner, without the underscore used in car_brand_spinner;
   * bind looks up exactly that id, and carTypespinner follows car_typespinner the same way.
   */
  @NonNull
  public final RelativeLayout carModelspinner;

  @NonNull
  public final TextView carModelTxt;

  @NonNull
  public final TextView carType;

  @NonNull
  public final RelativeLayout carTypespinner;

  @NonNull
  public final TextView carTypeTxt;

  /**
   * Typed as TextView, so bind accepts any TextView subclass, EditText included, under et_max;
   * etMin below is typed the same way.
   */
  @NonNull
  public final TextView etMax;

  @NonNull
  public final TextView etMin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Material RangeSlider; the view under range_slider must be that class, or the implicit cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final Button search;

  @NonNull
  public final RecyclerView typeRecycler;

  /**
   * Argument order must match the call at the end of bind. Several adjacent parameters share a
   * type, so a swap would still compile.
   */
  private FragmentFindYourCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView brandRecycler, @NonNull TextView carBrand,
      @NonNull RelativeLayout carBrandSpinner, @NonNull TextView carBrandTxt,
      @NonNull TextView carModel, @NonNull RelativeLayout carModelspinner,
      @NonNull TextView carModelTxt, @NonNull TextView carType,
      @NonNull RelativeLayout carTypespinner, @NonNull TextView carTypeTxt, @NonNull TextView etMax,
      @NonNull TextView etMin, @NonNull ProgressBar progressBar, @NonNull RangeSlider rangeSlider,
      @NonNull Button search, @NonNull RecyclerView typeRecycler) {
    this.rootView = rootView;
    this.brandRecycler = brandRecycler;
    this.carBrand = carBrand;
    this.carBrandSpinner = carBrandSpinner;
    this.carBrandTxt = carBrandTxt;
    this.carModel = carModel;
    this.carModelspinner = carModelspinner;
    this.carModelTxt = carModelTxt;
    this.carType = carType;
    this.carTypespinner = carTypespinner;
    this.carTypeTxt = carTypeTxt;
    this.etMax = etMax;
    this.etMin = etMin;
    this.progressBar = progressBar;
    this.rangeSlider = rangeSlider;
    this.search = search;
    this.typeRecycler = typeRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentFindYourCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns the new root that
    // bind must cast.
    View root = inflater.inflate(R.layout.fragment_find_your_car, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindYourCarBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      // Sixteen lookups run in a fixed order and stop at the first null. Later ids are not
      // checked, so one missing view can hide others.
      id = R.id.brand_recycler;
      RecyclerView brandRecycler = rootView.findViewById(id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.car_brand;
      TextView carBrand = rootView.findViewById(id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.car_brand_spinner;
      RelativeLayout carBrandSpinner = rootView.findViewById(id);
      if (carBrandSpinner == null) {
        break missingId;
      }

      id = R.id.car_brand_txt;
      TextView carBrandTxt = rootView.findViewById(id);
      if (carBrandTxt == null) {
        break missingId;
      }

      id = R.id.car_model;
      TextView carModel = rootView.findViewById(id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_modelspinner;
      RelativeLayout carModelspinner = rootView.findViewById(id);
      if (carModelspinner == null) {
        break missingId;
      }

      id = R.id.car_model_txt;
      TextView carModelTxt = rootView.findViewById(id);
      if (carModelTxt == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.car_typespinner;
      RelativeLayout carTypespinner = rootView.findViewById(id);
      if (carTypespinner == null) {
        break missingId;
      }

      id = R.id.car_type_txt;
      TextView carTypeTxt = rootView.findViewById(id);
      if (carTypeTxt == null) {
        break missingId;
      }

      id = R.id.et_max;
      TextView etMax = rootView.findViewById(id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      TextView etMin = rootView.findViewById(id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = rootView.findViewById(id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.type_recycler;
      RecyclerView typeRecycler = rootView.findViewById(id);
      if (typeRecycler == null) {
        break missingId;
      }

      // Each argument lines up with the same-typed constructor parameter in order; the cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new FragmentFindYourCarBinding((RelativeLayout) rootView, brandRecycler, carBrand,
          carBrandSpinner, carBrandTxt, carModel, carModelspinner, carModelTxt, carType,
          carTypespinner, carTypeTxt, etMax, etMin, progressBar, rangeSlider, search, typeRecycler);
    }
    // getResourceName gives the full entry name: for example, a missing et_min leaves id at
    // R.id.et_min, and the message ends with id/et_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
