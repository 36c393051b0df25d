/*
 * Gives typed access to the views of the selector_popup layout: two text views, a container, a
 * RecyclerView, and the root itself exposed as out. bind checks cancel, cancel_rel, chose_lang and
 * recycler by ID in that order. It stops at the first one missing and throws with that ID's
 * resource name. inflate builds the layout and always routes through bind.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

public final class SelectorPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout cancelRel;

  @NonNull
  public final TextView choseLang;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final RecyclerView recycler;

  private SelectorPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout cancelRel, @NonNull TextView choseLang, @NonNull RelativeLayout out,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelRel = cancelRel;
    this.choseLang = choseLang;
    this.out = out;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call, and the new root is added to parent only
    // afterwards. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.selector_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_rel;
      RelativeLayout cancelRel = rootView.findViewById(id);
      if (cancelRel == null) {
        break missingId;
      }

      id = R.id.chose_lang;
      TextView choseLang = rootView.findViewById(id);
      if (choseLang == null) {
        break missingId;
      }

      // out is the root cast to RelativeLayout, not a looked-up child, so it can never be missing.
      // It is the same object that getRoot returns.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new SelectorPopupBinding((RelativeLayout) rootView, cancel, cancelRel, choseLang, out,
          recycler);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
