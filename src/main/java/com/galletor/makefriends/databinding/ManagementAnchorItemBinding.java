/*
 * Wraps one inflated management_anchor_item layout, a ConstraintLayout root with twenty-two named
 * children. Most are TextViews, and the rest are ImageViews, an EditText, a Switch, a
 * LinearLayout, a nested ConstraintLayout and a NestedScrollView. Both inflate overloads end in
 * bind, which looks up every child in a fixed order and builds the binding only when all
 * twenty-two are found; otherwise it throws a NullPointerException naming the first missing id.
 * The final public fields give callers typed access to the views, including the editable
 * profitRatio and the switchButton toggle, without searching the tree again.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ManagementAnchorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView EditorText;

  @NonNull
  public final TextView Release;

  @NonNull
  public final TextView addgirl;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ConstraintLayout conPickUp;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView gift;

  /**
   * The field is named id, which is why bind, whose local int is also called id, keeps the
   * looked-up TextView in a local named id_ until construction; the int is what a failed lookup
   * reports.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView isPk;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView parentNickname;

  @NonNull
  public final TextView perform;

  /**
   * Unlike the other text fields this is an EditText, so it accepts user input, and reading it
   * gives whatever the user typed; the binding does no checking of that text.
   */
  @NonNull
  public final EditText profitRatio;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView revenueSharing;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signedTime;

  /**
   * This is the platform android.widget.Switch, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView time;

  private ManagementAnchorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView EditorText, @NonNull TextView Release, @NonNull TextView addgirl,
      @NonNull LinearLayout bottom, @NonNull TextView call, @NonNull TextView chat,
      @NonNull ConstraintLayout conPickUp, @NonNull ImageView dismiss, @NonNull TextView gift,
      @NonNull TextView id, @NonNull ImageView img, @NonNull TextView isPk, @NonNull TextView name,
      @NonNull TextView parentNickname, @NonNull TextView perform,
      @NonNull EditText profitRatio, @NonNull TextView query, @NonNull TextView revenueSharing,
      @NonNull NestedScrollView scrollView, @NonNull TextView signedTime,
      @NonNull Switch switchButton, @NonNull TextView time) {
    this.rootView = rootView;
    this.EditorText = EditorText;
    this.Release = Release;
    this.addgirl = addgirl;
    this.bottom = bottom;
    this.call = call;
    this.chat = chat;
    this.conPickUp = conPickUp;
    this.dismiss = dismiss;
    this.gift = gift;
    this.id = id;
    this.img = img;
    this.isPk = isPk;
    this.name = name;
    this.parentNickname = parentNickname;
    this.perform = perform;
    this.profitRatio = profitRatio;
    this.query = query;
    this.revenueSharing = revenueSharing;
    this.scrollView = scrollView;
    this.signedTime = signedTime;
    this.switchButton = switchButton;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagementAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root ConstraintLayout is created without parent-derived
    // layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.management_anchor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagementAnchorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Editor_text maps to the field EditorText, and con_pickUp and is_pk map to conPickUp and
      // isPk, so when renaming, match fields to layout ids by these lookups rather than by
      // spelling.
      id = R.id.Editor_text;
      TextView EditorText = rootView.findViewById(id);
      if (EditorText == null) {
        break missingId;
      }

      id = R.id.Release;
      TextView Release = rootView.findViewById(id);
      if (Release == null) {
        break missingId;
      }

      id = R.id.addgirl;
      TextView addgirl = rootView.findViewById(id);
      if (addgirl == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.con_pickUp;
      ConstraintLayout conPickUp = rootView.findViewById(id);
      if (conPickUp == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = rootView.findViewById(id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_pk;
      TextView isPk = rootView.findViewById(id);
      if (isPk == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentNickname;
      TextView parentNickname = rootView.findViewById(id);
      if (parentNickname == null) {
        break missingId;
      }

      id = R.id.perform;
      TextView perform = rootView.findViewById(id);
      if (perform == null) {
        break missingId;
      }

      id = R.id.profitRatio;
      EditText profitRatio = rootView.findViewById(id);
      if (profitRatio == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.revenueSharing;
      TextView revenueSharing = rootView.findViewById(id);
      if (revenueSharing == null) {
        break missingId;
      }

      // This lookup passes a literal numeric id instead of an R.id constant; the view with that id
      // must be a NestedScrollView, and if none is found the message reports the name
      // getResourceName gives that number.
      id = 2131297887;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signedTime;
      TextView signedTime = rootView.findViewById(id);
      if (signedTime == null) {
        break missingId;
      }

      id = R.id.switchButton;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; many of the arguments
      // are TextViews, so swapping two of them would still compile but put views in the wrong
      // fields.
      return new ManagementAnchorItemBinding((ConstraintLayout) rootView, EditorText, Release,
          addgirl, bottom, call, chat, conPickUp, dismiss, gift, id_, img, isPk, name, parentNickname,
          perform, profitRatio, query, revenueSharing, scrollView, signedTime, switchButton, time);
    }
    // For example, if every view up to perform is found but profitRatio is missing, id holds
    // R.id.profitRatio here and the message names that layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
