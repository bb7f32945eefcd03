/*
 * Holds typed references to the twenty-four views that the management_item layout requires, found
 * once so that callers avoid repeated lookups. Either inflate overload loads the layout and hands
 * its root to bind. bind looks up each child by resource id in a fixed order and fails on the
 * first one that is absent. The resulting object only stores those references, and getRoot returns
 * the layout root. Instances come only from bind, since the constructor is private.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ManagementItemBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView EditorText;

  @NonNull
  public final TextView Release;

  @NonNull
  public final TextView addgirl;

  @NonNull
  public final TextView b;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ConstraintLayout conPickUp;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView girlTotal;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView liveness;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView perform;

  @NonNull
  public final EditText profitRatio;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView revenueSharing;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signedTime;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * holds a view from the same inflated tree.
   */
  private ManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView EditorText, @NonNull TextView Release, @NonNull TextView addgirl,
      @NonNull TextView b, @NonNull LinearLayout bottom, @NonNull TextView call,
      @NonNull TextView chat, @NonNull ConstraintLayout conPickUp, @NonNull ImageView dismiss,
      @NonNull TextView earnings, @NonNull TextView gift, @NonNull TextView girlTotal,
      @NonNull TextView id, @NonNull ImageView img, @NonNull TextView liveness,
      @NonNull TextView name, @NonNull TextView perform, @NonNull EditText profitRatio,
      @NonNull TextView query, @NonNull TextView revenueSharing, @NonNull NestedScrollView scrollView,
      @NonNull TextView signedTime, @NonNull Switch switchButton, @NonNull TextView time) {
    this.rootView = rootView;
    this.EditorText = EditorText;
    this.Release = Release;
    this.addgirl = addgirl;
    this.b = b;
    this.bottom = bottom;
    this.call = call;
    this.chat = chat;
    this.conPickUp = conPickUp;
    this.dismiss = dismiss;
    this.earnings = earnings;
    this.gift = gift;
    this.girlTotal = girlTotal;
    this.id = id;
    this.img = img;
    this.liveness = liveness;
    this.name = name;
    this.perform = perform;
    this.profitRatio = profitRatio;
    this.query = query;
    this.revenueSharing = revenueSharing;
    this.scrollView = scrollView;
    this.signedTime = signedTime;
    this.switchButton = switchButton;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent while still returning the layout's own root. Attaching here would make
    // inflate return parent, and bind would then receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.management_item, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added only after
    // inflation, so the returned binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout. Each lookup runs in the listed order, and
   * the first null result jumps out of the labelled block with id still set to that view's
   * resource id.
   */
  @NonNull
  public static ManagementItemBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.EditorText;
      TextView EditorText = rootView.findViewById(id);
      if (EditorText == null) {
        break missingId;
      }

      id = R.id.Release;
      TextView Release = rootView.findViewById(id);
      if (Release == null) {
        break missingId;
      }

      id = R.id.addgirl;
      TextView addgirl = rootView.findViewById(id);
      if (addgirl == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.conPickUp;
      ConstraintLayout conPickUp = rootView.findViewById(id);
      if (conPickUp == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.earnings;
      TextView earnings = rootView.findViewById(id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = rootView.findViewById(id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.girlTotal;
      TextView girlTotal = rootView.findViewById(id);
      if (girlTotal == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because the local id already holds the resource id being looked up.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.liveness;
      TextView liveness = rootView.findViewById(id);
      if (liveness == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.perform;
      TextView perform = rootView.findViewById(id);
      if (perform == null) {
        break missingId;
      }

      id = R.id.profitRatio;
      EditText profitRatio = rootView.findViewById(id);
      if (profitRatio == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.revenueSharing;
      TextView revenueSharing = rootView.findViewById(id);
      if (revenueSharing == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signedTime;
      TextView signedTime = rootView.findViewById(id);
      if (signedTime == null) {
        break missingId;
      }

      id = R.id.switchButton;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ManagementItemBinding((ConstraintLayout) rootView, EditorText, Release, addgirl,
          b, bottom, call, chat, conPickUp, dismiss, earnings, gift, girlTotal, id_, img, liveness,
          name, perform, profitRatio, query, revenueSharing, scrollView, signedTime, switchButton,
          time);
    }
    // Turns the failing id into its full resource name, so the error states which view the layout
    // lacks. For example, if the chat lookup returned null, this gives
    // com.galletor.makefriends:id/chat.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, which keeps every public field non-null as
    // annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
