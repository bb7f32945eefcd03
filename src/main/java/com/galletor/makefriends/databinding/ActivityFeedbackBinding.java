/*
 * Binds the activity_feedback layout to typed fields, so callers reach its eight child views
 * without looking each one up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by ID and hands them all to the private constructor. A
 * binding is built only when every child is found; otherwise bind throws, so a returned instance
 * holds no null fields.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TextView postNews;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull TextView count, @NonNull EditText editText,
      @NonNull ImageView finish, @NonNull TextView postNews, @NonNull RecyclerView recycleView,
      @NonNull TextView text, @NonNull TextView text1) {
    this.rootView = rootView;
    this.con1 = con1;
    this.count = count;
    this.editText = editText;
    this.finish = finish;
    this.postNews = postNews;
    this.recycleView = recycleView;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the inflater cannot apply a parent's layout params
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false stops it
    // from attaching. Attaching happens below, so bind always receives the layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup. A break out of this block therefore leaves id
    // holding the first missing view, in the order con1, count, editText and so on. Views after
    // that one are not looked up.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, con1, count, editText,
          finish, postNews, recycleView, text, text1);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
