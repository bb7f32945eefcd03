/*
 * Binds a ConstraintLayout dialog layout with fifteen children: a CheckBox, two nested
 * ConstraintLayouts, six text views, four images, two LinearLayouts, a RecyclerView and a plain
 * View. inflate creates the tree from a layout resource, optionally attaches it, and passes the
 * root to bind. bind resolves the fifteen ids in declaration order and either builds the binding
 * through the private constructor or throws, naming the first missing id. Three ids, checkbox,
 * line1 and time, come from the imported R class; the rest are literals.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class NewPayDialogItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the given view to that class before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Nested ConstraintLayouts, separate from the root. bind casts each lookup result to that class.
   */
  @NonNull
  public final ConstraintLayout conWx;

  @NonNull
  public final ConstraintLayout conZfb;

  @NonNull
  public final TextView confirmPayment;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView item1;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView selectZfb;

  @NonNull
  public final TextView time;

  /**
   * Held as a plain View with no cast in bind, so the layout may use any view type under this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView zfbImg;

  @NonNull
  public final TextView zhifu;

  /**
   * Parameters are positional and several share a type, so arguments passed in the wrong order
   * would still compile. bind, the only caller shown, passes them in field order.
   */
  private NewPayDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout conWx, @NonNull ConstraintLayout conZfb,
      @NonNull TextView confirmPayment, @NonNull TextView cost, @NonNull ImageView dismiss,
      @NonNull TextView item1, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull RecyclerView recycleView, @NonNull ImageView selectZfb, @NonNull TextView time,
      @NonNull View view, @NonNull ImageView zfbImg, @NonNull TextView zhifu) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.conWx = conWx;
    this.conZfb = conZfb;
    this.confirmPayment = confirmPayment;
    this.cost = cost;
    this.dismiss = dismiss;
    this.item1 = item1;
    this.line1 = line1;
    this.line2 = line2;
    this.recycleView = recycleView;
    this.selectZfb = selectZfb;
    this.time = time;
    this.view = view;
    this.zfbImg = zfbImg;
    this.zhifu = zhifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPayDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPayDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and never attaches the view itself.
    // addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(2131493373, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPayDialogItemBinding bind(@NonNull View rootView) {
    // One int tracks the current id, so all fifteen failure branches share the single throw after
    // the block.
    int id;
    missingId: {
      id = R.id.checkbox;
      // If a view with this id is of another class, this cast throws ClassCastException instead of
      // reaching the missing-view exception.
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = 2131296695;
      // findViewById searches the root and all its descendants, and it returns the root itself if
      // the root carries the id.
      ConstraintLayout conWx = (ConstraintLayout) rootView.findViewById(id);
      if (conWx == null) {
        break missingId;
      }

      id = 2131296696;
      ConstraintLayout conZfb = (ConstraintLayout) rootView.findViewById(id);
      if (conZfb == null) {
        break missingId;
      }

      id = 2131296700;
      TextView confirmPayment = (TextView) rootView.findViewById(id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = 2131296737;
      TextView cost = (TextView) rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = 2131296808;
      ImageView dismiss = (ImageView) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = 2131297193;
      TextView item1 = (TextView) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      // line1's id comes from the imported R class, while line2 just below uses a literal.
      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131297278;
      LinearLayout line2 = (LinearLayout) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131297773;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = 2131297942;
      ImageView selectZfb = (ImageView) rootView.findViewById(id);
      if (selectZfb == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = 2131298358;
      // No cast is needed here because the field is a plain View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = 2131298461;
      ImageView zfbImg = (ImageView) rootView.findViewById(id);
      if (zfbImg == null) {
        break missingId;
      }

      id = 2131298463;
      TextView zhifu = (TextView) rootView.findViewById(id);
      if (zhifu == null) {
        break missingId;
      }

      // Reached only if none of the fifteen lookups returned null.
      return new NewPayDialogItemBinding((ConstraintLayout) rootView, checkbox, conWx, conZfb,
          confirmPayment, cost, dismiss, item1, line1, line2, recycleView, selectZfb, time, view,
          zfbImg, zhifu);
    }
    // Example: if line2 is absent, the lookups for checkbox through line1 succeed, id holds
    // line2's value, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
