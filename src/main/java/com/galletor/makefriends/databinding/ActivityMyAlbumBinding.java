/*
 * Connects the activity_my_album layout to typed fields. inflate builds the tree from
 * R.layout.activity_my_album and passes its root to bind. bind resolves five plain child views by
 * id. For the view with id title, it wraps the view in a TitleItemBinding and stores that binding
 * instead of the raw view. All results go to the private constructor along with the root, which is
 * cast to ConstraintLayout.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tishi;

  /**
   * Holds the binding built from the included title view, so the title's own children are reached
   * through this object rather than through a plain View field.
   */
  @NonNull
  public final TitleItemBinding title;

  private ActivityMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPhoto, @NonNull ConstraintLayout conLayout,
      @NonNull RecyclerView recycleView, @NonNull SwipeRefreshLayout swipe, @NonNull TextView tishi,
      @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.conLayout = conLayout;
    this.recycleView = recycleView;
    this.swipe = swipe;
    this.tishi = tishi;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters. When attachToParent is true, the
    // parent, which must then be non-null, gets the root through addView.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // Names the lookup being attempted, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.addPhoto;
      LinearLayout addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.con_layout;
      ConstraintLayout conLayout = rootView.findViewById(id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tishi;
      TextView tishi = rootView.findViewById(id);
      if (tishi == null) {
        break missingId;
      }

      id = R.id.title;
      // The title view is fetched as a plain View first, so that its absence is reported with the
      // title id before any nested binding is attempted.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title was found non-null. Any exception thrown by TitleItemBinding.bind
      // leaves this method directly, without the missing-view message below.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      return new ActivityMyAlbumBinding((ConstraintLayout) rootView, addPhoto, conLayout,
          recycleView, swipe, tishi, binding_title);
    }
    // Only the first absent view, in the order addPhoto, con_layout, recycleView, swipe, tishi,
    // title, is named. A missing swipe, for example, yields "Missing required view with ID:
    // com.galletor.makefriends:id/swipe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
