/*
 * Wraps the inflated technical support layout and exposes its single title view. The inflate
 * overloads build the view tree and hand it to bind, which looks up the title and throws a
 * NullPointerException naming the id when that view is absent.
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

/** Binding for fragment_technical_support; the layout root must be a ScrollView. */
public final class FragmentTechnicalSupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after the title lookup has succeeded.
   */
  private FragmentTechnicalSupportBinding(@NonNull ScrollView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so that bind receives the layout root. inflate(..., true) would return
    // the parent instead. The root is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_technical_support, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw, and id still names the missing view.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentTechnicalSupportBinding((ScrollView) rootView, title);
    }
    // The resource name, such as package:id/title, makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
