/*
 * Connects the activity_my_authentication layout to a RecyclerView and a nested title binding.
 * inflate builds the tree and passes its root to bind. bind finds recycleView, then finds title
 * and wraps it in a TitleItemBinding. Both go to the private constructor along with the root,
 * which is cast to ConstraintLayout.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityMyAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleItemBinding title;

  private ActivityMyAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters unless attachToParent is true. In
    // that case it must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means one of the two lookups returned null. The id variable then
    // holds the one that failed.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called only after title has been found, so a missing title is reported by the message
      // below. Anything TitleItemBinding.bind throws instead propagates unchanged.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ActivityMyAuthenticationBinding((ConstraintLayout) rootView, recycleView,
          binding_title);
    }
    // The message carries the full resource name. A missing list, for example, gives "Missing
    // required view with ID: com.galletor.makefriends:id/recycleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
