/*
 * Binds the activity_product_details layout, exposing twenty-three required child views as typed
 * final fields. Among them are a WebView, a ViewPager, a RecyclerView, a NestedScrollView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which resolves each id in field order
 * and constructs the holder only after all of them are found. A missing view stops the lookups at
 * once, and bind throws a NullPointerException carrying that id's resource name. Several id
 * constants come from other packages' resource classes rather than the app's own.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletor.makefriends.R;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Private backing for getRoot; it is the same view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Integral;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView dian;

  @NonNull
  public final ImageView dianH;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView idI;

  /**
   * Stored as found; nothing in this holder configures the WebView or loads content into it, so
   * that belongs to the code using the field.
   */
  @NonNull
  public final WebView imgIntroduce;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textIntroduce;

  /**
   * Held as a plain LinearLayout; no nested binding is built for this section.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView titleView;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Bound without an adapter; the holder only finds the pager and leaves filling it to the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView whileLeftImg;

  /**
   * Argument order must match the call at the end of bind, since most parameters share a type and
   * a swap would still compile.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Integral, @NonNull TextView actualPrice, @NonNull TextView add,
      @NonNull TextView count, @NonNull ImageView dian, @NonNull ImageView dianH,
      @NonNull TextView exchange, @NonNull TextView idI, @NonNull WebView imgIntroduce,
      @NonNull ImageView leftImg, @NonNull TextView name, @NonNull TextView name1,
      @NonNull TextView originalPrice, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textIntroduce, @NonNull LinearLayout title, @NonNull ImageView titleView,
      @NonNull View view, @NonNull View view1, @NonNull ViewPager viewPager,
      @NonNull ImageView whileLeftImg) {
    this.rootView = rootView;
    this.Integral = Integral;
    this.actualPrice = actualPrice;
    this.add = add;
    this.count = count;
    this.dian = dian;
    this.dianH = dianH;
    this.exchange = exchange;
    this.idI = idI;
    this.imgIntroduce = imgIntroduce;
    this.leftImg = leftImg;
    this.name = name;
    this.name1 = name1;
    this.originalPrice = originalPrice;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.swipe = swipe;
    this.textIntroduce = textIntroduce;
    this.title = title;
    this.titleView = titleView;
    this.view = view;
    this.view1 = view1;
    this.viewPager = viewPager;
    this.whileLeftImg = whileLeftImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params from
    // the parent without adding the view, so root is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A null result breaks to the code after this labelled block with id set to the failed lookup,
    // so the error below names exactly that view; success returns from inside the block.
    missingId: {
      id = R.id.Integral;
      TextView Integral = rootView.findViewById(id);
      if (Integral == null) {
        break missingId;
      }

      id = R.id.actualPrice;
      TextView actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      // This id constant is read from another package's resource class, unlike the neighbouring
      // lookups; findViewById matches on the integer value alone.
      id = com.frame.R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dian;
      ImageView dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.dianH;
      ImageView dianH = rootView.findViewById(id);
      if (dianH == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.idI;
      TextView idI = rootView.findViewById(id);
      if (idI == null) {
        break missingId;
      }

      id = R.id.imgIntroduce;
      WebView imgIntroduce = rootView.findViewById(id);
      if (imgIntroduce == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      // As with add, this id comes from a different package's resource class, and the view found
      // is required to be a TextView.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.textIntroduce;
      TextView textIntroduce = rootView.findViewById(id);
      if (textIntroduce == null) {
        break missingId;
      }

      // Another id drawn from a different package's resource class; the view it finds is kept as a
      // LinearLayout.
      id = com.frame.R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      ImageView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The pager's id is also taken from another package's resource class rather than the app's
      // own.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whileLeftImg;
      ImageView whileLeftImg = rootView.findViewById(id);
      if (whileLeftImg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, otherwise a ClassCastException is thrown after all
      // the lookups have already succeeded.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, Integral, actualPrice,
          add, count, dian, dianH, exchange, idI, imgIntroduce, leftImg, name, name1, originalPrice,
          recycleView, scrollView, swipe, textIntroduce, title, titleView, view, view1, viewPager,
          whileLeftImg);
    }
    // Converts the failed id to its package:type/entry name for the message; for instance, a
    // missing swipe gives a message ending in id/swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
