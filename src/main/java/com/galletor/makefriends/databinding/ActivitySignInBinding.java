/*
 * Binds the activity_sign_in layout to 28 typed fields plus its root. inflate builds the view
 * tree, and bind resolves every required child by id. bind returns one instance that holds them
 * all or throws with the name of the first id it could not find. The child under the title id is
 * wrapped by TitleItemBinding rather than stored as a view. The root must be a ConstraintLayout,
 * because bind casts the view it receives to that type. Once built, every field is fixed and
 * non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ProductRecycleView;

  @NonNull
  public final TextView Redeem;

  @NonNull
  public final RecyclerView TaskRecycleView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  /**
   * Unlike line, line1 and line3, this one is a ConstraintLayout. The view under the line2 id must
   * have that type, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout line2;

  @NonNull
  public final LinearLayout line3;

  /**
   * Seven TextViews come from the o1 to o7 ids, and each is a separate required lookup in bind.
   */
  @NonNull
  public final TextView o1;

  @NonNull
  public final TextView o2;

  @NonNull
  public final TextView o3;

  @NonNull
  public final TextView o4;

  @NonNull
  public final TextView o5;

  @NonNull
  public final TextView o6;

  @NonNull
  public final TextView o7;

  /**
   * NestedScrollView, so the view under scrollView must be that class or a subclass.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signIn;

  /**
   * Seven TextViews come from the t1 to t7 ids, and each is checked in bind just like o1 to o7.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView text;

  /**
   * Holds a binding for the included title view. Its inner views are reached through this object,
   * not by lookups here.
   */
  @NonNull
  public final TitleItemBinding title;

  /**
   * Typed as plain View, so any view under the view or view1 ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ProductRecycleView, @NonNull TextView Redeem,
      @NonNull RecyclerView TaskRecycleView, @NonNull TextView integral, @NonNull LinearLayout line,
      @NonNull LinearLayout line1, @NonNull ConstraintLayout line2, @NonNull LinearLayout line3,
      @NonNull TextView o1, @NonNull TextView o2, @NonNull TextView o3, @NonNull TextView o4,
      @NonNull TextView o5, @NonNull TextView o6, @NonNull TextView o7,
      @NonNull NestedScrollView scrollView, @NonNull TextView signIn, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView text,
      @NonNull TitleItemBinding title, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ProductRecycleView = ProductRecycleView;
    this.Redeem = Redeem;
    this.TaskRecycleView = TaskRecycleView;
    this.integral = integral;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.o1 = o1;
    this.o2 = o2;
    this.o3 = o3;
    this.o4 = o4;
    this.o5 = o5;
    this.o6 = o6;
    this.o7 = o7;
    this.scrollView = scrollView;
    this.signIn = signIn;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.text = text;
    this.title = title;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root, which bind casts. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The 28 lookups run in the order written, which sorts the names by character code with
    // capitalized ones first, and they stop at the first miss. If o3 and t2 were both absent, o3
    // is checked first. The message then names only o3, and t2 is never looked up.
    missingId: {
      id = R.id.ProductRecycleView;
      RecyclerView ProductRecycleView = rootView.findViewById(id);
      if (ProductRecycleView == null) {
        break missingId;
      }

      id = R.id.Redeem;
      TextView Redeem = rootView.findViewById(id);
      if (Redeem == null) {
        break missingId;
      }

      id = R.id.TaskRecycleView;
      RecyclerView TaskRecycleView = rootView.findViewById(id);
      if (TaskRecycleView == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      // findViewById is generic, so the result is cast to ConstraintLayout at this assignment. A
      // different view type under line2 throws ClassCastException instead of reaching the null
      // check.
      ConstraintLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView o1 = rootView.findViewById(id);
      if (o1 == null) {
        break missingId;
      }

      id = R.id.o2;
      TextView o2 = rootView.findViewById(id);
      if (o2 == null) {
        break missingId;
      }

      id = R.id.o3;
      TextView o3 = rootView.findViewById(id);
      if (o3 == null) {
        break missingId;
      }

      id = R.id.o4;
      TextView o4 = rootView.findViewById(id);
      if (o4 == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView o5 = rootView.findViewById(id);
      if (o5 == null) {
        break missingId;
      }

      id = R.id.o6;
      TextView o6 = rootView.findViewById(id);
      if (o6 == null) {
        break missingId;
      }

      id = R.id.o7;
      TextView o7 = rootView.findViewById(id);
      if (o7 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextView signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = rootView.findViewById(id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = rootView.findViewById(id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only once the title view is found and before view and view1 are checked, so a later
      // miss discards this nested binding.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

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

      // Reached only when all 28 lookups succeeded. The cast fails with ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivitySignInBinding((ConstraintLayout) rootView, ProductRecycleView, Redeem,
          TaskRecycleView, integral, line, line1, line2, line3, o1, o2, o3, o4, o5, o6, o7,
          scrollView, signIn, t1, t2, t3, t4, t5, t6, t7, text, binding_title, view, view1);
    }
    // Only a break reaches here, so id holds the first missing view's id, which getResourceName
    // turns into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
