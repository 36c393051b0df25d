/*
 * Binds the dialoge_information layout, whose RelativeLayout root contains an exit button, a text
 * view text1 and a LinearLayout txt_layout. The inflate overloads build the tree and pass its root
 * to bind. bind returns a binding only when all three children are found; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

public final class DialogeInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button exit;

  /**
   * This refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout txtLayout;

  private DialogeInformationBinding(@NonNull RelativeLayout rootView, @NonNull Button exit,
      @NonNull RelativeLayout out, @NonNull TextView text1, @NonNull LinearLayout txtLayout) {
    this.rootView = rootView;
    this.exit = exit;
    this.out = out;
    this.text1 = text1;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the call yields the inflated root for bind. The parent only lends layout
    // params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialoge_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.exit;
      Button exit = rootView.findViewById(R.id.exit);
      if (exit == null) {
        break missingId;
      }

      // out is taken from the root without a lookup. The checks run in the order exit, text1, then
      // txt_layout, so with exit present and text1 absent the error names text1.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.text1;
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt_layout;
      LinearLayout txtLayout = rootView.findViewById(R.id.txt_layout);
      if (txtLayout == null) {
        break missingId;
      }

      return new DialogeInformationBinding((RelativeLayout) rootView, exit, out, text1, txtLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
