/*
 * Binds the activity_promote layout, exposing nine child views as typed fields plus the included
 * title section. That section is wrapped in its own TitleItemBinding. The inflate overloads
 * inflate the layout and then defer to bind. bind looks up each id in field order and builds the
 * holder only when all ten are found, otherwise throwing a NullPointerException naming the first
 * missing id. The layout root must be a LinearLayout, which getRoot returns.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityPromoteBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final LinearLayout fromTimeLine;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding created from the view with the title id, not that view itself.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final LinearLayout toTimeLine;

  /**
   * Reached only from bind, so each argument has already been looked up successfully.
   */
  private ActivityPromoteBinding(@NonNull LinearLayout rootView, @NonNull TextView fromTime,
      @NonNull LinearLayout fromTimeLine, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull RecyclerView recyclerView, @NonNull TitleItemBinding title, @NonNull TextView toTime,
      @NonNull LinearLayout toTimeLine) {
    this.rootView = rootView;
    this.fromTime = fromTime;
    this.fromTimeLine = fromTimeLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.recyclerView = recyclerView;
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
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attachToRoot is false so the returned view
    // is the layout root itself.
    View root = inflater.inflate(R.layout.activity_promote, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labelled block with id naming that view; reaching the end
    // of the block means every view was found.
    missingId: {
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

      // line1 and line3 take their ids from another package's resource class, while line2 and
      // line4 use the app's own.
      id = com.frame.R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = com.frame.R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The found view is handed to TitleItemBinding.bind at once, before the last two lookups, so
      // any failure inside that call surfaces before to_time and to_time_line are checked.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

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

      // The cast requires the root to be a LinearLayout; a ClassCastException results otherwise.
      return new ActivityPromoteBinding((LinearLayout) rootView, fromTime, fromTimeLine, line1,
          line2, line3, line4, recyclerView, binding_title, toTime, toTimeLine);
    }
    // Produces a package:type/entry name for the failed id; a missing to_time, for example, gives
    // a message ending in id/to_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
