/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * The inflate overloads create the layout and hand its root to bind. bind looks up each required
 * child by id and either returns a binding holding all of them or throws, naming the first id it
 * cannot find. The fields are final, so a binding stays tied to the one view tree it was made
 * from.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView emcan;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final RelativeLayout sep1;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView version;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout containerToolbar, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView emcan, @NonNull RecyclerView list1, @NonNull LinearLayout rel,
      @NonNull RelativeLayout sep1, @NonNull TextView txt, @NonNull TextView update,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.container = container;
    this.containerToolbar = containerToolbar;
    this.drawerLayout = drawerLayout;
    this.emcan = emcan;
    this.list1 = list1;
    this.rel = rel;
    this.sep1 = sep1;
    this.txt = txt;
    this.update = update;
    this.version = version;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and its layout
    // attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs.
    // The parent is still used to build layout params, and attaching happens separately below.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      LinearLayout containerToolbar = rootView.findViewById(R.id.container_toolbar);
      if (containerToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a DrawerLayout throws
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.emcan;
      TextView emcan = rootView.findViewById(R.id.emcan);
      if (emcan == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = rootView.findViewById(R.id.list1);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.rel;
      LinearLayout rel = rootView.findViewById(R.id.rel);
      if (rel == null) {
        break missingId;
      }

      id = R.id.sep1;
      RelativeLayout sep1 = rootView.findViewById(R.id.sep1);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(R.id.update);
      if (update == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, container, containerToolbar,
          drawerLayout, emcan, list1, rel, sep1, txt, update, version);
    }
    // This line is reached only by a break, so id holds the first lookup that returned null; for
    // example, it is R.id.rel when the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
