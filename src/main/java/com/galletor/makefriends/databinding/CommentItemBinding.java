/*
 * Wraps an inflated comment_item view and exposes thirteen required children as public final
 * fields. Among them are a nested ConstraintLayout, a RecyclerView and two views typed only as
 * View. Callers either inflate the layout, which then goes to bind, or call bind on a view they
 * already have. bind resolves the children in a fixed order and throws on the first one it cannot
 * find, so any binding it returns has every field set.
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

import com.galletor.makefriends.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Avatar;

  @NonNull
  public final ImageView ageImg;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView great;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so that instances are only made by bind after all thirteen lookups succeed; it just
   * stores the references.
   */
  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Avatar,
      @NonNull ImageView ageImg, @NonNull ConstraintLayout ageLayout, @NonNull TextView ageText,
      @NonNull TextView comment, @NonNull TextView commentCount, @NonNull ImageView great,
      @NonNull TextView name, @NonNull RecyclerView recycleView, @NonNull TextView reply,
      @NonNull TextView replyText, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.Avatar = Avatar;
    this.ageImg = ageImg;
    this.ageLayout = ageLayout;
    this.ageText = ageText;
    this.comment = comment;
    this.commentCount = commentCount;
    this.great = great;
    this.name = name;
    this.recycleView = recycleView;
    this.reply = reply;
    this.replyText = replyText;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the root is added exactly once, by the addView
    // call below; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Records each ID just before its lookup, so the error path below can report which view was
    // absent.
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw, so a
    // partial binding is never built.
    missingId: {
      id = R.id.Avatar;
      ImageView Avatar = rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      id = R.id.age_img;
      ImageView ageImg = rootView.findViewById(id);
      if (ageImg == null) {
        break missingId;
      }

      id = R.id.age_layout;
      // This ageLayout is a ConstraintLayout inside the root, found by its own ID, and is distinct
      // from rootView.
      ConstraintLayout ageLayout = rootView.findViewById(id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.great;
      ImageView great = rootView.findViewById(id);
      if (great == null) {
        break missingId;
      }

      // The IDs for name and reply_text come from R classes in other packages, so the layout has
      // to declare those exact entries.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // findViewById's generic return is assigned as a RecyclerView. If the view with this ID is
      // some other class, the assignment fails with ClassCastException rather than a null.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.reply_text;
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are typed only as View, so any widget class carrying these IDs satisfies
      // the lookup.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CommentItemBinding((ConstraintLayout) rootView, Avatar, ageImg, ageLayout, ageText,
          comment, commentCount, great, name, recycleView, reply, replyText, view1, view2);
    }
    // For example, a missing comment_count view ends in a NullPointerException whose message
    // carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
