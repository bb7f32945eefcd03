/*
 * Binds the activity_group_chat_party layout to seven typed child views under a ConstraintLayout
 * root. Both inflate overloads build the tree and pass its root to bind. bind finds each required
 * view by ID and calls the private constructor only after every lookup succeeds. A missing view
 * ends bind with an exception that names the first absent ID, so no binding with a null field is
 * ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

public final class ActivityGroupChatPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView leftImg;

  /**
   * Unlike an included section, title is a plain LinearLayout view, so bind looks it up directly
   * with no nested binding.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ViewPager2 viewPagerF;

  private ActivityGroupChatPartyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView leftImg, @NonNull LinearLayout title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull ViewPager2 viewPagerF) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.leftImg = leftImg;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.viewPagerF = viewPagerF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches the root itself. The
    // explicit addView below does that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_chat_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatPartyBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id takes that view's ID, in the order img1, img2, left_img, title,
    // title1, title2, viewPagerF. When a lookup returns null, the break leaves id pointing at that
    // view, and later lookups never run.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById is typed by the variable, so a view with this ID that is not a LinearLayout
      // fails here with a ClassCastException rather than breaking.
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.viewPagerF;
      ViewPager2 viewPagerF = rootView.findViewById(id);
      if (viewPagerF == null) {
        break missingId;
      }

      // All seven views are present at this point. The root itself must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityGroupChatPartyBinding((ConstraintLayout) rootView, img1, img2, leftImg,
          title, title1, title2, viewPagerF);
    }
    // getResourceName turns the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
