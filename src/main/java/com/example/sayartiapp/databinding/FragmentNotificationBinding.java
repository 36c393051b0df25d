/*
 * Binds fragment_notification, a RelativeLayout root holding an image, a message, a progress bar
 * and a recycler under recycler_notification. inflate builds the tree and passes its root to bind.
 * bind looks up the four children by id and either returns a binding with all of them or throws,
 * naming the first one that is absent.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

/** Binding for fragment_notification; the layout root must be a RelativeLayout. */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up by recycler_notification, not the recycler_new_car id used by the car bindings.
   */
  @NonNull
  public final RecyclerView recyclerNotification;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerNotification) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.progressBar = progressBar;
    this.recyclerNotification = recyclerNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation. It must be non-null when attachToParent is
   * true, because it then receives addView.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's own root view.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out here and skips the return, leaving id at the
    // failed lookup's value.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_notification;
      RecyclerView recyclerNotification = rootView.findViewById(id);
      if (recyclerNotification == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((RelativeLayout) rootView, image, message, progressBar,
          recyclerNotification);
    }
    // For instance, a missing message view yields a name ending in id/message in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
