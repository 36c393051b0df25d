/*
 * Binds the fragment_about_app layout: a ScrollView root with two ImageViews, a TextView data and
 * a CardView section_rel. The inflate overloads create the tree and hand its root to bind. bind
 * looks up the four children in the order background_img, data, image, section_rel and throws with
 * the resource name of the first one missing. A binding is built only when all four are found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView sectionRel;

  private FragmentAboutAppBinding(@NonNull ScrollView rootView, @NonNull ImageView backgroundImg,
      @NonNull TextView data, @NonNull ImageView image, @NonNull CardView sectionRel) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.data = data;
    this.image = image;
    this.sectionRel = sectionRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ScrollView root's own layout attributes are not applied; the
    // three-argument overload given a container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new ScrollView rather than the parent; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.background_img;
      ImageView backgroundImg = rootView.findViewById(R.id.background_img);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = rootView.findViewById(R.id.data);
      if (data == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.section_rel;
      CardView sectionRel = rootView.findViewById(R.id.section_rel);
      if (sectionRel == null) {
        break missingId;
      }

      // The cast to ScrollView comes last, after every lookup succeeds, so a wrong root type shows
      // up only once every child was found.
      return new FragmentAboutAppBinding((ScrollView) rootView, backgroundImg, data, image,
          sectionRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
