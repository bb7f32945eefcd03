/*
 * Binds the limit_item layout, a ConstraintLayout root with ten child views exposed as final
 * fields: two ImageViews, a LinearLayout, a nested ConstraintLayout, five TextViews and one plain
 * View. Either inflate overload creates the tree and passes it to bind. bind resolves the ten IDs
 * in a fixed order and builds the holder only when all are present. Callers update the text and
 * image fields directly and attach getRoot where needed.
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

import com.galletor.makefriends.R;

public final class LimitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ConstraintLayout lineJ;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView newMoney;

  @NonNull
  public final TextView oldMoney;

  /**
   * Typed only as View, so any widget class under the progressBarView ID satisfies bind; callers
   * must cast it to reach methods beyond View.
   */
  @NonNull
  public final View progressBarView;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView title;

  private LimitItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView img, @NonNull LinearLayout line, @NonNull ConstraintLayout lineJ,
      @NonNull TextView moneyText, @NonNull TextView newMoney, @NonNull TextView oldMoney,
      @NonNull View progressBarView, @NonNull TextView scheduleText, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.img = img;
    this.line = line;
    this.lineJ = lineJ;
    this.moneyText = moneyText;
    this.newMoney = newMoney;
    this.oldMoney = oldMoney;
    this.progressBarView = progressBarView;
    this.scheduleText = scheduleText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root; a container that
    // later adds getRoot supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limit_item, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is missing the root stays attached to parent even though
      // the exception prevents a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; e.g. if the first six succeed and old_money is absent,
    // the exception names id/old_money and none of the later IDs are checked.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_j;
      ConstraintLayout lineJ = rootView.findViewById(id);
      if (lineJ == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.new_money;
      TextView newMoney = rootView.findViewById(id);
      if (newMoney == null) {
        break missingId;
      }

      id = R.id.old_money;
      TextView oldMoney = rootView.findViewById(id);
      if (oldMoney == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      View progressBarView = rootView.findViewById(id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = rootView.findViewById(id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LimitItemBinding((ConstraintLayout) rootView, icon, img, line, lineJ, moneyText,
          newMoney, oldMoney, progressBarView, scheduleText, title);
    }
    // Reached only by a break. getResourceName turns the int ID into a readable name and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
