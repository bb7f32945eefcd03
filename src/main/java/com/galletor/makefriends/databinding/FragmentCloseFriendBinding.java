/*
 * Binds the fragment_close_friend layout, made of a LinearLayout root and one RecyclerView.
 * inflate builds the tree, and bind finds the list by the id recycler_view. Both are stored in
 * final fields. If the list is absent, bind throws instead of returning a partial binding.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class FragmentCloseFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCloseFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent skips both layout params and attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent relies on parent being non-null, since attaching is done by the
    // addView call here and not by the inflater.
    View root = inflater.inflate(R.layout.fragment_close_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseFriendBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup here means a break always means recycler_view was missing, and the exception
    // names it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCloseFriendBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
