/*
 * Binds the activity_charge layout: a ConstraintLayout root holding two Switch toggles, two
 * ImageViews, several TextViews, three nested ConstraintLayout sections and an included title bar.
 * inflate always ends in bind, which resolves each of the fourteen references in a fixed order and
 * hands them to the private constructor. The lookups for text, text2 and title use IDs from
 * com.frame.R, and the rest use the app's R. Any missing view stops binding with a
 * NullPointerException naming its ID.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout charmCon;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImg2;

  /**
   * Typed as android.widget.Switch. bind casts the view found under switch_button to this class,
   * so a widget of an unrelated class with that ID throws ClassCastException.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final Switch switchButton2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textTitle;

  /**
   * A nested binding for the included title bar, built by TitleItemBinding.bind from the view
   * found under com.frame.R.id.title.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final ConstraintLayout videoCon;

  @NonNull
  public final TextView videoFText;

  @NonNull
  public final ConstraintLayout voiceCon;

  @NonNull
  public final TextView voiceFText;

  /**
   * Private: only bind calls it, after checking every argument, so no null reaches these final
   * fields.
   */
  private ActivityChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout charmCon, @NonNull ImageView rightImg,
      @NonNull ImageView rightImg2, @NonNull Switch switchButton, @NonNull Switch switchButton2,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView textTitle, @NonNull TitleItemBinding title,
      @NonNull ConstraintLayout videoCon, @NonNull TextView videoFText,
      @NonNull ConstraintLayout voiceCon, @NonNull TextView voiceFText) {
    this.rootView = rootView;
    this.charmCon = charmCon;
    this.rightImg = rightImg;
    this.rightImg2 = rightImg2;
    this.switchButton = switchButton;
    this.switchButton2 = switchButton2;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.textTitle = textTitle;
    this.title = title;
    this.videoCon = videoCon;
    this.videoFText = videoFText;
    this.voiceCon = voiceCon;
    this.voiceFText = voiceFText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the root's LayoutParams during inflation. Attaching is a
   * separate addView that happens only on request, and a null parent with attachToParent true
   * throws.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order below. When several views are missing, only the first in this
      // order is reported, because the break leaves id at that value.
      id = R.id.charmCon;
      ConstraintLayout charmCon = (ConstraintLayout) rootView.findViewById(id);
      if (charmCon == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = (ImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightImg2;
      ImageView rightImg2 = (ImageView) rootView.findViewById(id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = (Switch) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_button2;
      Switch switchButton2 = (Switch) rootView.findViewById(id);
      if (switchButton2 == null) {
        break missingId;
      }

      // text, like text2 and title, takes its ID from com.frame.R rather than the app's R class,
      // but it is still searched for in this layout's tree.
      id = com.frame.R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = com.frame.R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.videoCon;
      ConstraintLayout videoCon = (ConstraintLayout) rootView.findViewById(id);
      if (videoCon == null) {
        break missingId;
      }

      id = R.id.videoFText;
      TextView videoFText = (TextView) rootView.findViewById(id);
      if (videoFText == null) {
        break missingId;
      }

      id = R.id.voiceCon;
      ConstraintLayout voiceCon = (ConstraintLayout) rootView.findViewById(id);
      if (voiceCon == null) {
        break missingId;
      }

      id = R.id.voiceFText;
      TextView voiceFText = (TextView) rootView.findViewById(id);
      if (voiceFText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to ConstraintLayout here,
      // after the children.
      return new ActivityChargeBinding((ConstraintLayout) rootView, charmCon, rightImg, rightImg2,
          switchButton, switchButton2, text, text1, text2, textTitle, binding_title, videoCon,
          videoFText, voiceCon, voiceFText);
    }
    // For example, if charmCon and rightImg are found but rightImg2 is not, id still holds
    // R.id.rightImg2. getResourceName turns it into a package:id/rightImg2 string, and the message
    // becomes "Missing required view with ID: " followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
