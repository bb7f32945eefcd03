/*
 * Holds the experience_card_item layout, whose ConstraintLayout root contains three TextViews:
 * query, text and title. inflate builds the tree and calls bind. bind finds the three views by id
 * in that order and stores them with the root. The first lookup that fails stops binding with a
 * NullPointerException naming the missing id.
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

public final class ExperienceCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ExperienceCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView query,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static ExperienceCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent with a null parent throws
    // there rather than in the inflater.
    View root = inflater.inflate(R.layout.experience_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceCardItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if query and text are found but title is not, the break leaves id set to title,
    // and that resource name is what the exception reports.
    missingId: {
      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      // Each field is declared as TextView, so a view with one of these ids must be a TextView or
      // a subclass of it.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ExperienceCardItemBinding((ConstraintLayout) rootView, query, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
