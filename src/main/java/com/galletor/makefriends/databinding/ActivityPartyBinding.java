/*
 * Gives typed access to the views of the activity_party layout, whose root is a ConstraintLayout.
 * inflate creates the view tree from the imported resource class's layout and passes its root to
 * bind. bind fetches 33 children by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. mianCon is not looked up at all: it is the
 * root itself, so it and rootView hold the same object. Once built, the binding's fields are
 * final, so every reference stays fixed for the life of the object.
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

public final class ActivityPartyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same reference, which
   * mianCon also holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the Grazing id, not from an id matching the field name.
   */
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

  @NonNull
  public final ConstraintLayout conAvater;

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

  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * Not found by id: bind takes it directly from the root view, so it is always identical to
   * rootView.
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
   * Typed only as View, so any widget-specific call needs a cast by the caller.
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
   * Private; bind is the only caller, passing views already checked non-null in field declaration
   * order, and each is stored as given.
   */
  private ActivityPartyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes get no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false; attaching is done by addView below, so a non-null
    // parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_party, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order written; when several views are absent, only the first is reported,
    // e.g. with both send and voice gone the message names send.
    missingId: {
      id = R.id.Grazing;
      ImageView GrazingWheat = rootView.findViewById(id);
      if (GrazingWheat == null) {
        break missingId;
      }

      // Field and id names differ in places (Group_Leader_Name here, Grazing above), so search the
      // layout by id, not by field name.
      id = R.id.Group_Leader_Name;
      TextView GroupLeaderName = rootView.findViewById(id);
      if (GroupLeaderName == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomCon;
      ConstraintLayout bottomCon = rootView.findViewById(id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.bottom_edit;
      LinearLayout bottomEdit = rootView.findViewById(id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.con_avater;
      ConstraintLayout conAvater = rootView.findViewById(id);
      if (conAvater == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emasse;
      TextView emasse = rootView.findViewById(id);
      if (emasse == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.group_id;
      TextView groupId = rootView.findViewById(id);
      if (groupId == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.id_img;
      ImageView idImg = rootView.findViewById(id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_group;
      LinearLayout lineGroup = rootView.findViewById(id);
      if (lineGroup == null) {
        break missingId;
      }

      id = R.id.line_group_leader;
      LinearLayout lineGroupLeader = rootView.findViewById(id);
      if (lineGroupLeader == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this step rather than at the constructor
      // call; no id is set, since no lookup can miss.
      ConstraintLayout mianCon = (ConstraintLayout) rootView;

      id = R.id.noticeCon;
      ConstraintLayout noticeCon = rootView.findViewById(id);
      if (noticeCon == null) {
        break missingId;
      }

      id = R.id.notice_img;
      ImageView noticeImg = rootView.findViewById(id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      // The id spelled party_recycleView feeds the field partyRecycleView; it is separate from
      // messageRecyclerView and peopleRecyclerView, each with its own id.
      id = R.id.party_recycleView;
      RecyclerView partyRecycleView = rootView.findViewById(id);
      if (partyRecycleView == null) {
        break missingId;
      }

      id = R.id.people_count;
      TextView peopleCount = rootView.findViewById(id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.people_recyclerView;
      RecyclerView peopleRecyclerView = rootView.findViewById(id);
      if (peopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      LinearLayout rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Kept as a plain View because no narrower type is requested for this id.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.wheat_con;
      LinearLayout wheatCon = rootView.findViewById(id);
      if (wheatCon == null) {
        break missingId;
      }

      id = R.id.wheat_g;
      TextView wheatG = rootView.findViewById(id);
      if (wheatG == null) {
        break missingId;
      }

      id = R.id.wheat_text;
      TextView wheatText = rootView.findViewById(id);
      if (wheatText == null) {
        break missingId;
      }

      id = R.id.window_img;
      ImageView windowImg = rootView.findViewById(id);
      if (windowImg == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the root is cast again, giving the
      // constructor the same reference for rootView and mianCon.
      return new ActivityPartyBinding((ConstraintLayout) rootView, GrazingWheat, GroupLeaderName,
          backImg, bottomCon, bottomEdit, conAvater, editText, emasse, giftImg, groupId, groupName,
          idImg, img, lineGroup, lineGroupLeader, lineLayout, lineTop, messageRecyclerView, mianCon,
          noticeCon, noticeImg, noticeText, partyRecycleView, peopleCount, peopleRecyclerView,
          rightLine, send, setting, topView, voice, wheatCon, wheatG, wheatText, windowImg);
    }
    // id holds the value of the lookup that failed, and getResourceName expands it to the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
