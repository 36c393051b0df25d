/*
 * Wraps the fragment_calculate view tree so callers reach its fifteen widgets through typed final
 * fields instead of repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up every child by id and hands them, with the root, to the private constructor.
 * bind also works on a tree that already exists. Fields are set once and never change afterwards.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

/** Binding for fragment_calculate; the layout root must be a RelativeLayout. */
public final class FragmentCalculateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button calculate;

  @NonNull
  public final EditText carPrice;

  @NonNull
  public final EditText Downpayment;

  @NonNull
  public final TextView FinancingBank;

  @NonNull
  public final RecyclerView FinancingBankRecycler;

  /**
   * A RelativeLayout, not a spinner widget; if the view with this id has another type, the
   * implicit cast in bind throws ClassCastException. premiumSpinner is typed the same way.
   */
  @NonNull
  public final RelativeLayout FinancingBankSpinner;

  @NonNull
  public final RelativeLayout premiumSpinner;

  @NonNull
  public final TextView premiumTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text9;

  /**
   * Private, so each binding comes from inflate or bind with every view already checked to be
   * non-null.
   */
  private FragmentCalculateBinding(@NonNull RelativeLayout rootView, @NonNull Button calculate,
      @NonNull EditText carPrice, @NonNull EditText Downpayment, @NonNull TextView FinancingBank,
      @NonNull RecyclerView FinancingBankRecycler, @NonNull RelativeLayout FinancingBankSpinner,
      @NonNull RelativeLayout premiumSpinner, @NonNull TextView premiumTime,
      @NonNull ProgressBar progressBar, @NonNull TextView question, @NonNull RecyclerView recycler,
      @NonNull TextView text1, @NonNull TextView text10, @NonNull TextView text2,
      @NonNull TextView text9) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.carPrice = carPrice;
    this.Downpayment = Downpayment;
    this.FinancingBank = FinancingBank;
    this.FinancingBankRecycler = FinancingBankRecycler;
    this.FinancingBankSpinner = FinancingBankSpinner;
    this.premiumSpinner = premiumSpinner;
    this.premiumTime = premiumTime;
    this.progressBar = progressBar;
    this.question = question;
    this.recycler = recycler;
    this.text1 = text1;
    this.text10 = text10;
    this.text2 = text2;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, no layout parameters from a container
   * are applied to the root and nothing is attached.
   */
  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than
    // parent, which bind relies on; parent is still passed so its layout parameters are given to
    // the root.
    View root = inflater.inflate(R.layout.fragment_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculateBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Labeled block used as a jump target: any break goes straight to the error path below. The
    // label and the later String local may share a name because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // Each step sets id before findViewById, which searches rootView and all its descendants. A
      // missing view breaks out at once, so later lookups never run.
      id = R.id.calculate;
      Button calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.car_price;
      EditText carPrice = rootView.findViewById(id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.Downpayment;
      EditText Downpayment = rootView.findViewById(id);
      if (Downpayment == null) {
        break missingId;
      }

      id = R.id.FinancingBank;
      TextView FinancingBank = rootView.findViewById(id);
      if (FinancingBank == null) {
        break missingId;
      }

      id = R.id.FinancingBankRecycler;
      RecyclerView FinancingBankRecycler = rootView.findViewById(id);
      if (FinancingBankRecycler == null) {
        break missingId;
      }

      id = R.id.FinancingBankSpinner;
      RelativeLayout FinancingBankSpinner = rootView.findViewById(id);
      if (FinancingBankSpinner == null) {
        break missingId;
      }

      id = R.id.premium_spinner;
      RelativeLayout premiumSpinner = rootView.findViewById(id);
      if (premiumSpinner == null) {
        break missingId;
      }

      id = R.id.premium_time;
      TextView premiumTime = rootView.findViewById(id);
      if (premiumTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = rootView.findViewById(id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, even if every child id
      // was found.
      return new FragmentCalculateBinding((RelativeLayout) rootView, calculate, carPrice,
          Downpayment, FinancingBank, FinancingBankRecycler, FinancingBankSpinner, premiumSpinner,
          premiumTime, progressBar, question, recycler, text1, text10, text2, text9);
    }
    // getResourceName yields the full entry name, so a missing car_price view gives something of
    // the form package:id/car_price. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
