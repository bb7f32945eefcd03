/*
 * Maps thirty-four typed fields onto the views of one ConstraintLayout-rooted layout, which
 * includes an EditText, three RecyclerViews and many image and text views. inflate builds the tree
 * and passes its root to bind. bind resolves thirty-three of the fields by findViewById in
 * declaration order and throws on the first absent one. mianCon is not looked up: it is the root
 * view itself, so it and getRoot return the same object. The instance is constructed only after
 * every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicallkit.R;

public final class ActivityNewPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView GrazingWheat;

  @NonNull
  public final TextView GroupLeaderName;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final LinearLayout bottomEdit;

  /**
   * conAvater is resolved from R.id.constraintLayout, so the field name does not match its ID.
   * Look for constraintLayout in the layout when changing this view.
   */
  @NonNull
  public final ConstraintLayout conAvater;

  /**
   * This is the only editable input in the binding. The view under the editText ID must be an
   * EditText or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView emasse;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView groupId;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView idImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lineGroup;

  @NonNull
  public final LinearLayout lineGroupLeader;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout lineTop;

  /**
   * messageRecyclerView, partyRecycleView and peopleRecyclerView are three separate RecyclerViews.
   * Each needs its own adapter and layout manager from the code using this binding before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * This is the same object as rootView, not a distinct child. Changing its visibility, padding or
   * background affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout mianCon;

  @NonNull
  public final ConstraintLayout noticeCon;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final RecyclerView partyRecycleView;

  @NonNull
  public final TextView peopleCount;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final LinearLayout rightLine;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView setting;

  /**
   * This is a plain View field with no cast in bind, so any view type registered under topView is
   * accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final LinearLayout wheatCon;

  @NonNull
  public final TextView wheatG;

  @NonNull
  public final TextView wheatText;

  @NonNull
  public final ImageView windowImg;

  /**
   * Arguments follow field declaration order. rootView and mianCon receive the same reference from
   * bind.
   */
  private ActivityNewPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView GrazingWheat, @NonNull TextView GroupLeaderName,
      @NonNull ImageView backImg, @NonNull ConstraintLayout bottomCon,
      @NonNull LinearLayout bottomEdit, @NonNull ConstraintLayout conAvater,
      @NonNull EditText editText, @NonNull TextView emasse, @NonNull ImageView giftImg,
      @NonNull TextView groupId, @NonNull TextView groupName, @NonNull ImageView idImg,
      @NonNull ImageView img, @NonNull LinearLayout lineGroup,
      @NonNull LinearLayout lineGroupLeader, @NonNull LinearLayout lineLayout,
      @NonNull LinearLayout lineTop, @NonNull RecyclerView messageRecyclerView,
      @NonNull ConstraintLayout mianCon, @NonNull ConstraintLayout noticeCon,
      @NonNull ImageView noticeImg, @NonNull TextView noticeText,
      @NonNull RecyclerView partyRecycleView, @NonNull TextView peopleCount,
      @NonNull RecyclerView peopleRecyclerView, @NonNull LinearLayout rightLine,
      @NonNull ImageView send, @NonNull ImageView setting, @NonNull View topView,
      @NonNull ImageView voice, @NonNull LinearLayout wheatCon, @NonNull TextView wheatG,
      @NonNull TextView wheatText, @NonNull ImageView windowImg) {
    this.rootView = rootView;
    this.GrazingWheat = GrazingWheat;
    this.GroupLeaderName = GroupLeaderName;
    this.backImg = backImg;
    this.bottomCon = bottomCon;
    this.bottomEdit = bottomEdit;
    this.conAvater = conAvater;
    this.editText = editText;
    this.emasse = emasse;
    this.giftImg = giftImg;
    this.groupId = groupId;
    this.groupName = groupName;
    this.idImg = idImg;
    this.img = img;
    this.lineGroup = lineGroup;
    this.lineGroupLeader = lineGroupLeader;
    this.lineLayout = lineLayout;
    this.lineTop = lineTop;
    this.messageRecyclerView = messageRecyclerView;
    this.mianCon = mianCon;
    this.noticeCon = noticeCon;
    this.noticeImg = noticeImg;
    this.noticeText = noticeText;
    this.partyRecycleView = partyRecycleView;
    this.peopleCount = peopleCount;
    this.peopleRecyclerView = peopleRecyclerView;
    this.rightLine = rightLine;
    this.send = send;
    this.setting = setting;
    this.topView = topView;
    this.voice = voice;
    this.wheatCon = wheatCon;
    this.wheatG = wheatG;
    this.wheatText = wheatText;
    this.windowImg = windowImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no LayoutParams from a containing ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done manually below. Otherwise inflate would return
    // the parent and bind would search the wrong root.
    View root = inflater.inflate(2131492945, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPartyBinding bind(@NonNull View rootView) {
    // id keeps the ID of the most recent lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block past the constructor call, straight to the
    // exception code below it.
    missingId: {
      id = R.id.GrazingWheat;
      ImageView GrazingWheat = (ImageView) rootView.findViewById(id);
      if (GrazingWheat == null) {
        break missingId;
      }

      id = R.id.GroupLeaderName;
      TextView GroupLeaderName = (TextView) rootView.findViewById(id);
      if (GroupLeaderName == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_con;
      ConstraintLayout bottomCon = (ConstraintLayout) rootView.findViewById(id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.bottom_edit;
      LinearLayout bottomEdit = (LinearLayout) rootView.findViewById(id);
      if (bottomEdit == null) {
        break missingId;
      }

      // A layout edit that renames the constraintLayout ID breaks this lookup, even though the
      // field is called conAvater.
      id = R.id.constraintLayout;
      ConstraintLayout conAvater = (ConstraintLayout) rootView.findViewById(id);
      if (conAvater == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emasse;
      TextView emasse = (TextView) rootView.findViewById(id);
      if (emasse == null) {
        break missingId;
      }

      id = R.id.giftImg;
      ImageView giftImg = (ImageView) rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.groupId;
      TextView groupId = (TextView) rootView.findViewById(id);
      if (groupId == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = (TextView) rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.idImg;
      ImageView idImg = (ImageView) rootView.findViewById(id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lineGroup;
      LinearLayout lineGroup = (LinearLayout) rootView.findViewById(id);
      if (lineGroup == null) {
        break missingId;
      }

      id = R.id.lineGroupLeader;
      LinearLayout lineGroupLeader = (LinearLayout) rootView.findViewById(id);
      if (lineGroupLeader == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      LinearLayout lineLayout = (LinearLayout) rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = (LinearLayout) rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // There is no findViewById and no null check here, so this step can never break out of the
      // block. The cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout mianCon = (ConstraintLayout) rootView;

      id = R.id.notice_con;
      ConstraintLayout noticeCon = (ConstraintLayout) rootView.findViewById(id);
      if (noticeCon == null) {
        break missingId;
      }

      id = R.id.notice_img;
      ImageView noticeImg = (ImageView) rootView.findViewById(id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = (TextView) rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.partyRecycleView;
      RecyclerView partyRecycleView = (RecyclerView) rootView.findViewById(id);
      if (partyRecycleView == null) {
        break missingId;
      }

      id = R.id.peopleCount;
      TextView peopleCount = (TextView) rootView.findViewById(id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.peopleRecyclerView;
      RecyclerView peopleRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (peopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      LinearLayout rightLine = (LinearLayout) rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = (ImageView) rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = (ImageView) rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // topView is stored without a cast, unlike its neighbours.
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = (ImageView) rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.wheatCon;
      LinearLayout wheatCon = (LinearLayout) rootView.findViewById(id);
      if (wheatCon == null) {
        break missingId;
      }

      id = R.id.wheatG;
      TextView wheatG = (TextView) rootView.findViewById(id);
      if (wheatG == null) {
        break missingId;
      }

      id = R.id.wheatText;
      TextView wheatText = (TextView) rootView.findViewById(id);
      if (wheatText == null) {
        break missingId;
      }

      id = R.id.windowImg;
      ImageView windowImg = (ImageView) rootView.findViewById(id);
      if (windowImg == null) {
        break missingId;
      }

      // This is reached only after all thirty-three lookups succeed. rootView is cast again here
      // for the rootView field.
      return new ActivityNewPartyBinding((ConstraintLayout) rootView, GrazingWheat,
          GroupLeaderName, backImg, bottomCon, bottomEdit, conAvater, editText, emasse, giftImg,
          groupId, groupName, idImg, img, lineGroup, lineGroupLeader, lineLayout, lineTop,
          messageRecyclerView, mianCon, noticeCon, noticeImg, noticeText, partyRecycleView,
          peopleCount, peopleRecyclerView, rightLine, send, setting, topView, voice, wheatCon,
          wheatG, wheatText, windowImg);
    }
    // For example, if the tree has every ID through peopleCount but no peopleRecyclerView, id is
    // R.id.peopleRecyclerView here and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
