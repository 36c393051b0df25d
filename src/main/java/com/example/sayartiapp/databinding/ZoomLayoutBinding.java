/*
 * Wraps the zoom_layout layout: a RelativeLayout root, held privately and also exposed as out,
 * plus a PhotoView named zoom. bind needs only one lookup, for zoom, and throws naming that ID if
 * it is missing. inflate builds the layout and passes its root to bind.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ZoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final PhotoView zoom;

  private ZoomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout out,
      @NonNull PhotoView zoom) {
    this.rootView = rootView;
    this.out = out;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached and then added to parent on request, so a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.zoom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // out is the root itself, so it needs no lookup or null check, and the only ID that can be
      // reported missing is zoom.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.zoom;
      PhotoView zoom = rootView.findViewById(id);
      if (zoom == null) {
        break missingId;
      }

      return new ZoomLayoutBinding((RelativeLayout) rootView, out, zoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
