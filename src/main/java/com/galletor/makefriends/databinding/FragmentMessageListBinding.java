/*
 * Binds the message-list layout, whose root is a NestedScrollView, to four required children: a
 * fragment container, a list, a constraint group and a pager. inflate creates the tree and always
 * hands the root to bind. bind checks the children in field order and builds the object only if
 * all four are present. Every field is therefore non-null for the life of the object.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletor.makefriends.R;

public final class FragmentMessageListBinding implements ViewBinding {
  /**
   * The root is a scrolling container, so anything inside it, the RecyclerView included, is laid
   * out within one scrolled view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A FragmentContainerView is only a host; which fragment fills it is decided by whatever code
   * adds one through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout viewCon;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMessageListBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView flFragment, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout viewCon, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.recycleView = recycleView;
    this.viewCon = viewCon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root; attaching to parent is done
    // separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.flFragment;
      FragmentContainerView flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.viewCon;
      ConstraintLayout viewCon = rootView.findViewById(id);
      if (viewCon == null) {
        break missingId;
      }

      // The pager id comes from another package's R class and is matched by integer value like the
      // others.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root found is not a NestedScrollView, even though all
      // four children were located.
      return new FragmentMessageListBinding((NestedScrollView) rootView, flFragment, recycleView,
          viewCon, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
