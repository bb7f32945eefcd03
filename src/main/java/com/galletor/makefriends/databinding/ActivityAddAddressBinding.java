/*
 * Holds references to fifteen child views of one layout that has three EditText fields and an
 * included title sub-layout. The IDs come from two R classes: most from the imported one, and the
 * title ID from com.frame.R. inflate builds the tree and calls bind. bind checks every ID in
 * order, wraps the title view in TitleItemBinding, and builds the instance only when all the
 * lookups succeed.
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

import com.tencent.liteav.trtcvoiceroom.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Filled only by bind, through a cast of the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout conAddress;

  @NonNull
  public final ConstraintLayout conDetailed;

  @NonNull
  public final ConstraintLayout conName;

  @NonNull
  public final ConstraintLayout conPhone;

  /**
   * The binding only stores references to the EditText fields; it neither reads nor sets their
   * text.
   */
  @NonNull
  public final EditText detailedAddress;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDetailed;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  /**
   * Wraps the included title view, so its children are reached through this field rather than
   * directly.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance; it stores the references exactly as
   * given.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout conAddress, @NonNull ConstraintLayout conDetailed,
      @NonNull ConstraintLayout conName, @NonNull ConstraintLayout conPhone,
      @NonNull EditText detailedAddress, @NonNull EditText name, @NonNull EditText phone,
      @NonNull TextView save, @NonNull TextView textAddress, @NonNull TextView textDetailed,
      @NonNull TextView textName, @NonNull TextView textPhone, @NonNull TitleItemBinding title,
      @NonNull View view) {
    this.rootView = rootView;
    this.address = address;
    this.conAddress = conAddress;
    this.conDetailed = conDetailed;
    this.conName = conName;
    this.conPhone = conPhone;
    this.detailedAddress = detailedAddress;
    this.name = name;
    this.phone = phone;
    this.save = save;
    this.textAddress = textAddress;
    this.textDetailed = textDetailed;
    this.textName = textName;
    this.textPhone = textPhone;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually means the returned binding wraps the
    // same root in both cases. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // The lookup uses the integer for con_address from R, so renaming the ID in the layout also
      // requires changing this line.
      id = R.id.con_address;
      ConstraintLayout conAddress = rootView.findViewById(id);
      if (conAddress == null) {
        break missingId;
      }

      id = R.id.conDetailed;
      ConstraintLayout conDetailed = rootView.findViewById(id);
      if (conDetailed == null) {
        break missingId;
      }

      id = R.id.conName;
      ConstraintLayout conName = rootView.findViewById(id);
      if (conName == null) {
        break missingId;
      }

      id = R.id.conPhone;
      ConstraintLayout conPhone = rootView.findViewById(id);
      if (conPhone == null) {
        break missingId;
      }

      id = R.id.detailedAddress;
      EditText detailedAddress = rootView.findViewById(id);
      if (detailedAddress == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDetailed;
      TextView textDetailed = rootView.findViewById(id);
      if (textDetailed == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // The title ID comes from com.frame.R while the others use the imported R. It must equal the
      // ID that the layout's title element carries, or this lookup breaks out.
      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleItemBinding.bind is never given a null view
      // from here. Any exception it throws bypasses the message below.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. Several neighbours share the type
      // EditText or TextView, so a swap would compile silently.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, address, conAddress,
          conDetailed, conName, conPhone, detailedAddress, name, phone, save, textAddress,
          textDetailed, textName, textPhone, binding_title, view);
    }
    // For example, if the phone field is missing, id still holds R.id.phone and the message ends
    // with its package:id/phone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
