/*
 * Binds the activity_real_name layout and exposes twelve required fields. They are two
 * ConstraintLayout containers, the EditTexts idCard and name, two ImageViews, three TextViews, two
 * plain views, and the included title section wrapped in a TitleItemBinding. The inflate overloads
 * inflate the layout and call bind, which resolves the ids in field order and builds the holder
 * only if all are found. The first missing id ends the lookups, and bind throws a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Certification;

  @NonNull
  public final ConstraintLayout conIdCard;

  @NonNull
  public final ConstraintLayout conName;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ImageView idCardImg;

  /**
   * Bound as an EditText, so the view under this id in the layout must be editable text input.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final TextView textIdCard;

  @NonNull
  public final TextView textName;

  /**
   * Holds the nested binding built from the title view, not the view itself.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, passing views it has already found in the same order as these
   * parameters.
   */
  private ActivityRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Certification, @NonNull ConstraintLayout conIdCard,
      @NonNull ConstraintLayout conName, @NonNull EditText idCard, @NonNull ImageView idCardImg,
      @NonNull EditText name, @NonNull ImageView nameImg, @NonNull TextView textIdCard,
      @NonNull TextView textName, @NonNull TitleItemBinding title, @NonNull View view,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.Certification = Certification;
    this.conIdCard = conIdCard;
    this.conName = conName;
    this.idCard = idCard;
    this.idCardImg = idCardImg;
    this.name = name;
    this.nameImg = nameImg;
    this.textIdCard = textIdCard;
    this.textName = textName;
    this.title = title;
    this.view = view;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the root take layout params from the
    // parent without being added, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // On a null lookup, control breaks to the throw below with id naming the failed view; only a
    // complete pass returns a holder.
    missingId: {
      id = R.id.Certification;
      TextView Certification = rootView.findViewById(id);
      if (Certification == null) {
        break missingId;
      }

      id = R.id.conIdCard;
      ConstraintLayout conIdCard = rootView.findViewById(id);
      if (conIdCard == null) {
        break missingId;
      }

      id = R.id.conName;
      ConstraintLayout conName = rootView.findViewById(id);
      if (conName == null) {
        break missingId;
      }

      id = R.id.idCard;
      EditText idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.idCardImg;
      ImageView idCardImg = rootView.findViewById(id);
      if (idCardImg == null) {
        break missingId;
      }

      // This id constant comes from another package's resource class, unlike the other lookups in
      // this method, and the view must be an EditText.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameImg;
      ImageView nameImg = rootView.findViewById(id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.textIdCard;
      TextView textIdCard = rootView.findViewById(id);
      if (textIdCard == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Nested binding is created as soon as the title view is found, before view and viewTop are
      // looked up.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // though every lookup succeeded.
      return new ActivityRealNameBinding((ConstraintLayout) rootView, Certification, conIdCard,
          conName, idCard, idCardImg, name, nameImg, textIdCard, textName, binding_title, view,
          viewTop);
    }
    // The failed id becomes a package:type/entry name; a missing viewTop, for instance, gives a
    // message ending in id/viewTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
