/*
 * Connects the activity_room_settings layout to typed fields: a RecyclerView, text views, an
 * image, an EditText and a nested title binding. inflate creates the layout and hands its root to
 * bind. bind looks up each id in order and throws an exception naming the first one that is
 * absent, so any binding it returns has every field set.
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

public final class ActivityRoomSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView backRecycleView;

  @NonNull
  public final TextView nameCount;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final EditText partyName;

  @NonNull
  public final TextView save;

  /**
   * Built by TitleItemBinding.bind from the view under the com.frame.R title id; the raw view is
   * not stored.
   */
  @NonNull
  public final TitleItemBinding title;

  /**
   * Private; bind calls it only after every view lookup has returned non-null.
   */
  private ActivityRoomSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView backRecycleView, @NonNull TextView nameCount,
      @NonNull ImageView nameImg, @NonNull EditText partyName, @NonNull TextView save,
      @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.backRecycleView = backRecycleView;
    this.nameCount = nameCount;
    this.nameImg = nameImg;
    this.partyName = partyName;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that the layout root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_room_settings, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // For example, if party_name and save are both missing, the checks pass back_recycle_view,
    // name_count and name_img, then break with id equal to R.id.party_name.
    missingId: {
      id = R.id.back_recycle_view;
      RecyclerView backRecycleView = rootView.findViewById(R.id.back_recycle_view);
      if (backRecycleView == null) {
        break missingId;
      }

      id = R.id.name_count;
      TextView nameCount = rootView.findViewById(R.id.name_count);
      if (nameCount == null) {
        break missingId;
      }

      id = R.id.name_img;
      ImageView nameImg = rootView.findViewById(R.id.name_img);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.party_name;
      // A view of another type under party_name throws a ClassCastException here rather than the
      // missing-view exception.
      EditText partyName = rootView.findViewById(R.id.party_name);
      if (partyName == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(com.frame.R.id.title);
      if (title == null) {
        break missingId;
      }
      // Exceptions raised by TitleItemBinding.bind are not turned into the missing-view message.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      return new ActivityRoomSettingsBinding((ConstraintLayout) rootView, backRecycleView,
          nameCount, nameImg, partyName, save, binding_title);
    }
    // getResourceName gives the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
