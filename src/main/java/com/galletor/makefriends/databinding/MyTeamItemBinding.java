/*
 * Binds a ConstraintLayout item with nine children: six text views, two images and a LinearLayout.
 * inflate creates the root and calls bind, which resolves each child in declaration order and
 * returns a binding only when all nine exist. On the first miss it throws with that view's
 * resource name. The name id comes from the imported R class, the text and time ids come from a
 * fully qualified R class in another package, and the rest are literals.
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

import com.tencent.liteav.trtcvoiceroom.R;

public final class MyTeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chongzhi;

  /**
   * This field shares its name with the local int id in bind, which is why bind keeps the found
   * view in id_ before passing it to the constructor.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final LinearLayout mainLin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shouyi;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private MyTeamItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chongzhi,
      @NonNull TextView id, @NonNull ImageView img, @NonNull ImageView imgGender,
      @NonNull LinearLayout mainLin, @NonNull TextView name, @NonNull TextView shouyi,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.chongzhi = chongzhi;
    this.id = id;
    this.img = img;
    this.imgGender = imgGender;
    this.mainLin = mainLin;
    this.name = name;
    this.shouyi = shouyi;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the view, but parent still guides the layout
    // parameters. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(2131493371, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup and read only after a failed one, to build the exception
    // message.
    int id;
    missingId: {
      id = 2131296634;
      TextView chongzhi = (TextView) rootView.findViewById(id);
      if (chongzhi == null) {
        break missingId;
      }

      id = 2131297096;
      // Named id_ because id already names the int local in this method.
      TextView id_ = (TextView) rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = 2131297126;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = 2131297139;
      ImageView imgGender = (ImageView) rootView.findViewById(id);
      if (imgGender == null) {
        break missingId;
      }

      id = 2131297364;
      LinearLayout mainLin = (LinearLayout) rootView.findViewById(id);
      if (mainLin == null) {
        break missingId;
      }

      // The name id comes from the imported R class, while text and time below go through a fully
      // qualified R class.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = 2131297973;
      TextView shouyi = (TextView) rootView.findViewById(id);
      if (shouyi == null) {
        break missingId;
      }

      id = com.frame.R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.frame.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The constructor takes its views by position,
      // so swapping two TextView arguments would still compile but bind the wrong views.
      return new MyTeamItemBinding((ConstraintLayout) rootView, chongzhi, id_, img, imgGender,
          mainLin, name, shouyi, text, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
