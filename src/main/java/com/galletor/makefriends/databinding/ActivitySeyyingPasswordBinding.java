/*
 * Binds the activity_seyying_password layout to typed fields. inflate builds the view tree, then
 * bind looks up the six required children by id. bind either returns an instance holding all of
 * them or throws naming the first one it could not find. The title child is wrapped by
 * TitleItemBinding. The root must be a LinearLayout, since bind casts the view it receives to that
 * type.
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
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivitySeyyingPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final TitleItemBinding title;

  private ActivitySeyyingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complete, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull EditText password1, @NonNull EditText password2, @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.complete = complete;
    this.img1 = img1;
    this.img2 = img2;
    this.password1 = password1;
    this.password2 = password2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeyyingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeyyingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself, and that is the view bind casts
    // to LinearLayout. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_seyying_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeyyingPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first miss. If img2 and password2 were both
    // absent, only img2 would be reported.
    missingId: {
      id = R.id.complete;
      TextView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.password1;
      // findViewById is generic, so the result is cast to EditText here. A view of another type
      // under this id throws ClassCastException rather than reaching the null check.
      EditText password1 = rootView.findViewById(id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = rootView.findViewById(id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // Reached only after all six lookups found a view, so every field is non-null.
      return new ActivitySeyyingPasswordBinding((LinearLayout) rootView, complete, img1, img2,
          password1, password2, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
