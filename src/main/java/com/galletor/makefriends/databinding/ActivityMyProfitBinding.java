/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers read fields instead of calling findViewById. Both inflate overloads build the view tree
 * and hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up fourteen views by ID in a fixed order, wraps the title view in its own TitleItemBinding, and
 * passes everything to the private constructor. If a lookup returns null, bind stops there and
 * throws rather than returning a partly filled object.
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

import com.tencent.qcloud.tuikit.tuicallkit.R;

public final class ActivityMyProfitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView candy;

  @NonNull
  public final TextView candyCount;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView itemCandy;

  @NonNull
  public final ConstraintLayout kCon;

  /**
   * This is a nested binding, not a raw View. bind finds the view under the com.frame.R title ID
   * and passes it to TitleItemBinding.bind, which resolves that sub-layout's own children.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final LinearLayout titleLine;

  @NonNull
  public final TextView titleMsg;

  @NonNull
  public final TextView tixianText;

  @NonNull
  public final TextView toCandy;

  @NonNull
  public final TextView toDayCandy;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so an instance can only come from bind, after every argument has
   * been checked as non-null.
   */
  private ActivityMyProfitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView candy,
      @NonNull TextView candyCount, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull TextView item3, @NonNull TextView itemCandy, @NonNull ConstraintLayout kCon,
      @NonNull TitleItemBinding title, @NonNull LinearLayout titleLine, @NonNull TextView titleMsg,
      @NonNull TextView tixianText, @NonNull TextView toCandy, @NonNull TextView toDayCandy,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.candy = candy;
    this.candyCount = candyCount;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.itemCandy = itemCandy;
    this.kCon = kCon;
    this.title = title;
    this.titleLine = titleLine;
    this.titleMsg = titleMsg;
    this.tixianText = tixianText;
    this.toCandy = toCandy;
    this.toDayCandy = toDayCandy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams generated from a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built from it. Attaching is
    // always false here, because an attaching inflate returns the parent, while bind needs the
    // layout's own root.
    View root = inflater.inflate(2131492943, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the view that was not found.
    int id;
    // Lookups run top to bottom, and the first null breaks out past the constructor call. For
    // example, if candy and candy_count exist but item_1 does not, id equals R.id.item_1 at the
    // break and the exception names that resource.
    missingId: {
      id = R.id.candy;
      TextView candy = (TextView) rootView.findViewById(id);
      if (candy == null) {
        break missingId;
      }

      id = R.id.candy_count;
      TextView candyCount = (TextView) rootView.findViewById(id);
      if (candyCount == null) {
        break missingId;
      }

      id = R.id.item_1;
      TextView item1 = (TextView) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      TextView item2 = (TextView) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      TextView item3 = (TextView) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_candy;
      TextView itemCandy = (TextView) rootView.findViewById(id);
      if (itemCandy == null) {
        break missingId;
      }

      id = R.id.k_con;
      ConstraintLayout kCon = (ConstraintLayout) rootView.findViewById(id);
      if (kCon == null) {
        break missingId;
      }

      // This ID comes from com.frame.R rather than the imported R class. A missing title view is
      // caught here, before TitleItemBinding.bind runs.
      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.title_line;
      LinearLayout titleLine = (LinearLayout) rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = (TextView) rootView.findViewById(id);
      if (titleMsg == null) {
        break missingId;
      }

      id = R.id.tixian_text;
      TextView tixianText = (TextView) rootView.findViewById(id);
      if (tixianText == null) {
        break missingId;
      }

      id = R.id.to_candy;
      TextView toCandy = (TextView) rootView.findViewById(id);
      if (toCandy == null) {
        break missingId;
      }

      id = R.id.to_day_candy;
      TextView toDayCandy = (TextView) rootView.findViewById(id);
      if (toDayCandy == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded.
      return new ActivityMyProfitBinding((ConstraintLayout) rootView, candy, candyCount, item1,
          item2, item3, itemCandy, kCon, binding_title, titleLine, titleMsg, tixianText, toCandy,
          toDayCandy, viewPager);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
