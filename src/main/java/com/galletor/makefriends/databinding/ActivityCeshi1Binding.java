/*
 * Binds the activity_ceshi1 layout: a LinearLayout root that must contain a FragmentContainerView
 * with ID fl_fragment, exposed as flFragment. inflate builds the tree and bind resolves that one
 * child, throwing a NullPointerException that names fl_fragment if it is absent.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityCeshi1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView flFragment;

  private ActivityCeshi1Binding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeshi1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent afterwards when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCeshi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ceshi1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeshi1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = (FragmentContainerView) rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after the fragment container has been
      // found.
      return new ActivityCeshi1Binding((LinearLayout) rootView, flFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
