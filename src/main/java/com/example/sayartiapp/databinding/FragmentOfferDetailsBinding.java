/*
 * Binds fragment_offer_details, whose ScrollView root holds the data, date and informaition text
 * views and the img image view. inflate builds the tree and hands the root to bind, which resolves
 * the four views by id before the private constructor stores them.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

/** Binding for fragment_offer_details; the layout root must be a ScrollView. */
public final class FragmentOfferDetailsBinding implements ViewBinding {
  /**
   * A ScrollView, so getRoot and the cast in bind use that type instead of RelativeLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  /**
   * Name follows the id informaition exactly; bind looks up that spelling.
   */
  @NonNull
  public final TextView informaition;

  private FragmentOfferDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView data,
      @NonNull TextView date, @NonNull ImageView img, @NonNull TextView informaition) {
    this.rootView = rootView;
    this.data = data;
    this.date = date;
    this.img = img;
    this.informaition = informaition;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException at addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the exception with id still set to the failed lookup.
    missingId: {
      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.informaition;
      TextView informaition = rootView.findViewById(id);
      if (informaition == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ScrollView, even if all four children
      // exist.
      return new FragmentOfferDetailsBinding((ScrollView) rootView, data, date, img, informaition);
    }
    // Turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
