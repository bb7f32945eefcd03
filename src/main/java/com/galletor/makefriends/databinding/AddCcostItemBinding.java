/*
 * Gives typed access to the twenty-one views under the ConstraintLayout root of the add_ccost_item
 * layout: three ImageViews, eleven TextViews, one EditText, two LinearLayouts and four
 * ConstraintLayouts. Creation runs from inflate to bind to the private constructor. bind is the
 * single point that checks the layout: it looks up every id in the declared order and stops at the
 * first one that is absent. Callers get either a binding with every field non-null or a
 * NullPointerException carrying the missing id's resource name.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class AddCcostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like the id R.id.ReRecording it is looked up by, capital letter included.
   */
  @NonNull
  public final ImageView ReRecording;

  /**
   * countEdit is a TextView, not an EditText; of these fields, only editText is an EditText.
   */
  @NonNull
  public final TextView countEdit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView img;

  /**
   * imgCon, mainCon, textCon and voiceCon are ConstraintLayouts, each found by its own id lookup
   * rather than taken from the root reference.
   */
  @NonNull
  public final ConstraintLayout imgCon;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView imgText;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView recordingText;

  @NonNull
  public final LinearLayout refreshLin;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ConstraintLayout textCon;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final ConstraintLayout voiceCon;

  @NonNull
  public final TextView voiceText;

  /**
   * Twenty-two parameters in field order, and bind supplies them in the same order. Many share a
   * type, so a swapped pair would compile silently.
   */
  private AddCcostItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ReRecording,
      @NonNull TextView countEdit, @NonNull EditText editText, @NonNull ImageView img,
      @NonNull ConstraintLayout imgCon, @NonNull ImageView imgPlay, @NonNull TextView imgText,
      @NonNull LinearLayout lineTop, @NonNull ConstraintLayout mainCon, @NonNull TextView nextStep,
      @NonNull TextView recordingText, @NonNull LinearLayout refreshLin, @NonNull TextView skip,
      @NonNull ConstraintLayout textCon, @NonNull TextView textType, @NonNull TextView time,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull ConstraintLayout voiceCon, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.ReRecording = ReRecording;
    this.countEdit = countEdit;
    this.editText = editText;
    this.img = img;
    this.imgCon = imgCon;
    this.imgPlay = imgPlay;
    this.imgText = imgText;
    this.lineTop = lineTop;
    this.mainCon = mainCon;
    this.nextStep = nextStep;
    this.recordingText = recordingText;
    this.refreshLin = refreshLin;
    this.skip = skip;
    this.textCon = textCon;
    this.textType = textType;
    this.time = time;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.voiceCon = voiceCon;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout parameters come from a container and
   * nothing is attached.
   */
  @NonNull
  public static AddCcostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCcostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root, which bind needs;
    // the parent serves only as a source of layout parameters.
    View root = inflater.inflate(R.layout.add_ccost_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; addView places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCcostItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ReRecording to voice_text, and a break from any of them skips construction
    // with id set to the failed lookup. For example, if only R.id.skip is missing, the first
    // twelve checks pass and the thirteenth breaks, so the exception names the skip id.
    missingId: {
      id = R.id.ReRecording;
      ImageView ReRecording = rootView.findViewById(id);
      if (ReRecording == null) {
        break missingId;
      }

      id = R.id.count_edit;
      TextView countEdit = rootView.findViewById(id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // R.id.img is one app-wide id constant that other layouts here also use; the lookup searches
      // only this root's tree.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_con;
      ConstraintLayout imgCon = rootView.findViewById(id);
      if (imgCon == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_text;
      TextView imgText = rootView.findViewById(id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.main_con;
      ConstraintLayout mainCon = rootView.findViewById(id);
      if (mainCon == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.recording_text;
      TextView recordingText = rootView.findViewById(id);
      if (recordingText == null) {
        break missingId;
      }

      id = R.id.refresh_lin;
      LinearLayout refreshLin = rootView.findViewById(id);
      if (refreshLin == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.text_con;
      ConstraintLayout textCon = rootView.findViewById(id);
      if (textCon == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.voice_con;
      ConstraintLayout voiceCon = rootView.findViewById(id);
      if (voiceCon == null) {
        break missingId;
      }

      id = R.id.voice_text;
      TextView voiceText = rootView.findViewById(id);
      if (voiceText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root throws ClassCastException
      // here.
      return new AddCcostItemBinding((ConstraintLayout) rootView, ReRecording, countEdit, editText,
          img, imgCon, imgPlay, imgText, lineTop, mainCon, nextStep, recordingText, refreshLin,
          skip, textCon, textType, time, title1, title2, title3, voiceCon, voiceText);
    }
    // getResourceName turns the integer id into text of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
