/*
 * Gives typed access to the views of the section_recycler_item layout: an image, a card and a text
 * view inside a RelativeLayout root. Either inflate overload builds the layout and hands its root
 * to bind. bind finds each required child by ID and returns the binding. If any child is missing
 * it throws a NullPointerException naming that ID, so no half-filled object is ever returned.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

public final class SectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sectionImg;

  @NonNull
  public final CardView sectionRel;

  @NonNull
  public final TextView sectionTxt;

  private SectionRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sectionImg, @NonNull CardView sectionRel, @NonNull TextView sectionTxt) {
    this.rootView = rootView;
    this.sectionImg = sectionImg;
    this.sectionRel = sectionRel;
    this.sectionTxt = sectionTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent only supplies layout parameters, and
    // attaching happens separately below. Passing attachToParent true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.section_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it was looking for.
    // The code after the block can then report exactly which view was absent.
    missingId: {
      id = R.id.section_img;
      ImageView sectionImg = rootView.findViewById(id);
      if (sectionImg == null) {
        break missingId;
      }

      id = R.id.section_rel;
      CardView sectionRel = rootView.findViewById(id);
      if (sectionRel == null) {
        break missingId;
      }

      id = R.id.section_txt;
      TextView sectionTxt = rootView.findViewById(id);
      if (sectionTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SectionRecyclerItemBinding((RelativeLayout) rootView, sectionImg, sectionRel,
          sectionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
