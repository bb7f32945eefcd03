/*
 * Binds the fragment_administration_setting layout, whose root is a ConstraintLayout. bind looks
 * up seven children by id: four TextViews, two android.widget.Switch views and one plain View. It
 * stores them in final fields. inflate is the usual entry point and ends in bind, so both paths
 * apply the same checks. Any absent child makes bind throw, so a caller never holds a binding with
 * some fields unset.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class FragmentAdministrationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  /**
   * This is the platform android.widget.Switch, so the layout must declare that class or a
   * subclass for this id.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final Switch switchButton2;

  /**
   * Declared as a plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View view1;

  private FragmentAdministrationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView item1, @NonNull TextView item2, @NonNull TextView item3,
      @NonNull TextView item4, @NonNull Switch switchButton, @NonNull Switch switchButton2,
      @NonNull View view1) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.switchButton = switchButton;
    this.switchButton2 = switchButton2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdministrationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the root without layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdministrationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so attachToParent set to true
    // with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_administration_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdministrationSettingBinding bind(@NonNull View rootView) {
    int id;
    // The order is item1 through item4, then switch_button, switch_button_2 and view1, with id
    // updated before each search. For example, if item3 and switch_button are both absent, the
    // break happens at item3, and the message names item3 alone.
    missingId: {
      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // If a view with this id exists but is not a Switch, the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_button_2;
      Switch switchButton2 = rootView.findViewById(id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentAdministrationSettingBinding((ConstraintLayout) rootView, item1, item2,
          item3, item4, switchButton, switchButton2, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
