/*
 * Binds the activity_dynamic_details layout, rooted at a ConstraintLayout, to twelve typed fields.
 * Two of these are nested bindings: DynamicItemBinding for an included item layout and
 * TitleItemBinding for an included title. inflate produces the tree and calls bind. bind looks up
 * IDs in a fixed order, builds each nested binding as soon as its include root is found, and
 * throws naming the first absent ID. On success every field refers to a view in the same tree
 * whose top is getRoot.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomEdit;

  @NonNull
  public final ImageView dian;

  /**
   * A nested binding wrapping the include found at R.id.dynamic_include. It gives callers typed
   * access to that item's own views.
   */
  @NonNull
  public final DynamicItemBinding dynamicInclude;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycleViewA;

  @NonNull
  public final ImageView send;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  /**
   * Private; only bind calls it. Pairs of the same type (bottomEdit and line1, dian and send, view
   * and view11) can be swapped without a compile error, so the order must match the call in bind.
   */
  private ActivityDynamicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomEdit, @NonNull ImageView dian,
      @NonNull DynamicItemBinding dynamicInclude, @NonNull EditText editText,
      @NonNull LinearLayout line1, @NonNull TextView number, @NonNull RecyclerView recycleViewA,
      @NonNull ImageView send, @NonNull SwipeRefreshLayout swipe, @NonNull TitleItemBinding title,
      @NonNull View view, @NonNull View view11) {
    this.rootView = rootView;
    this.bottomEdit = bottomEdit;
    this.dian = dian;
    this.dynamicInclude = dynamicInclude;
    this.editText = editText;
    this.line1 = line1;
    this.number = number;
    this.recycleViewA = recycleViewA;
    this.send = send;
    this.swipe = swipe;
    this.title = title;
    this.view = view;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent supplies layout params, and addView
    // below attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bottom_edit;
      LinearLayout bottomEdit = rootView.findViewById(id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.dian;
      ImageView dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.dynamic_include;
      View dynamicInclude = rootView.findViewById(id);
      if (dynamicInclude == null) {
        break missingId;
      }
      // Built as soon as its root is found, before editText and the later views are checked. Its
      // bind therefore runs even if a later lookup fails and throws.
      DynamicItemBinding binding_dynamicInclude = DynamicItemBinding.bind(dynamicInclude);

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The ID recycleView_a feeds the field recycleViewA. It is the only RecyclerView in this
      // binding.
      id = R.id.recycleView_a;
      RecyclerView recycleViewA = rootView.findViewById(id);
      if (recycleViewA == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The second nested binding. It is created only after swipe has been found and before view
      // and view11 are checked.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // view and view11 are plain Views, and bind checks only that they exist.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Both nested bindings go in their declared
      // positions: dynamicInclude third and title tenth.
      return new ActivityDynamicDetailsBinding((ConstraintLayout) rootView, bottomEdit, dian,
          binding_dynamicInclude, editText, line1, number, recycleViewA, send, swipe, binding_title,
          view, view11);
    }
    // The break leaves id at the failed lookup. If send and swipe are both absent, send is checked
    // first, so only send's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
