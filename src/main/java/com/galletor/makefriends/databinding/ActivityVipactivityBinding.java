/*
 * Maps the activity_vipactivity layout onto ten fields. Nine are typed views taken directly from
 * the tree. The tenth, title, is a nested TitleItemBinding built from the included header. inflate
 * creates the tree and calls bind. bind looks each child up by id in a fixed order, binds the
 * header as soon as its view is found, and builds the instance only after the last lookup
 * succeeds. Any missing view aborts the whole bind with an exception naming that view's id.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityVipactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The upper-case field name matches the id R.id.Avatar used in bind.
   */
  @NonNull
  public final ImageView Avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageButton setVip;

  /**
   * A nested binding rather than a View. Its children are reached through this field's own
   * members.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView vipCustomer;

  @NonNull
  public final ImageView vipFragment;

  @NonNull
  public final LinearLayout vipLine;

  @NonNull
  public final TextView vipTime;

  /**
   * Private, so every instance comes from bind with all ten references resolved.
   */
  private ActivityVipactivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Avatar,
      @NonNull TextView name, @NonNull TextView phone, @NonNull RecyclerView recycleView,
      @NonNull ImageButton setVip, @NonNull TitleItemBinding title, @NonNull TextView vipCustomer,
      @NonNull ImageView vipFragment, @NonNull LinearLayout vipLine, @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.Avatar = Avatar;
    this.name = name;
    this.phone = phone;
    this.recycleView = recycleView;
    this.setVip = setVip;
    this.title = title;
    this.vipCustomer = vipCustomer;
    this.vipFragment = vipFragment;
    this.vipLine = vipLine;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so bind sees the layout's own root. attachToParent true needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_vipactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Ten lookups run in this order. When several views are absent, only the first missing id in
    // the sequence is reported.
    missingId: {
      id = R.id.Avatar;
      ImageView Avatar = rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.set_vip;
      ImageButton setVip = rootView.findViewById(id);
      if (setVip == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The header is bound right after its null check, before vip_customer and the later views
      // are looked up. Anything TitleItemBinding.bind throws therefore surfaces before those
      // checks.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.vip_customer;
      TextView vipCustomer = rootView.findViewById(id);
      if (vipCustomer == null) {
        break missingId;
      }

      id = R.id.vip_fragment;
      ImageView vipFragment = rootView.findViewById(id);
      if (vipFragment == null) {
        break missingId;
      }

      id = R.id.vip_line;
      LinearLayout vipLine = rootView.findViewById(id);
      if (vipLine == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = rootView.findViewById(id);
      if (vipTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityVipactivityBinding((ConstraintLayout) rootView, Avatar, name, phone,
          recycleView, setVip, binding_title, vipCustomer, vipFragment, vipLine, vipTime);
    }
    // Example: every view up to set_vip is found but R.id.title is absent. id holds R.id.title
    // here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
