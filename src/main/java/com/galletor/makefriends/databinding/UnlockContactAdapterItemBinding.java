/*
 * Gives typed access to the views of the unlock_contact_adapter_item layout. That is a
 * ConstraintLayout root, also exposed as mainBack, holding the money, oldMoney and title
 * TextViews. The inflate overloads inflate the layout detached, attach it only when asked, and
 * defer to bind. bind looks up the three TextViews in order and returns a binding or throws,
 * naming the first missing one.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class UnlockContactAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainBack;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView oldMoney;

  @NonNull
  public final TextView title;

  private UnlockContactAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainBack, @NonNull TextView money, @NonNull TextView oldMoney,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainBack = mainBack;
    this.money = money;
    this.oldMoney = oldMoney;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockContactAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for layout parameters, so the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockContactAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. A true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.unlock_contact_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockContactAdapterItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // mainBack is the root itself, so no lookup is made and nothing can be missing here. id is
      // first set at the money lookup, and no break can happen before that.
      ConstraintLayout mainBack = (ConstraintLayout) rootView;

      // From here the lookups can fail. If money is found but oldMoney is not, id stays
      // R.id.oldMoney and that name appears in the exception.
      id = R.id.money;
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      id = R.id.oldMoney;
      TextView oldMoney = rootView.findViewById(R.id.oldMoney);
      if (oldMoney == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView and mainBack are the same object, cast to ConstraintLayout, so getRoot and
      // mainBack return one view.
      return new UnlockContactAdapterItemBinding((ConstraintLayout) rootView, mainBack, money,
          oldMoney, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
