/*
 * Binds fragment_home, a RelativeLayout root with an image slider, a recycler and a progress bar.
 * inflate creates the tree and bind resolves the three children by id before building the binding,
 * so every field is non-null once either method returns.
 */
package com.example.sayartiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.sayartiapp.R;
import com.smarteist.autoimageslider.SliderView;

/** Binding for fragment_home; the layout root must be a RelativeLayout. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; reached only from bind after all three views are found.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull SliderView imageSlider,
      @NonNull RecyclerView list1, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.list1 = list1;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout itself, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the exception that names the missing id.
    missingId: {
      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, imageSlider, list1, progressBar);
    }
    // Example: with list1 absent, id holds R.id.list1 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
