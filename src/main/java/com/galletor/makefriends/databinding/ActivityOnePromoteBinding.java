/*
 * Holds typed references to the views of the activity_one_promote layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and returns a binding
 * only when every one is found; otherwise it throws with the missing id's resource name. The root
 * must be a LinearLayout, which getRoot returns, and the title entry is wrapped in a nested
 * TitleItemBinding. The constructor is private, so a binding is only obtainable through inflate or
 * bind.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ActivityOnePromoteBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, cast to LinearLayout; getRoot returns it, so this
   * is the view a caller attaches, not any of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView down;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final LinearLayout fromTimeLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout searchCon;

  /**
   * A nested binding built from the view with the title id rather than that view itself, so the
   * title's own children are reached through this object.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final LinearLayout toTimeLine;

  private ActivityOnePromoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull ImageView down, @NonNull EditText editText, @NonNull TextView fromTime,
      @NonNull LinearLayout fromTimeLine, @NonNull RecyclerView recyclerView,
      @NonNull ImageView search, @NonNull ConstraintLayout searchCon,
      @NonNull TitleItemBinding title, @NonNull TextView toTime, @NonNull LinearLayout toTimeLine) {
    this.rootView = rootView;
    this.clear = clear;
    this.down = down;
    this.editText = editText;
    this.fromTime = fromTime;
    this.fromTimeLine = fromTimeLine;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchCon = searchCon;
    this.title = title;
    this.toTime = toTime;
    this.toTimeLine = toTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnePromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes get no parent
    // to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so a given parent only supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.activity_one_promote, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnePromoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order, and only the first missing view in that order is reported;
    // with both clear and search absent, the message names clear.
    missingId: {
      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.from_time;
      TextView fromTime = rootView.findViewById(id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.from_time_line;
      LinearLayout fromTimeLine = rootView.findViewById(id);
      if (fromTimeLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_con;
      ConstraintLayout searchCon = rootView.findViewById(id);
      if (searchCon == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The title view is checked like the others and then handed whole to TitleItemBinding.bind,
      // which builds the nested binding from it.
      TitleItemBinding title = TitleItemBinding.bind(titleView);

      id = R.id.to_time;
      TextView toTime = rootView.findViewById(id);
      if (toTime == null) {
        break missingId;
      }

      id = R.id.to_time_line;
      LinearLayout toTimeLine = rootView.findViewById(id);
      if (toTimeLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityOnePromoteBinding((LinearLayout) rootView, clear, down, editText, fromTime,
          fromTimeLine, recyclerView, search, searchCon, title, toTime, toTimeLine);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
