/*
 * Wraps the inflated order form layout and exposes its twelve child views as typed, non-null
 * fields, so callers do not look them up by id again. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves the ids one after another and builds the instance only when
 * every view is found. If a view is absent, the lookup stops at the first missing id and a
 * NullPointerException names that id. Fields are final, so a binding keeps the views it was built
 * with.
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
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

/** Binding for fragment_order_your_car; the layout root must be a RelativeLayout. */
public final class FragmentOrderYourCarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete type, so callers get a RelativeLayout
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mail;

  @NonNull
  public final TextView mailTxt;

  @NonNull
  public final EditText massege;

  @NonNull
  public final EditText massegeTitle;

  @NonNull
  public final TextView massegeTitleTxt;

  @NonNull
  public final TextView massegeTxt;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button send;

  /**
   * Private, so bind is the only path to a binding, and bind has already checked every argument
   * for null.
   */
  private FragmentOrderYourCarBinding(@NonNull RelativeLayout rootView, @NonNull EditText mail,
      @NonNull TextView mailTxt, @NonNull EditText massege, @NonNull EditText massegeTitle,
      @NonNull TextView massegeTitleTxt, @NonNull TextView massegeTxt, @NonNull EditText name,
      @NonNull TextView nameTxt, @NonNull EditText phone, @NonNull TextView phoneTxt,
      @NonNull ProgressBar progressBar, @NonNull Button send) {
    this.rootView = rootView;
    this.mail = mail;
    this.mailTxt = mailTxt;
    this.massege = massege;
    this.massegeTitle = massegeTitle;
    this.massegeTitleTxt = massegeTitleTxt;
    this.massegeTxt = massegeTxt;
    this.name = name;
    this.nameTxt = nameTxt;
    this.phone = phone;
    this.phoneTxt = phoneTxt;
    this.progressBar = progressBar;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderYourCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes that need a parent are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. inflate(..., true) would return the parent rather
    // than the layout root, and bind needs the root. The parent still supplies layout params, and
    // the view is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_order_your_car, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderYourCarBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the view that was not found, which the error message
    // needs.
    int id;
    // Labeled block: any failed lookup jumps past the constructor call straight to the throw,
    // instead of nesting twelve checks.
    missingId: {
      id = R.id.mail;
      EditText mail = rootView.findViewById(id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_txt;
      TextView mailTxt = rootView.findViewById(id);
      if (mailTxt == null) {
        break missingId;
      }

      id = R.id.massege;
      EditText massege = rootView.findViewById(id);
      if (massege == null) {
        break missingId;
      }

      id = R.id.massege_title;
      EditText massegeTitle = rootView.findViewById(id);
      if (massegeTitle == null) {
        break missingId;
      }

      id = R.id.massege_title_txt;
      TextView massegeTitleTxt = rootView.findViewById(id);
      if (massegeTitleTxt == null) {
        break missingId;
      }

      id = R.id.massege_txt;
      TextView massegeTxt = rootView.findViewById(id);
      if (massegeTxt == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new FragmentOrderYourCarBinding((RelativeLayout) rootView, mail, mailTxt, massege,
          massegeTitle, massegeTitleTxt, massegeTxt, name, nameTxt, phone, phoneTxt, progressBar,
          send);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
