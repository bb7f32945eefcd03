/*
 * Exposes the fragment_shoppingmall view tree as typed public final fields, from plain TextViews
 * and ImageViews to RecyclerViews, a GridLayout and the smart-refresh library's SmartRefreshLayout
 * and MaterialHeader. Both inflate overloads inflate the layout and pass the root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks up each required id in a fixed order
 * and builds the instance through the private constructor only when every lookup resolves. The
 * first id that cannot be found ends binding with a NullPointerException naming it, so a
 * half-filled instance is never returned.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShoppingmallBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field matches the id bind looks it up by, keeping that id's spelling and capital letters.
   * Snake-case ids become camelCase, as R.id.con_commodity fills conCommodity and R.id.like_con
   * fills likeCon.
   */
  @NonNull
  public final ImageView Avatar;

  /**
   * Typed as the smart-refresh MaterialHeader, so the view under R.id.ClassCapacity must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialHeader ClassCapacity;

  @NonNull
  public final ImageView DropImg;

  @NonNull
  public final TextView DropShippingCount;

  @NonNull
  public final ImageView DropShippingImg;

  @NonNull
  public final TextView DropShippingText;

  @NonNull
  public final TextView allDd;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final ConstraintLayout conCommodity;

  @NonNull
  public final ImageView copy;

  /**
   * Unlike ds2 to ds8 and dsD, this one is typed ConstraintLayout, so bind accepts only that class
   * or a subclass under R.id.ds1.
   */
  @NonNull
  public final ConstraintLayout ds1;

  /**
   * ds2 to ds8, dsD and view are typed only as View, so bind requires nothing of them beyond being
   * found; callers needing a subclass must cast them.
   */
  @NonNull
  public final View ds2;

  @NonNull
  public final View ds3;

  @NonNull
  public final View ds4;

  @NonNull
  public final View ds5;

  @NonNull
  public final View ds6;

  @NonNull
  public final View ds7;

  @NonNull
  public final View ds8;

  @NonNull
  public final View dsD;

  /**
   * dynamicRecycler, photoAlbumRecycler and recycleViewFunction share the RecyclerView type and
   * differ only by the id they were resolved from, so code that configures them must pick the
   * field by name.
   */
  @NonNull
  public final RecyclerView dynamicRecycler;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView iCenter;

  /**
   * Kept as id, while bind uses a local int also called id for the current resource id, so bind
   * holds this TextView in a local named id_ until the constructor call.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView interactive;

  @NonNull
  public final TextView interactiveText;

  @NonNull
  public final TextView lian;

  @NonNull
  public final TextView lianxi;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView likeAdd;

  @NonNull
  public final ConstraintLayout likeCon;

  @NonNull
  public final TextView likeText;

  /**
   * The only LinearLayout field; the view under R.id.line_lianx must be a LinearLayout or subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout lineLianx;

  @NonNull
  public final TextView myDd;

  @NonNull
  public final ImageView myFImg;

  @NonNull
  public final ConstraintLayout myFunctionCon;

  @NonNull
  public final ImageView myProfit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView oppositeSex;

  @NonNull
  public final ConstraintLayout oppositeSexCon;

  @NonNull
  public final TextView oppositeSexNew;

  @NonNull
  public final TextView oppositeSexText;

  @NonNull
  public final ImageView pendingImg;

  @NonNull
  public final TextView pendingReceiptCount;

  @NonNull
  public final ImageView pendingReceiptImg;

  @NonNull
  public final TextView pendingReceiptText;

  @NonNull
  public final RecyclerView photoAlbumRecycler;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView realPerson;

  @NonNull
  public final ImageView receImg;

  @NonNull
  public final ImageView receivedImg;

  @NonNull
  public final TextView receivedText;

  @NonNull
  public final RecyclerView recycleViewFunction;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView seen;

  @NonNull
  public final TextView seenText;

  @NonNull
  public final ImageView setting;

  /**
   * Typed as the smart-refresh SmartRefreshLayout, so the view under R.id.swipe must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TextView textFunction;

  @NonNull
  public final TextView titleD;

  @NonNull
  public final TextView titleW;

  @NonNull
  public final TextView uploadPhotos;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout vipCon;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final ImageView yaoqinImg;

  private FragmentShoppingmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Avatar, @NonNull MaterialHeader ClassCapacity,
      @NonNull ImageView DropImg, @NonNull TextView DropShippingCount,
      @NonNull ImageView DropShippingImg, @NonNull TextView DropShippingText,
      @NonNull TextView allDd, @NonNull ImageView backMain,
      @NonNull ConstraintLayout conCommodity, @NonNull ImageView copy,
      @NonNull ConstraintLayout ds1, @NonNull View ds2, @NonNull View ds3, @NonNull View ds4,
      @NonNull View ds5, @NonNull View ds6, @NonNull View ds7, @NonNull View ds8, @NonNull View dsD,
      @NonNull RecyclerView dynamicRecycler, @NonNull GridLayout gridLayout,
      @NonNull ImageView iCenter, @NonNull TextView id, @NonNull TextView interactive,
      @NonNull TextView interactiveText, @NonNull TextView lian, @NonNull TextView lianxi,
      @NonNull TextView like, @NonNull TextView likeAdd, @NonNull ConstraintLayout likeCon,
      @NonNull TextView likeText, @NonNull LinearLayout lineLianx, @NonNull TextView myDd,
      @NonNull ImageView myFImg, @NonNull ConstraintLayout myFunctionCon,
      @NonNull ImageView myProfit, @NonNull TextView name, @NonNull TextView openVip,
      @NonNull TextView oppositeSex, @NonNull ConstraintLayout oppositeSexCon,
      @NonNull TextView oppositeSexNew, @NonNull TextView oppositeSexText,
      @NonNull ImageView pendingImg, @NonNull TextView pendingReceiptCount,
      @NonNull ImageView pendingReceiptImg, @NonNull TextView pendingReceiptText,
      @NonNull RecyclerView photoAlbumRecycler, @NonNull ImageView playImg,
      @NonNull TextView realPerson, @NonNull ImageView receImg, @NonNull ImageView receivedImg,
      @NonNull TextView receivedText, @NonNull RecyclerView recycleViewFunction,
      @NonNull TextView seeMore, @NonNull TextView seen, @NonNull TextView seenText,
      @NonNull ImageView setting, @NonNull SmartRefreshLayout swipe,
      @NonNull TextView textFunction, @NonNull TextView titleD, @NonNull TextView titleW,
      @NonNull TextView uploadPhotos, @NonNull View view, @NonNull ConstraintLayout vipCon,
      @NonNull ImageView vipImg, @NonNull TextView vipText, @NonNull TextView vipTime,
      @NonNull ImageView yaoqinImg) {
    this.rootView = rootView;
    this.Avatar = Avatar;
    this.ClassCapacity = ClassCapacity;
    this.DropImg = DropImg;
    this.DropShippingCount = DropShippingCount;
    this.DropShippingImg = DropShippingImg;
    this.DropShippingText = DropShippingText;
    this.allDd = allDd;
    this.backMain = backMain;
    this.conCommodity = conCommodity;
    this.copy = copy;
    this.ds1 = ds1;
    this.ds2 = ds2;
    this.ds3 = ds3;
    this.ds4 = ds4;
    this.ds5 = ds5;
    this.ds6 = ds6;
    this.ds7 = ds7;
    this.ds8 = ds8;
    this.dsD = dsD;
    this.dynamicRecycler = dynamicRecycler;
    this.gridLayout = gridLayout;
    this.iCenter = iCenter;
    this.id = id;
    this.interactive = interactive;
    this.interactiveText = interactiveText;
    this.lian = lian;
    this.lianxi = lianxi;
    this.like = like;
    this.likeAdd = likeAdd;
    this.likeCon = likeCon;
    this.likeText = likeText;
    this.lineLianx = lineLianx;
    this.myDd = myDd;
    this.myFImg = myFImg;
    this.myFunctionCon = myFunctionCon;
    this.myProfit = myProfit;
    this.name = name;
    this.openVip = openVip;
    this.oppositeSex = oppositeSex;
    this.oppositeSexCon = oppositeSexCon;
    this.oppositeSexNew = oppositeSexNew;
    this.oppositeSexText = oppositeSexText;
    this.pendingImg = pendingImg;
    this.pendingReceiptCount = pendingReceiptCount;
    this.pendingReceiptImg = pendingReceiptImg;
    this.pendingReceiptText = pendingReceiptText;
    this.photoAlbumRecycler = photoAlbumRecycler;
    this.playImg = playImg;
    this.realPerson = realPerson;
    this.receImg = receImg;
    this.receivedImg = receivedImg;
    this.receivedText = receivedText;
    this.recycleViewFunction = recycleViewFunction;
    this.seeMore = seeMore;
    this.seen = seen;
    this.seenText = seenText;
    this.setting = setting;
    this.swipe = swipe;
    this.textFunction = textFunction;
    this.titleD = titleD;
    this.titleW = titleW;
    this.uploadPhotos = uploadPhotos;
    this.view = view;
    this.vipCon = vipCon;
    this.vipImg = vipImg;
    this.vipText = vipText;
    this.vipTime = vipTime;
    this.yaoqinImg = yaoqinImg;
  }

  /**
   * Declared to return ConstraintLayout rather than View, a covariant return that ViewBinding's
   * getRoot allows, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout
    // attributes take effect only when it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false: parent, if given, only supplies layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_shoppingmall, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingmallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump to the error path with break while id keeps
    // that lookup's resource id. The label and the String local below can both be named missingId
    // because Java keeps labels in their own namespace.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the earliest here is
      // named. Each findViewById call walks the tree from rootView downward.
      id = R.id.Avatar;
      ImageView Avatar = rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to MaterialHeader on assignment; a view of
      // another class under this id throws ClassCastException before the null check.
      id = R.id.ClassCapacity;
      MaterialHeader ClassCapacity = rootView.findViewById(id);
      if (ClassCapacity == null) {
        break missingId;
      }

      id = R.id.DropImg;
      ImageView DropImg = rootView.findViewById(id);
      if (DropImg == null) {
        break missingId;
      }

      id = R.id.DropShippingCount;
      TextView DropShippingCount = rootView.findViewById(id);
      if (DropShippingCount == null) {
        break missingId;
      }

      id = R.id.DropShippingImg;
      ImageView DropShippingImg = rootView.findViewById(id);
      if (DropShippingImg == null) {
        break missingId;
      }

      id = R.id.DropShippingText;
      TextView DropShippingText = rootView.findViewById(id);
      if (DropShippingText == null) {
        break missingId;
      }

      id = R.id.allDd;
      TextView allDd = rootView.findViewById(id);
      if (allDd == null) {
        break missingId;
      }

      id = R.id.backMain;
      ImageView backMain = rootView.findViewById(id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.con_commodity;
      ConstraintLayout conCommodity = rootView.findViewById(id);
      if (conCommodity == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = rootView.findViewById(id);
      // Worked example: with Avatar through con_commodity present but copy absent, this tenth
      // lookup breaks out, id stays R.id.copy, and the thrown message ends with a resource name of
      // the form package:id/copy.
      if (copy == null) {
        break missingId;
      }

      id = R.id.ds1;
      // This lookup requires a ConstraintLayout, so changing that view's class in the layout
      // breaks only this step.
      ConstraintLayout ds1 = rootView.findViewById(id);
      if (ds1 == null) {
        break missingId;
      }

      id = R.id.ds2;
      // From here through dsD the target type is View, so any view class found under these ids is
      // accepted.
      View ds2 = rootView.findViewById(id);
      if (ds2 == null) {
        break missingId;
      }

      id = R.id.ds3;
      View ds3 = rootView.findViewById(id);
      if (ds3 == null) {
        break missingId;
      }

      id = R.id.ds4;
      View ds4 = rootView.findViewById(id);
      if (ds4 == null) {
        break missingId;
      }

      id = R.id.ds5;
      View ds5 = rootView.findViewById(id);
      if (ds5 == null) {
        break missingId;
      }

      id = R.id.ds6;
      View ds6 = rootView.findViewById(id);
      if (ds6 == null) {
        break missingId;
      }

      id = R.id.ds7;
      View ds7 = rootView.findViewById(id);
      if (ds7 == null) {
        break missingId;
      }

      id = R.id.ds8;
      View ds8 = rootView.findViewById(id);
      if (ds8 == null) {
        break missingId;
      }

      id = R.id.ds_d;
      View dsD = rootView.findViewById(id);
      if (dsD == null) {
        break missingId;
      }

      id = R.id.dynamic_recycler;
      RecyclerView dynamicRecycler = rootView.findViewById(id);
      if (dynamicRecycler == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      // The target is android.widget.GridLayout as imported, so the view under R.id.gridLayout
      // must be that class or a subclass for the assignment to succeed.
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iCenter;
      ImageView iCenter = rootView.findViewById(id);
      if (iCenter == null) {
        break missingId;
      }

      id = R.id.id;
      // The int id already holds the current resource id, so this TextView goes into id_; the
      // constructor stores it in the field named id.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.interactive;
      TextView interactive = rootView.findViewById(id);
      if (interactive == null) {
        break missingId;
      }

      id = R.id.interactive_text;
      TextView interactiveText = rootView.findViewById(id);
      if (interactiveText == null) {
        break missingId;
      }

      id = R.id.lian;
      TextView lian = rootView.findViewById(id);
      if (lian == null) {
        break missingId;
      }

      id = R.id.lianxi;
      TextView lianxi = rootView.findViewById(id);
      if (lianxi == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeAdd;
      TextView likeAdd = rootView.findViewById(id);
      if (likeAdd == null) {
        break missingId;
      }

      id = R.id.like_con;
      ConstraintLayout likeCon = rootView.findViewById(id);
      if (likeCon == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.line_lianx;
      // The view found here must be a LinearLayout or subclass, or the assignment throws
      // ClassCastException.
      LinearLayout lineLianx = rootView.findViewById(id);
      if (lineLianx == null) {
        break missingId;
      }

      id = R.id.myDd;
      TextView myDd = rootView.findViewById(id);
      if (myDd == null) {
        break missingId;
      }

      id = R.id.myFImg;
      ImageView myFImg = rootView.findViewById(id);
      if (myFImg == null) {
        break missingId;
      }

      id = R.id.myFunctionCon;
      ConstraintLayout myFunctionCon = rootView.findViewById(id);
      if (myFunctionCon == null) {
        break missingId;
      }

      id = R.id.myProfit;
      ImageView myProfit = rootView.findViewById(id);
      if (myProfit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.oppositeSex;
      TextView oppositeSex = rootView.findViewById(id);
      if (oppositeSex == null) {
        break missingId;
      }

      id = R.id.opposite_sex_con;
      ConstraintLayout oppositeSexCon = rootView.findViewById(id);
      if (oppositeSexCon == null) {
        break missingId;
      }

      id = R.id.oppositeSexNew;
      TextView oppositeSexNew = rootView.findViewById(id);
      if (oppositeSexNew == null) {
        break missingId;
      }

      id = R.id.opposite_sex_text;
      TextView oppositeSexText = rootView.findViewById(id);
      if (oppositeSexText == null) {
        break missingId;
      }

      id = R.id.pendingImg;
      ImageView pendingImg = rootView.findViewById(id);
      if (pendingImg == null) {
        break missingId;
      }

      id = R.id.pendingReceiptCount;
      TextView pendingReceiptCount = rootView.findViewById(id);
      if (pendingReceiptCount == null) {
        break missingId;
      }

      id = R.id.pendingReceiptImg;
      ImageView pendingReceiptImg = rootView.findViewById(id);
      if (pendingReceiptImg == null) {
        break missingId;
      }

      id = R.id.pendingReceiptText;
      TextView pendingReceiptText = rootView.findViewById(id);
      if (pendingReceiptText == null) {
        break missingId;
      }

      id = R.id.photoAlbumRecycler;
      RecyclerView photoAlbumRecycler = rootView.findViewById(id);
      if (photoAlbumRecycler == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = rootView.findViewById(id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.realPerson;
      TextView realPerson = rootView.findViewById(id);
      if (realPerson == null) {
        break missingId;
      }

      id = R.id.receImg;
      ImageView receImg = rootView.findViewById(id);
      if (receImg == null) {
        break missingId;
      }

      id = R.id.receivedImg;
      ImageView receivedImg = rootView.findViewById(id);
      if (receivedImg == null) {
        break missingId;
      }

      id = R.id.receivedText;
      TextView receivedText = rootView.findViewById(id);
      if (receivedText == null) {
        break missingId;
      }

      id = R.id.recycleViewFunction;
      RecyclerView recycleViewFunction = rootView.findViewById(id);
      if (recycleViewFunction == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.seen;
      TextView seen = rootView.findViewById(id);
      if (seen == null) {
        break missingId;
      }

      id = R.id.seen_text;
      TextView seenText = rootView.findViewById(id);
      if (seenText == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.swipe;
      // Cast on assignment to the smart-refresh SmartRefreshLayout, so a plain container under
      // R.id.swipe fails here with ClassCastException rather than a null check.
      SmartRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.textFunction;
      TextView textFunction = rootView.findViewById(id);
      if (textFunction == null) {
        break missingId;
      }

      id = R.id.titleD;
      TextView titleD = rootView.findViewById(id);
      if (titleD == null) {
        break missingId;
      }

      id = R.id.titleW;
      TextView titleW = rootView.findViewById(id);
      if (titleW == null) {
        break missingId;
      }

      id = R.id.upload_photos;
      TextView uploadPhotos = rootView.findViewById(id);
      if (uploadPhotos == null) {
        break missingId;
      }

      id = R.id.view;
      // R.id.view fills the field view, typed plain View like the ds fields, so any class is
      // accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vipCon;
      ConstraintLayout vipCon = rootView.findViewById(id);
      if (vipCon == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.vipTime;
      TextView vipTime = rootView.findViewById(id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.yaoqinImg;
      // Last lookup; reaching the return below means every required id was found.
      ImageView yaoqinImg = rootView.findViewById(id);
      if (yaoqinImg == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextViews or ImageViews
      // still compiles but fills the wrong fields; this order must match the constructor's
      // parameter list. The cast of rootView runs only here, after every lookup succeeded, and
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentShoppingmallBinding((ConstraintLayout) rootView, Avatar, ClassCapacity,
          DropImg, DropShippingCount, DropShippingImg, DropShippingText, allDd, backMain,
          conCommodity, copy, ds1, ds2, ds3, ds4, ds5, ds6, ds7, ds8, dsD, dynamicRecycler,
          gridLayout, iCenter, id_, interactive, interactiveText, lian, lianxi, like, likeAdd,
          likeCon, likeText, lineLianx, myDd, myFImg, myFunctionCon, myProfit, name, openVip,
          oppositeSex, oppositeSexCon, oppositeSexNew, oppositeSexText, pendingImg,
          pendingReceiptCount, pendingReceiptImg, pendingReceiptText, photoAlbumRecycler, playImg,
          realPerson, receImg, receivedImg, receivedText, recycleViewFunction, seeMore, seen,
          seenText, setting, swipe, textFunction, titleD, titleW, uploadPhotos, view, vipCon,
          vipImg, vipText, vipTime, yaoqinImg);
    }
    // Reached only through break, with id naming the failed lookup. getResourceName turns it into
    // a package:type/entry string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field; every field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
