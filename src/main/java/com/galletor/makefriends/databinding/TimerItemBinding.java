/*
 * Gives typed access to the four TextViews (confirm, query, text, title) in the timer_item layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout detached, attach it
 * only on request, and pass the root to bind. bind resolves the four views in order and builds the
 * binding through the private constructor, or throws on the first missing one.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class TimerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private TimerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull TextView query, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.query = query;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the caller owns placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block acts as an early exit. A null result breaks out with id set to the failed
    // lookup. For example, if confirm and query are found but text is not, the exception reports
    // the name of R.id.text.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(R.id.query);
      if (query == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded here. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new TimerItemBinding((ConstraintLayout) rootView, confirm, query, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
