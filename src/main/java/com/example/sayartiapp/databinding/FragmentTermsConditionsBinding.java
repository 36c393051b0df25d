/*
 * Wraps the inflated terms layout and exposes its single txt view. Both inflate overloads feed the
 * new view tree to bind. bind looks up txt and builds the binding, or throws a
 * NullPointerException naming the id when that view is missing.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

/** Binding for fragment_terms_conditions; the layout root must be a ScrollView. */
public final class FragmentTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView txt;

  /**
   * Private, so a binding exists only after bind has found txt.
   */
  private FragmentTermsConditionsBinding(@NonNull ScrollView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, because inflate(..., true) would return the parent and bind needs the
    // layout root. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: breaking out skips the constructor, and id still identifies the missing view.
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ScrollView.
      return new FragmentTermsConditionsBinding((ScrollView) rootView, txt);
    }
    // The numeric id becomes a package:id/txt style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
