/*
 * Wraps the activity_customer_service layout, whose root is a LinearLayout. It gives typed fields
 * for three ConstraintLayout containers, three ImageViews and a TextView, plus a nested binding
 * for an included title layout. inflate creates the view tree and defers to bind. bind walks the
 * IDs in a fixed order, throws on the first absent one, and turns the title view into a
 * TitleItemBinding before building the instance. Callers reach the title's inner views through
 * that nested binding.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout Mail;

  @NonNull
  public final ConstraintLayout online;

  @NonNull
  public final ConstraintLayout phone;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImg1;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final TextView text;

  /**
   * Holds a nested binding, not a View. It wraps the included layout's root that bind finds under
   * R.id.title.
   */
  @NonNull
  public final TitleItemBinding title;

  /**
   * Private; only bind calls it. Three ConstraintLayouts and three ImageViews share types, so
   * reordering arguments of the same type still compiles but misattaches fields.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout Mail, @NonNull ConstraintLayout online,
      @NonNull ConstraintLayout phone, @NonNull ImageView rightImg, @NonNull ImageView rightImg1,
      @NonNull ImageView rightImg2, @NonNull TextView text, @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.Mail = Mail;
    this.online = online;
    this.phone = phone;
    this.rightImg = rightImg;
    this.rightImg1 = rightImg1;
    this.rightImg2 = rightImg2;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so parent only provides layout params to the
    // inflater. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.Mail;
      ConstraintLayout Mail = rootView.findViewById(id);
      if (Mail == null) {
        break missingId;
      }

      id = R.id.online;
      ConstraintLayout online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.phone;
      ConstraintLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightImg1;
      ImageView rightImg1 = rootView.findViewById(id);
      if (rightImg1 == null) {
        break missingId;
      }

      id = R.id.rightImg2;
      ImageView rightImg2 = rootView.findViewById(id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the include's root is passed straight to
      // TitleItemBinding.bind, which builds the nested binding from it.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // The root is cast to LinearLayout, which is the root type this binding expects. The nested
      // binding takes the title position in the argument list.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, Mail, online, phone,
          rightImg, rightImg1, rightImg2, text, binding_title);
    }
    // The break leaves id at the failing lookup. If rightImg1 and text are both absent, rightImg1
    // is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
