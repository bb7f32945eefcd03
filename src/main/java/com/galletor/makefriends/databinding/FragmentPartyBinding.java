/*
 * Binds the party screen, whose root is a ConstraintLayout, to twelve required views covering a
 * search row, two toggles, two lists, add buttons and a refresh layout. inflate creates the tree
 * from R.layout.fragment_party and always passes the root to bind. bind looks up the twelve ids in
 * field order and throws on the first one missing. Only a complete set reaches the constructor, so
 * every public field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addParty;

  @NonNull
  public final ImageView clear;

  /**
   * Typed TextView, so only TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView loadImage;

  /**
   * off and on are plain TextViews; this class stores them but holds no state about which one is
   * selected.
   */
  @NonNull
  public final TextView off;

  @NonNull
  public final TextView on;

  @NonNull
  public final LinearLayout randomAdd;

  @NonNull
  public final RecyclerView recycleViewList;

  @NonNull
  public final RecyclerView recycleViewParty;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout searchCon;

  @NonNull
  public final SmartRefreshLayout swipe;

  private FragmentPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addParty, @NonNull ImageView clear, @NonNull TextView editText,
      @NonNull ImageView loadImage, @NonNull TextView off, @NonNull TextView on,
      @NonNull LinearLayout randomAdd, @NonNull RecyclerView recycleViewList,
      @NonNull RecyclerView recycleViewParty, @NonNull ImageView search,
      @NonNull ConstraintLayout searchCon, @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.addParty = addParty;
    this.clear = clear;
    this.editText = editText;
    this.loadImage = loadImage;
    this.off = off;
    this.on = on;
    this.randomAdd = randomAdd;
    this.recycleViewList = recycleViewList;
    this.recycleViewParty = recycleViewParty;
    this.search = search;
    this.searchCon = searchCon;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent; attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The resource id uses an underscore, add_party, while the field is addParty, so renaming
      // one does not rename the other.
      id = R.id.add_party;
      LinearLayout addParty = rootView.findViewById(id);
      if (addParty == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loadImage;
      ImageView loadImage = rootView.findViewById(id);
      if (loadImage == null) {
        break missingId;
      }

      // off and on take their ids from com.frame.R; the lookup still works because findViewById
      // compares only the integer value.
      id = com.frame.R.id.off;
      TextView off = rootView.findViewById(id);
      if (off == null) {
        break missingId;
      }

      id = com.frame.R.id.on;
      TextView on = rootView.findViewById(id);
      if (on == null) {
        break missingId;
      }

      id = R.id.randomAdd;
      LinearLayout randomAdd = rootView.findViewById(id);
      if (randomAdd == null) {
        break missingId;
      }

      // The two lists have separate ids, recycleViewList and recycleViewParty, so each needs its
      // own adapter and layout manager.
      id = R.id.recycleViewList;
      RecyclerView recycleViewList = rootView.findViewById(id);
      if (recycleViewList == null) {
        break missingId;
      }

      id = R.id.recycleViewParty;
      RecyclerView recycleViewParty = rootView.findViewById(id);
      if (recycleViewParty == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // search_con is checked after search. If both are missing, the message names search, because
      // the earlier check breaks out first.
      id = R.id.search_con;
      ConstraintLayout searchCon = rootView.findViewById(id);
      if (searchCon == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // All twelve views are non-null by this point, and the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentPartyBinding((ConstraintLayout) rootView, addParty, clear, editText,
          loadImage, off, on, randomAdd, recycleViewList, recycleViewParty, search, searchCon,
          swipe);
    }
    // Turns the failing id back into a name; for example, a missing randomAdd gives a message
    // ending in id/randomAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
