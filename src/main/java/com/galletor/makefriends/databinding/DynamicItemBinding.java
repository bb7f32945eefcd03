/*
 * Gives typed access to the views of the dynamic_item layout: 25 children looked up by id, plus
 * the root, which is exposed both through getRoot and through mainC. inflate builds the tree from
 * that layout and hands the root to bind. bind searches for each view by id in a fixed order and
 * stops at the first id that finds nothing, throwing with that id's resource name. Otherwise it
 * constructs the binding from every view it found. The ids come from three different R classes,
 * and each must still name a view present in this layout. The binding keeps no other state; its
 * fields are final and set once in the private constructor.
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

import com.galletor.makefriends.view.CustomView.SampleCoverVideo;
import com.galletor.makefriends.view.ExpandableTextView;
import com.tencent.liteav.trtcvoiceroom.R;

public final class DynamicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Avatar;

  @NonNull
  public final ImageView Certification;

  @NonNull
  public final ExpandableTextView ClassCapacity;

  @NonNull
  public final TextView Location;

  @NonNull
  public final ImageView LocationIcon;

  @NonNull
  public final SampleCoverVideo agVideo;

  @NonNull
  public final ImageView ageImg;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView audit;

  @NonNull
  public final ImageView banIng;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView contactDetails;

  @NonNull
  public final ImageView dashanImg;

  @NonNull
  public final TextView dashanText;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout dynamic;

  @NonNull
  public final LinearLayout getUser;

  @NonNull
  public final ImageView great;

  @NonNull
  public final TextView greatCount;

  /**
   * This is the same ConstraintLayout object as rootView and getRoot(). bind assigns it straight
   * from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout mainC;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tupian;

  /**
   * Arguments are assigned by position, and many share a type (ImageView, TextView,
   * ConstraintLayout). Reordering the call in bind would still compile but would bind the wrong
   * views, for example swapping comment and great.
   */
  private DynamicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Avatar,
      @NonNull ImageView Certification, @NonNull ExpandableTextView ClassCapacity,
      @NonNull TextView Location, @NonNull ImageView LocationIcon,
      @NonNull SampleCoverVideo agVideo, @NonNull ImageView ageImg,
      @NonNull ConstraintLayout ageLayout, @NonNull TextView ageText, @NonNull TextView audit,
      @NonNull ImageView banIng, @NonNull ImageView comment, @NonNull TextView commentCount,
      @NonNull TextView contactDetails, @NonNull ImageView dashanImg,
      @NonNull TextView dashanText, @NonNull ImageView delete,
      @NonNull ConstraintLayout dynamic, @NonNull LinearLayout getUser, @NonNull ImageView great,
      @NonNull TextView greatCount, @NonNull ConstraintLayout mainC, @NonNull TextView name,
      @NonNull RecyclerView recycleView, @NonNull TextView time, @NonNull ImageView tupian) {
    this.rootView = rootView;
    this.Avatar = Avatar;
    this.Certification = Certification;
    this.ClassCapacity = ClassCapacity;
    this.Location = Location;
    this.LocationIcon = LocationIcon;
    this.agVideo = agVideo;
    this.ageImg = ageImg;
    this.ageLayout = ageLayout;
    this.ageText = ageText;
    this.audit = audit;
    this.banIng = banIng;
    this.comment = comment;
    this.commentCount = commentCount;
    this.contactDetails = contactDetails;
    this.dashanImg = dashanImg;
    this.dashanText = dashanText;
    this.delete = delete;
    this.dynamic = dynamic;
    this.getUser = getUser;
    this.great = great;
    this.greatCount = greatCount;
    this.mainC = mainC;
    this.name = name;
    this.recycleView = recycleView;
    this.time = time;
    this.tupian = tupian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root. Attaching happens through
    // the explicit addView below, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(com.galletor.makefriends.R.layout.dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id set to the failing lookup. For example,
    // if Avatar through banIng all resolve but comment returns null, id still holds R.id.comment
    // at the break, and commentCount and everything after it are never searched.
    missingId: {
      id = com.galletor.makefriends.R.id.Avatar;
      ImageView Avatar = (ImageView) rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.Certification;
      ImageView Certification = (ImageView) rootView.findViewById(id);
      if (Certification == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.ClassCapacity;
      // Casting to a custom view class throws ClassCastException if the layout declares a
      // different view type under this id. Only a null result takes the missing-id path; the same
      // holds for the SampleCoverVideo lookup below.
      ExpandableTextView ClassCapacity = (ExpandableTextView) rootView.findViewById(id);
      if (ClassCapacity == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.Location;
      TextView Location = (TextView) rootView.findViewById(id);
      if (Location == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.LocationIcon;
      ImageView LocationIcon = (ImageView) rootView.findViewById(id);
      if (LocationIcon == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.agVideo;
      SampleCoverVideo agVideo = (SampleCoverVideo) rootView.findViewById(id);
      if (agVideo == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.age_img;
      ImageView ageImg = (ImageView) rootView.findViewById(id);
      if (ageImg == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.age_layout;
      ConstraintLayout ageLayout = (ConstraintLayout) rootView.findViewById(id);
      if (ageLayout == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.age_text;
      TextView ageText = (TextView) rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.audit;
      TextView audit = (TextView) rootView.findViewById(id);
      if (audit == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.banIng;
      ImageView banIng = (ImageView) rootView.findViewById(id);
      if (banIng == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.comment;
      ImageView comment = (ImageView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.comment_count;
      TextView commentCount = (TextView) rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.contact_details;
      TextView contactDetails = (TextView) rootView.findViewById(id);
      if (contactDetails == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.dashan_img;
      ImageView dashanImg = (ImageView) rootView.findViewById(id);
      if (dashanImg == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.dashan_text;
      TextView dashanText = (TextView) rootView.findViewById(id);
      if (dashanText == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.delete;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.dynamic;
      ConstraintLayout dynamic = (ConstraintLayout) rootView.findViewById(id);
      if (dynamic == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.getUser;
      LinearLayout getUser = (LinearLayout) rootView.findViewById(id);
      if (getUser == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.great;
      ImageView great = (ImageView) rootView.findViewById(id);
      if (great == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.great_count;
      TextView greatCount = (TextView) rootView.findViewById(id);
      if (greatCount == null) {
        break missingId;
      }

      // The root is reused here without a search, so this step can never trigger the missing-id
      // path.
      ConstraintLayout mainC = (ConstraintLayout) rootView;

      // This id is resolved through the imported R class of another package, not
      // com.galletor.makefriends.R. It must still match a view inside this layout.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // This id comes from com.frame.R, a third R class. Like name, it has to match a view inside
      // this layout for the lookup to return non-null.
      id = com.frame.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.tupian;
      ImageView tupian = (ImageView) rootView.findViewById(id);
      if (tupian == null) {
        break missingId;
      }

      // Reaching this point means all 25 lookups returned views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DynamicItemBinding((ConstraintLayout) rootView, Avatar, Certification,
          ClassCapacity, Location, LocationIcon, agVideo, ageImg, ageLayout, ageText, audit, banIng,
          comment, commentCount, contactDetails, dashanImg, dashanText, delete, dynamic, getUser,
          great, greatCount, mainC, name, recycleView, time, tupian);
    }
    // id still holds the value from the failing lookup, so the message names one view only: the
    // first missing one in search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
