/*
 * Binds the views of the activity_request_refund layout to public final fields so callers use
 * typed references instead of repeated lookups. Either inflate method creates the layout and hands
 * its root to bind, or a caller runs bind on a root it inflated itself. bind looks up each
 * required view in a fixed order and stops at the first one it cannot find. It builds the binding
 * through the private constructor only when every lookup succeeds, and the result holds nothing
 * but the views it found.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityRequestRefundBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts the root it is given to
   * ConstraintLayout, so a layout with any other root type fails with a ClassCastException before
   * this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView left1Img;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView query;

  @NonNull
  public final ConstraintLayout reasonCon;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout refundStatusCon;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final TextView shoppingName;

  @NonNull
  public final ConstraintLayout statusCon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textCount;

  /**
   * A nested binding rather than a view. bind wraps the view that carries the com.frame.R title id
   * with TitleItemBinding.bind and stores the result here.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView xImg;

  /**
   * Private, so bind is the only way to create an instance. bind passes each view only after its
   * null check, so every view field holds a view found in the tree.
   */
  private ActivityRequestRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull EditText editText, @NonNull TextView hintText,
      @NonNull ImageView left1Img, @NonNull ImageView leftImg, @NonNull TextView money,
      @NonNull TextView moneyText, @NonNull TextView query, @NonNull ConstraintLayout reasonCon,
      @NonNull TextView reasonText, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout refundStatusCon, @NonNull TextView refundText,
      @NonNull ImageView shoppingImg, @NonNull TextView shoppingName,
      @NonNull ConstraintLayout statusCon, @NonNull TextView statusText, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView textCount, @NonNull TitleItemBinding title,
      @NonNull View view1, @NonNull View view2, @NonNull View viewTop, @NonNull ImageView xImg) {
    this.rootView = rootView;
    this.count = count;
    this.editText = editText;
    this.hintText = hintText;
    this.left1Img = left1Img;
    this.leftImg = leftImg;
    this.money = money;
    this.moneyText = moneyText;
    this.query = query;
    this.reasonCon = reasonCon;
    this.reasonText = reasonText;
    this.recycleView = recycleView;
    this.refundStatusCon = refundStatusCon;
    this.refundText = refundText;
    this.shoppingImg = shoppingImg;
    this.shoppingName = shoppingName;
    this.statusCon = statusCon;
    this.statusText = statusText;
    this.text = text;
    this.text2 = text2;
    this.textCount = textCount;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
    this.viewTop = viewTop;
    this.xImg = xImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has nothing to build the root's layout params
    // from and drops the root's layout_ attributes. Use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching stays false
    // because an inflate that attaches returns the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_request_refund, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in this fixed order and only the first absent view is reported. For example, if
    // both money and query were missing, the checks pass count through leftImg, break at money
    // with id set to R.id.money, and query is never looked up.
    missingId: {
      id = R.id.count;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another type throws a ClassCastException at this assignment instead of reaching the
      // missing-view path.
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(R.id.hint_text);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.left1_img;
      ImageView left1Img = rootView.findViewById(R.id.left1_img);
      if (left1Img == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(R.id.left_img);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = rootView.findViewById(R.id.money_text);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(R.id.query);
      if (query == null) {
        break missingId;
      }

      id = R.id.reason_con;
      ConstraintLayout reasonCon = rootView.findViewById(R.id.reason_con);
      if (reasonCon == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(R.id.reason_text);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(R.id.recycle_view);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refund_status_con;
      ConstraintLayout refundStatusCon = rootView.findViewById(R.id.refund_status_con);
      if (refundStatusCon == null) {
        break missingId;
      }

      id = R.id.refund_text;
      TextView refundText = rootView.findViewById(R.id.refund_text);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      ImageView shoppingImg = rootView.findViewById(R.id.shopping_img);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shopping_name;
      TextView shoppingName = rootView.findViewById(R.id.shopping_name);
      if (shoppingName == null) {
        break missingId;
      }

      id = R.id.status_con;
      ConstraintLayout statusCon = rootView.findViewById(R.id.status_con);
      if (statusCon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      // The ids for text, text2 and title come from com.frame.R rather than the app's R class, so
      // these views are matched by that package's ids.
      id = com.frame.R.id.text;
      TextView text = rootView.findViewById(com.frame.R.id.text);
      if (text == null) {
        break missingId;
      }

      id = com.frame.R.id.text2;
      TextView text2 = rootView.findViewById(com.frame.R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(R.id.text_count);
      if (textCount == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      // Looked up as a plain View, since only the nested binding built from it is stored.
      View title = rootView.findViewById(com.frame.R.id.title);
      if (title == null) {
        break missingId;
      }
      // Anything TitleItemBinding.bind throws leaves this method as is, without the missing-view
      // message below.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      // This id is taken from another library's R class rather than the app's own.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.x_img;
      ImageView xImg = rootView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.x_img);
      if (xImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView happens here, after all
      // lookups are done.
      return new ActivityRequestRefundBinding((ConstraintLayout) rootView, count, editText,
          hintText, left1Img, leftImg, money, moneyText, query, reasonCon, reasonText, recycleView,
          refundStatusCon, refundText, shoppingImg, shoppingName, statusCon, statusText, text,
          text2, textCount, binding_title, view1, view2, viewTop, xImg);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, for
    // example one ending in id/count when the first check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
