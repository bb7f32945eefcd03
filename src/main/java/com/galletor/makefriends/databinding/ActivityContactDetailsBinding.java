/*
 * Binds the activity_contact_details layout, rooted at a ConstraintLayout, to eleven typed view
 * fields. Both inflate overloads lead to bind, which looks up the views one after another. bind
 * either throws on the first absent ID or returns an instance whose fields are final. The fields
 * include three TextView/EditText pairs sharing a phone, qq or wx prefix, plus a Switch, further
 * TextViews and one field typed only as View, so callers reach them without casting.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityContactDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jumpOver;

  @NonNull
  public final TextView nestStep;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final EditText qqEditText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final EditText wxEditText;

  @NonNull
  public final TextView wxText;

  /**
   * Private; only bind calls it. Five TextViews and three EditTexts share types here, so swapping
   * two of them keeps the code compiling while binding a field to the wrong widget. Keep the order
   * in step with the call in bind.
   */
  private ActivityContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jumpOver, @NonNull TextView nestStep, @NonNull EditText phoneEditText,
      @NonNull TextView phoneText, @NonNull EditText qqEditText, @NonNull TextView qqText,
      @NonNull Switch switchButton, @NonNull TextView title, @NonNull View view,
      @NonNull EditText wxEditText, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.jumpOver = jumpOver;
    this.nestStep = nestStep;
    this.phoneEditText = phoneEditText;
    this.phoneText = phoneText;
    this.qqEditText = qqEditText;
    this.qqText = qqText;
    this.switchButton = switchButton;
    this.title = title;
    this.view = view;
    this.wxEditText = wxEditText;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied. Pass the real container
    // through the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. parent is used only for layout params, and attaching
    // happens below. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.jumpOver;
      TextView jumpOver = rootView.findViewById(id);
      if (jumpOver == null) {
        break missingId;
      }

      id = R.id.nestStep;
      TextView nestStep = rootView.findViewById(id);
      if (nestStep == null) {
        break missingId;
      }

      // The ID here is snake_case while the field is camelCase (phone_edit_text feeds
      // phoneEditText), so a text search for one spelling will not find the other.
      id = R.id.phone_edit_text;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.qq_edit_text;
      EditText qqEditText = rootView.findViewById(id);
      if (qqEditText == null) {
        break missingId;
      }

      id = R.id.qq_text;
      TextView qqText = rootView.findViewById(id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // Only the ID is checked for presence. Assigning to a Switch casts the result, so a
      // different widget type at switch_button throws ClassCastException instead of the
      // missing-view message.
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wx_edit_text;
      EditText wxEditText = rootView.findViewById(id);
      if (wxEditText == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityContactDetailsBinding((ConstraintLayout) rootView, jumpOver, nestStep,
          phoneEditText, phoneText, qqEditText, qqText, switchButton, title, view, wxEditText,
          wxText);
    }
    // Only the first absent ID is reported. If jumpOver and wx_text are both missing, jumpOver is
    // checked first, so it alone appears in the message as a full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
