/*
 * Connects the activity_my_order layout to typed fields. inflate builds the tree from
 * R.layout.activity_my_order and passes its root to bind. bind finds eleven plain child views,
 * wraps the title view in a TitleItemBinding, and then finds view_pager. All thirteen results
 * reach the private constructor along with the root, which is cast to ConstraintLayout. The five
 * ImageView fields and five TextView fields each line up with ids that share a prefix, such as
 * Refund_img and Refund_text. Every such pair is looked up in that img-then-text order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

/**
 * The binding holds only final references, so all thirteen child fields and the root are fixed
 * once bind returns.
 */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their ids and keep the case of the first letter.
   * Dropshipping_img becomes DropshippingImg, which is why some fields start with a capital
   * letter.
   */
  @NonNull
  public final ImageView DropshippingImg;

  @NonNull
  public final TextView DropshippingText;

  @NonNull
  public final ImageView RefundImg;

  @NonNull
  public final TextView RefundText;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ImageView completedImg;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ImageView pendingReceiptImg;

  @NonNull
  public final TextView pendingReceiptText;

  /**
   * Holds a nested binding for the included title view rather than the view itself.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the order of the lookups in bind, with the title binding in place of the raw
   * title view. Callers outside this class cannot reach the constructor.
   */
  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView DropshippingImg, @NonNull TextView DropshippingText,
      @NonNull ImageView RefundImg, @NonNull TextView RefundText, @NonNull ImageView allImg,
      @NonNull TextView allText, @NonNull ImageView completedImg, @NonNull TextView completedText,
      @NonNull ConstraintLayout conLayout, @NonNull ImageView pendingReceiptImg,
      @NonNull TextView pendingReceiptText, @NonNull TitleItemBinding title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.DropshippingImg = DropshippingImg;
    this.DropshippingText = DropshippingText;
    this.RefundImg = RefundImg;
    this.RefundText = RefundText;
    this.allImg = allImg;
    this.allText = allText;
    this.completedImg = completedImg;
    this.completedText = completedText;
    this.conLayout = conLayout;
    this.pendingReceiptImg = pendingReceiptImg;
    this.pendingReceiptText = pendingReceiptText;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. It must be non-null when
    // attachToParent is true, since the root is then added to it by hand.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so it still names the failed lookup after a break.
    int id;
    // Fourteen checks run in a fixed order: five pairs of Dropshipping, Refund, all, completed and
    // pending_receipt views interleaved with con_layout, then title, then view_pager. The first
    // null result ends the search.
    missingId: {
      id = R.id.Dropshipping_img;
      ImageView DropshippingImg = rootView.findViewById(id);
      if (DropshippingImg == null) {
        break missingId;
      }

      id = R.id.Dropshipping_text;
      TextView DropshippingText = rootView.findViewById(id);
      if (DropshippingText == null) {
        break missingId;
      }

      id = R.id.Refund_img;
      ImageView RefundImg = rootView.findViewById(id);
      if (RefundImg == null) {
        break missingId;
      }

      id = R.id.Refund_text;
      TextView RefundText = rootView.findViewById(id);
      if (RefundText == null) {
        break missingId;
      }

      id = R.id.all_img;
      ImageView allImg = rootView.findViewById(id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.all_text;
      TextView allText = rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.completed_img;
      ImageView completedImg = rootView.findViewById(id);
      if (completedImg == null) {
        break missingId;
      }

      id = R.id.completed_text;
      TextView completedText = rootView.findViewById(id);
      if (completedText == null) {
        break missingId;
      }

      id = R.id.con_layout;
      ConstraintLayout conLayout = rootView.findViewById(id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.pending_receipt_img;
      ImageView pendingReceiptImg = rootView.findViewById(id);
      if (pendingReceiptImg == null) {
        break missingId;
      }

      id = R.id.pending_receipt_text;
      TextView pendingReceiptText = rootView.findViewById(id);
      if (pendingReceiptText == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View so that a missing title is caught by the same null check as the
      // other views.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before the view_pager lookup, so an exception from TitleItemBinding.bind propagates
      // before a missing pager could be reported.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after every child has been found.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, DropshippingImg,
          DropshippingText, RefundImg, RefundText, allImg, allText, completedImg, completedText,
          conLayout, pendingReceiptImg, pendingReceiptText, binding_title, viewPager);
    }
    // With all_text missing, for example, the message is "Missing required view with ID:
    // com.galletor.makefriends:id/all_text". Any views missing after it in the lookup order go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
