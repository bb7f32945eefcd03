/*
 * Gives typed field access to the views of the activity_invitation layout. Both inflate overloads
 * end in bind, which can also take a root inflated elsewhere. bind finds every required view under
 * that root and wraps the included title view in a TitleItemBinding. Only then does it call the
 * private constructor, so a returned instance never holds a null field.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final LinearLayout titleLine;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull TextView invitation, @NonNull TitleItemBinding title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull LinearLayout titleLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.countText = countText;
    this.invitation = invitation;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleLine = titleLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, because with true the inflater
    // returns the parent rather than the new root that bind must cast. The parent still supplies
    // the root's layout params, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // message after the block names it. For example, if countText is found but invitation is not,
    // the message names R.id.invitation.
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitation = rootView.findViewById(id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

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

      id = R.id.titleLine;
      LinearLayout titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      // The ID view_pager differs from the field name viewPager, so renaming one side means
      // editing this lookup.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; other root types throw
      // ClassCastException only after every lookup has passed.
      return new ActivityInvitationBinding(
          (ConstraintLayout) rootView, countText, invitation, binding_title, title1, title2,
          title3, titleLine, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
