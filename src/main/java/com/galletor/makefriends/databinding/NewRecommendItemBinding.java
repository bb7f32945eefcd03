/*
 * Binds a ConstraintLayout list item with fifteen children: five text views, seven images and
 * three LinearLayouts, each exposed as a public final field. inflate builds the view tree from a
 * layout resource, attaches it only on request, and hands the root to bind. bind resolves the
 * fifteen ids in declaration order and constructs the binding only when every one is found;
 * otherwise it throws with the first missing id's resource name. The ids for line and name come
 * from two different R classes, and the others are literals.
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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class NewRecommendItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name makes it read like a type at call sites, but it is still a TextView
   * field.
   */
  @NonNull
  public final TextView Signature;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgOldSend;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lineBack;

  /**
   * An ImageView, despite sharing the line prefix with the LinearLayout fields line, lineBack and
   * lineTime. bind casts it to ImageView.
   */
  @NonNull
  public final ImageView lineFriends;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final ImageView luDianIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pName;

  @NonNull
  public final TextView pTextTitle;

  @NonNull
  public final ImageView pictureImg;

  @NonNull
  public final ImageView realPerson;

  @NonNull
  public final ImageView vip;

  /**
   * The constructor takes its views by position, and several share a type. Arguments passed in the
   * wrong order would compile yet bind the wrong views.
   */
  private NewRecommendItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Signature,
      @NonNull TextView address, @NonNull ImageView img, @NonNull ImageView imgOldSend,
      @NonNull LinearLayout line, @NonNull LinearLayout lineBack, @NonNull ImageView lineFriends,
      @NonNull LinearLayout lineTime, @NonNull ImageView luDianIcon, @NonNull TextView name,
      @NonNull TextView pName, @NonNull TextView pTextTitle, @NonNull ImageView pictureImg,
      @NonNull ImageView realPerson, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.Signature = Signature;
    this.address = address;
    this.img = img;
    this.imgOldSend = imgOldSend;
    this.line = line;
    this.lineBack = lineBack;
    this.lineFriends = lineFriends;
    this.lineTime = lineTime;
    this.luDianIcon = luDianIcon;
    this.name = name;
    this.pName = pName;
    this.pTextTitle = pTextTitle;
    this.pictureImg = pictureImg;
    this.realPerson = realPerson;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still sets the layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(2131493374, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRecommendItemBinding bind(@NonNull View rootView) {
    // id always holds the value of the lookup in progress, so a break leaves the failing id ready
    // for the message.
    int id;
    missingId: {
      id = 2131296346;
      TextView Signature = (TextView) rootView.findViewById(id);
      if (Signature == null) {
        break missingId;
      }

      id = 2131296438;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = 2131297126;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = 2131297151;
      ImageView imgOldSend = (ImageView) rootView.findViewById(id);
      if (imgOldSend == null) {
        break missingId;
      }

      // line's id is read from the imported R class, not from a literal.
      id = R.id.line;
      LinearLayout line = (LinearLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = 2131297283;
      LinearLayout lineBack = (LinearLayout) rootView.findViewById(id);
      if (lineBack == null) {
        break missingId;
      }

      id = 2131297286;
      ImageView lineFriends = (ImageView) rootView.findViewById(id);
      if (lineFriends == null) {
        break missingId;
      }

      id = 2131297295;
      LinearLayout lineTime = (LinearLayout) rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = 2131297348;
      ImageView luDianIcon = (ImageView) rootView.findViewById(id);
      if (luDianIcon == null) {
        break missingId;
      }

      // name's id comes from a fully qualified R class in another package, different from the
      // imported one used for line.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = 2131297628;
      TextView pName = (TextView) rootView.findViewById(id);
      if (pName == null) {
        break missingId;
      }

      id = 2131297629;
      TextView pTextTitle = (TextView) rootView.findViewById(id);
      if (pTextTitle == null) {
        break missingId;
      }

      id = 2131297680;
      ImageView pictureImg = (ImageView) rootView.findViewById(id);
      if (pictureImg == null) {
        break missingId;
      }

      id = 2131297758;
      ImageView realPerson = (ImageView) rootView.findViewById(id);
      if (realPerson == null) {
        break missingId;
      }

      id = 2131298393;
      ImageView vip = (ImageView) rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views, so no field of the new
      // binding is null.
      return new NewRecommendItemBinding((ConstraintLayout) rootView, Signature, address, img,
          imgOldSend, line, lineBack, lineFriends, lineTime, luDianIcon, name, pName, pTextTitle,
          pictureImg, realPerson, vip);
    }
    // Example: if pName is missing, every lookup through name succeeds, id holds pName's value,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
