/*
 * Binds the activity_revise layout's views, including a nested title binding, to public fields.
 * inflate creates the layout and passes its root to bind. bind checks the required ids in order
 * and either constructs the binding through the private constructor or throws an exception naming
 * the first id that is missing.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityReviseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView text;

  /**
   * Built in bind by wrapping the found title view with TitleItemBinding.bind; the raw view itself
   * is not kept.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView vip;

  private ActivityReviseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull EditText editText, @NonNull TextView maxText, @NonNull TextView text,
      @NonNull TitleItemBinding title, @NonNull TextView vip) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.editText = editText;
    this.maxText = maxText;
    this.text = text;
    this.title = title;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the layout root that bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_revise, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookup order decides which id is reported: with max_text and vip both missing, the break
    // happens at max_text.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = rootView.findViewById(R.id.max_text);
      if (maxText == null) {
        break missingId;
      }

      // The text and title ids come from com.frame.R, not this app's R.
      id = com.frame.R.id.text;
      TextView text = rootView.findViewById(com.frame.R.id.text);
      if (text == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(com.frame.R.id.title);
      if (title == null) {
        break missingId;
      }
      // Exceptions from TitleItemBinding.bind pass straight through, without the missing-view
      // message.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.vip;
      TextView vip = rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityReviseBinding((ConstraintLayout) rootView, confirm, editText, maxText,
          text, binding_title, vip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
