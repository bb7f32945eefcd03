/*
 * Exposes the views of activity_distribution, a ConstraintLayout-rooted layout, as twenty-eight
 * typed fields. One of these fields is a nested TitleItemBinding for an included title layout.
 * Either inflate overload produces the tree and calls bind. bind resolves the IDs in a fixed
 * order, throws on the first absent one, and otherwise returns a single instance whose fields are
 * final. The layout holds two RecyclerViews, a SwipeRefreshLayout and a NestedScrollView, which
 * callers configure through these fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two RecyclerViews in this binding. AwardRecycle and recycleView come from distinct IDs,
   * so they are separate widgets set up independently.
   */
  @NonNull
  public final RecyclerView AwardRecycle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bingingImg;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final LinearLayout guizeLine;

  @NonNull
  public final ImageView imgSharing;

  @NonNull
  public final TextView integral;

  @NonNull
  public final ImageView jifenCon;

  @NonNull
  public final LinearLayout jifenLine;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView linkSharing;

  @NonNull
  public final ImageView myTdCon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView sName;

  /**
   * Found by ID like every other field, so bind only checks that it exists, not where it sits
   * relative to swipe.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * A separate field from text1, read from its own ID R.id.textt1.
   */
  @NonNull
  public final TextView textt1;

  @NonNull
  public final TitleItemBinding title;

  /**
   * Read from R.id.view_lin2, while viewLine below comes from R.id.viewLine. The two IDs use
   * different naming styles.
   */
  @NonNull
  public final View viewLin2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView xiaImg;

  /**
   * Private; only bind calls it. The argument list has 29 entries, including eleven TextViews,
   * seven ImageViews, three LinearLayouts, two RecyclerViews and two plain Views. Two same-typed
   * arguments swapped by position still compile but bind a field to the wrong view. Keep this
   * order identical to the call in bind.
   */
  private ActivityDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView AwardRecycle, @NonNull ImageView avatar, @NonNull ImageView bingingImg,
      @NonNull TextView code, @NonNull TextView copy, @NonNull TextView exchange,
      @NonNull LinearLayout guizeLine, @NonNull ImageView imgSharing, @NonNull TextView integral,
      @NonNull ImageView jifenCon, @NonNull LinearLayout jifenLine, @NonNull LinearLayout line,
      @NonNull ImageView linkSharing, @NonNull ImageView myTdCon, @NonNull TextView name,
      @NonNull RecyclerView recycleView, @NonNull TextView rule, @NonNull TextView sName,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView textt1, @NonNull TitleItemBinding title, @NonNull View viewLin2,
      @NonNull View viewLine, @NonNull ImageView xiaImg) {
    this.rootView = rootView;
    this.AwardRecycle = AwardRecycle;
    this.avatar = avatar;
    this.bingingImg = bingingImg;
    this.code = code;
    this.copy = copy;
    this.exchange = exchange;
    this.guizeLine = guizeLine;
    this.imgSharing = imgSharing;
    this.integral = integral;
    this.jifenCon = jifenCon;
    this.jifenLine = jifenLine;
    this.line = line;
    this.linkSharing = linkSharing;
    this.myTdCon = myTdCon;
    this.name = name;
    this.recycleView = recycleView;
    this.rule = rule;
    this.sName = sName;
    this.scrollView = scrollView;
    this.swipe = swipe;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textt1 = textt1;
    this.title = title;
    this.viewLin2 = viewLin2;
    this.viewLine = viewLine;
    this.xiaImg = xiaImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and addView below
    // does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.AwardRecycle;
      RecyclerView AwardRecycle = rootView.findViewById(id);
      if (AwardRecycle == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // IDs here mix snake_case (binging_img, img_sharing) and camelCase (guizeLine, jifenLine).
      // Fields are all camelCase, so the ID and field spellings differ only for the snake_case
      // ones.
      id = R.id.binging_img;
      ImageView bingingImg = rootView.findViewById(id);
      if (bingingImg == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.guizeLine;
      LinearLayout guizeLine = rootView.findViewById(id);
      if (guizeLine == null) {
        break missingId;
      }

      id = R.id.img_sharing;
      ImageView imgSharing = rootView.findViewById(id);
      if (imgSharing == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.jifen_con;
      ImageView jifenCon = rootView.findViewById(id);
      if (jifenCon == null) {
        break missingId;
      }

      // jifen_con above and jifenLine here are separate IDs with different types. Mixing them up
      // makes the typed assignment throw ClassCastException.
      id = R.id.jifenLine;
      LinearLayout jifenLine = rootView.findViewById(id);
      if (jifenLine == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.link_sharing;
      ImageView linkSharing = rootView.findViewById(id);
      if (linkSharing == null) {
        break missingId;
      }

      id = R.id.my_td_con;
      ImageView myTdCon = rootView.findViewById(id);
      if (myTdCon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The second RecyclerView, distinct from AwardRecycle found first.
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.s_name;
      TextView sName = rootView.findViewById(id);
      if (sName == null) {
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

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textt1;
      TextView textt1 = rootView.findViewById(id);
      if (textt1 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built here, before view_lin2, viewLine and xia_img are checked. If
      // one of those later lookups fails, TitleItemBinding.bind has already run and its result is
      // discarded when the exception is thrown.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view_lin2;
      View viewLin2 = rootView.findViewById(id);
      if (viewLin2 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xia_img;
      ImageView xiaImg = rootView.findViewById(id);
      if (xiaImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. binding_title fills the title position, between
      // textt1 and viewLin2, as the constructor expects.
      return new ActivityDistributionBinding((ConstraintLayout) rootView, AwardRecycle, avatar,
          bingingImg, code, copy, exchange, guizeLine, imgSharing, integral, jifenCon, jifenLine,
          line, linkSharing, myTdCon, name, recycleView, rule, sName, scrollView, swipe, text1,
          text2, text3, textt1, binding_title, viewLin2, viewLine, xiaImg);
    }
    // If text2 and xia_img are both absent, text2 is checked first, so only its full resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
