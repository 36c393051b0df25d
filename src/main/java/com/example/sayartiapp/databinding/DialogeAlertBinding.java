/*
 * Binds the dialoge_alert layout: a RelativeLayout root holding an ImageView f, a text view and
 * two buttons, yes and no. bind resolves each required child by id in turn and throws with the
 * resource name of the first one not found. The out field is not looked up; it is the root itself.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

public final class DialogeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView f;

  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button yes;

  private DialogeAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView f,
      @NonNull Button no, @NonNull RelativeLayout out, @NonNull TextView text, @NonNull Button yes) {
    this.rootView = rootView;
    this.f = f;
    this.no = no;
    // out and rootView hold the same view, because bind passes the root for both.
    this.out = out;
    this.text = text;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, not the parent, so bind can search
    // it. addView attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialoge_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.f;
      ImageView f = rootView.findViewById(R.id.f);
      if (f == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(R.id.no);
      if (no == null) {
        break missingId;
      }

      // out has no lookup, so it can never trigger the missing-view error; a root that is not a
      // RelativeLayout fails this cast first.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(R.id.yes);
      if (yes == null) {
        break missingId;
      }

      return new DialogeAlertBinding((RelativeLayout) rootView, f, no, out, text, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
