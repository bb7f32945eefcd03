/*
 * Gives typed access to fourteen child views of one screen layout, among them a RecyclerView and
 * an included sub-layout wrapped by TitleItemBinding. Many field names match those in
 * AccostAdapterItemBinding, but these are separate views found in this layout's own tree. inflate
 * feeds bind, and bind checks every ID in order. Only after all the checks pass does it call the
 * private constructor.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ActivityAddAccostBinding implements ViewBinding {
  /**
   * Set only from the view given to bind, after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accostCon;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView bottonText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView giftImg;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so whoever uses this
   * binding must supply them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView time;

  /**
   * Wraps the included view found under R.id.title rather than being a view itself.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView titleTextLl;

  @NonNull
  public final TextView type;

  @NonNull
  public final ConstraintLayout voiceCon;

  private ActivityAddAccostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accostCon, @NonNull TextView add, @NonNull TextView bottonText,
      @NonNull TextView centerText, @NonNull ImageView delete, @NonNull ImageView giftImg,
      @NonNull RecyclerView recycleView, @NonNull TextView text, @NonNull TextView textTitle,
      @NonNull TextView time, @NonNull TitleItemBinding title, @NonNull TextView titleTextLl,
      @NonNull TextView type, @NonNull ConstraintLayout voiceCon) {
    this.rootView = rootView;
    this.accostCon = accostCon;
    this.add = add;
    this.bottonText = bottonText;
    this.centerText = centerText;
    this.delete = delete;
    this.giftImg = giftImg;
    this.recycleView = recycleView;
    this.text = text;
    this.textTitle = textTitle;
    this.time = time;
    this.title = title;
    this.titleTextLl = titleTextLl;
    this.type = type;
    this.voiceCon = voiceCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps one code path for both cases. attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccostBinding bind(@NonNull View rootView) {
    // Tracks the most recently attempted ID, so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.accostCon;
      ConstraintLayout accostCon = rootView.findViewById(id);
      if (accostCon == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bottonText;
      TextView bottonText = rootView.findViewById(id);
      if (bottonText == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.giftImg;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View so a missing include is reported by ID before
      // TitleItemBinding.bind sees it.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.titleTextLl;
      TextView titleTextLl = rootView.findViewById(id);
      if (titleTextLl == null) {
        break missingId;
      }

      // This ID is taken from the com.tencent.qcloud.tuikit.tuicallkit R class, not from the
      // imported com.frame.R. It must match the integer on the layout's view, or this lookup
      // fails.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.voiceCon;
      ConstraintLayout voiceCon = rootView.findViewById(id);
      if (voiceCon == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, with binding_title in the
      // title slot. Swapping two views of the same type here would still compile but would wire
      // the wrong widgets to the fields.
      return new ActivityAddAccostBinding((ConstraintLayout) rootView, accostCon, add, bottonText,
          centerText, delete, giftImg, recycleView, text, textTitle, time, binding_title,
          titleTextLl, type, voiceCon);
    }
    // Reached only through a break, so id is always one of the IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
