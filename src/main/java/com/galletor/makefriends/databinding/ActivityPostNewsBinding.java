/*
 * Wraps the activity_post_news layout in a holder that exposes each required child view as a typed
 * final field. A caller either inflates the layout through one of the two inflate methods or hands
 * an existing view tree to bind. Both routes end in bind, which looks up every id in turn and
 * builds the holder only when all eleven views are present. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a holder never carries a null field.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityPostNewsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; it is the
   * very view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView postNews;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already found every argument by the time
   * it calls this.
   */
  private ActivityPostNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2, @NonNull EditText editText,
      @NonNull ImageView finish, @NonNull ImageView img, @NonNull TextView location,
      @NonNull TextView postNews, @NonNull RecyclerView recycleView, @NonNull Switch switchButton,
      @NonNull TextView tvDeleteText, @NonNull View view) {
    this.rootView = rootView;
    this.con1 = con1;
    this.con2 = con2;
    this.editText = editText;
    this.finish = finish;
    this.img = img;
    this.location = location;
    this.postNews = postNews;
    this.recycleView = recycleView;
    this.switchButton = switchButton;
    this.tvDeleteText = tvDeleteText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot stays false and attaching is done by hand below, so root is always the layout's
    // own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_post_news, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostNewsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, while a full pass returns from inside and never reaches the throw. Lookups run in
    // field order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = rootView.findViewById(id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.post_news;
      TextView postNews = rootView.findViewById(id);
      if (postNews == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvDeleteText;
      TextView tvDeleteText = rootView.findViewById(id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every id was found.
      return new ActivityPostNewsBinding((ConstraintLayout) rootView, con1, con2, editText, finish,
          img, location, postNews, recycleView, switchButton, tvDeleteText, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing con2,
    // for example, yields a message ending in id/con2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
