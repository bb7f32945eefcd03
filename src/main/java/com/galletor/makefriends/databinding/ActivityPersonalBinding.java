/*
 * Builds typed, direct references to the views of the activity_personal layout, so callers can
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required view by ID in a fixed order and wraps four included
 * sub-layouts in their own binding objects. It then passes everything to the private constructor,
 * which only stores the references. If any required view is absent, bind throws a
 * NullPointerException naming the first missing ID, so an instance only exists once every lookup
 * has succeeded.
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

import com.frame.R;

/**
 * All public fields are final and set once in the constructor. They point at views that live in
 * the inflated hierarchy, so changing one of them, for example its text or visibility, changes
 * what is shown on screen; the binding holds the references but does not create or copy the views.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Top view of the layout. It is kept private and exposed through getRoot, which returns the same
   * object that bind received as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Avatar;

  @NonNull
  public final ImageView AvatarD;

  @NonNull
  public final ConstraintLayout ConsLayout;

  /**
   * Not a view but a nested binding wrapping the included sub-layout with ID ConstellationLayout;
   * its inner views are reached through that object's own fields. LocationLayout uses the same
   * binding type for a second inclusion, so the two share structure but refer to different view
   * instances.
   */
  @NonNull
  public final CRadisItemBinding ConstellationLayout;

  @NonNull
  public final TextView Education;

  @NonNull
  public final TextView EducationData;

  /**
   * Label and Label1 are two separate ZanWuLayoutBinding instances, built from the IDs Label and
   * Label_1. The field name drops the underscore, so look for Label_1 in the layout when tracing
   * Label1.
   */
  @NonNull
  public final ZanWuLayoutBinding Label;

  @NonNull
  public final ZanWuLayoutBinding Label1;

  @NonNull
  public final CRadisItemBinding LocationLayout;

  @NonNull
  public final TextView Profession;

  @NonNull
  public final TextView ProfessionData;

  @NonNull
  public final TextView Signature;

  @NonNull
  public final ImageView accostImg;

  @NonNull
  public final TextView accostText;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout bottomItem;

  @NonNull
  public final ImageView cDeji;

  @NonNull
  public final TextView cDjText;

  @NonNull
  public final LinearLayout cLine;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView contactDetails;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final LinearLayout dengji;

  @NonNull
  public final ImageView dian;

  @NonNull
  public final ImageView dianH;

  @NonNull
  public final LinearLayout faxinxi;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final TextView heartText;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightData;

  @NonNull
  public final TextView hometown;

  @NonNull
  public final TextView hometownData;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView idItem;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeData;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout lineHeard;

  @NonNull
  public final ImageView mDeji;

  @NonNull
  public final TextView mDjText;

  @NonNull
  public final LinearLayout mLine;

  @NonNull
  public final LinearLayout mainLin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final RecyclerView personalRecycleView;

  @NonNull
  public final ImageView radius;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final RecyclerView recycleView3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView signatureEditImg;

  @NonNull
  public final TextView state;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textG;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView titleView;

  /**
   * view1 and the viewDs fields are typed as plain View, so bind accepts any view class at those
   * IDs, and callers get only View methods on them unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewDs1;

  @NonNull
  public final View viewDs2;

  @NonNull
  public final View viewDs3;

  @NonNull
  public final View viewDs4;

  @NonNull
  public final View viewDs5;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightData;

  @NonNull
  public final ImageView whileLeftImg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. The argument order must match the call in bind exactly: many parameters
   * share a type, so a swapped pair would still compile but would put the wrong view in a field.
   */
  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Avatar,
      @NonNull ImageView AvatarD, @NonNull ConstraintLayout ConsLayout,
      @NonNull CRadisItemBinding ConstellationLayout, @NonNull TextView Education,
      @NonNull TextView EducationData, @NonNull ZanWuLayoutBinding Label,
      @NonNull ZanWuLayoutBinding Label1, @NonNull CRadisItemBinding LocationLayout,
      @NonNull TextView Profession, @NonNull TextView ProfessionData, @NonNull TextView Signature,
      @NonNull ImageView accostImg, @NonNull TextView accostText, @NonNull TextView address,
      @NonNull ConstraintLayout bottomItem, @NonNull ImageView cDeji, @NonNull TextView cDjText,
      @NonNull LinearLayout cLine, @NonNull ConstraintLayout con1,
      @NonNull TextView contactDetails, @NonNull ImageView copy, @NonNull LinearLayout dengji,
      @NonNull ImageView dian, @NonNull ImageView dianH, @NonNull LinearLayout faxinxi,
      @NonNull ImageView heart, @NonNull TextView heartText, @NonNull TextView height,
      @NonNull TextView heightData, @NonNull TextView hometown, @NonNull TextView hometownData,
      @NonNull TextView id, @NonNull TextView idItem, @NonNull ImageView img,
      @NonNull TextView income, @NonNull TextView incomeData, @NonNull ImageView leftImg,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout line4, @NonNull LinearLayout lineHeard, @NonNull ImageView mDeji,
      @NonNull TextView mDjText, @NonNull LinearLayout mLine, @NonNull LinearLayout mainLin,
      @NonNull TextView name, @NonNull TextView name1,
      @NonNull RecyclerView personalRecycleView, @NonNull ImageView radius,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleView2,
      @NonNull RecyclerView recycleView3, @NonNull NestedScrollView scrollView,
      @NonNull ImageView signatureEditImg, @NonNull TextView state,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView text, @NonNull TextView textD,
      @NonNull TextView textG, @NonNull LinearLayout title, @NonNull ImageView titleView,
      @NonNull View view1, @NonNull View viewDs1, @NonNull View viewDs2, @NonNull View viewDs3,
      @NonNull View viewDs4, @NonNull View viewDs5, @NonNull TextView weight,
      @NonNull TextView weightData, @NonNull ImageView whileLeftImg) {
    this.rootView = rootView;
    this.Avatar = Avatar;
    this.AvatarD = AvatarD;
    this.ConsLayout = ConsLayout;
    this.ConstellationLayout = ConstellationLayout;
    this.Education = Education;
    this.EducationData = EducationData;
    this.Label = Label;
    this.Label1 = Label1;
    this.LocationLayout = LocationLayout;
    this.Profession = Profession;
    this.ProfessionData = ProfessionData;
    this.Signature = Signature;
    this.accostImg = accostImg;
    this.accostText = accostText;
    this.address = address;
    this.bottomItem = bottomItem;
    this.cDeji = cDeji;
    this.cDjText = cDjText;
    this.cLine = cLine;
    this.con1 = con1;
    this.contactDetails = contactDetails;
    this.copy = copy;
    this.dengji = dengji;
    this.dian = dian;
    this.dianH = dianH;
    this.faxinxi = faxinxi;
    this.heart = heart;
    this.heartText = heartText;
    this.height = height;
    this.heightData = heightData;
    this.hometown = hometown;
    this.hometownData = hometownData;
    this.id = id;
    this.idItem = idItem;
    this.img = img;
    this.income = income;
    this.incomeData = incomeData;
    this.leftImg = leftImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineHeard = lineHeard;
    this.mDeji = mDeji;
    this.mDjText = mDjText;
    this.mLine = mLine;
    this.mainLin = mainLin;
    this.name = name;
    this.name1 = name1;
    this.personalRecycleView = personalRecycleView;
    this.radius = radius;
    this.recycleView = recycleView;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.scrollView = scrollView;
    this.signatureEditImg = signatureEditImg;
    this.state = state;
    this.swipe = swipe;
    this.text = text;
    this.textD = textD;
    this.textG = textG;
    this.title = title;
    this.titleView = titleView;
    this.view1 = view1;
    this.viewDs1 = viewDs1;
    this.viewDs2 = viewDs2;
    this.viewDs3 = viewDs3;
    this.viewDs4 = viewDs4;
    this.viewDs5 = viewDs5;
    this.weight = weight;
    this.weightData = weightData;
    this.whileLeftImg = whileLeftImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from the View that ViewBinding declares to ConstraintLayout, so
    // callers can use ConstraintLayout methods without a cast. This is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's LayoutParams from, so the
    // root's layout_ attributes are not applied and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attachToParent is true. The parent
    // is then used only to generate the root's LayoutParams, and root stays the layout's own top
    // view rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. When it is false, a null parent is accepted and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a required view is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * This works on any view whose hierarchy holds the required IDs, whether it was freshly inflated
   * or obtained elsewhere, and it returns a new binding object on each call.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is the single exit for failures. Each null check breaks out of it, which
    // skips the return, and control falls through to the code after the block with id still
    // holding the failing ID. Only the first missing view is reported; views later in the order
    // are never checked on that call.
    missingId: {
      // id is assigned before each lookup rather than after it, so at a break it names the view
      // just searched for. For example, if Avatar is found but AvatarD is not, the break leaves id
      // equal to the AvatarD ID, and the message names AvatarD.
      id = R.id.Avatar;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If an ID appears more than once in the hierarchy, only one of those views is bound.
      ImageView Avatar = rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      id = R.id.AvatarD;
      ImageView AvatarD = rootView.findViewById(id);
      if (AvatarD == null) {
        break missingId;
      }

      // Field names do not always equal the layout IDs. Here ID Cons_layout fills ConsLayout, and
      // likewise con_1, id_Item, left_img, name_1, text_d and text_g map to camel-case fields.
      id = R.id.Cons_layout;
      ConstraintLayout ConsLayout = rootView.findViewById(id);
      if (ConsLayout == null) {
        break missingId;
      }

      id = R.id.ConstellationLayout;
      // Included layouts are found as plain View and then handed to the nested binding's bind,
      // which works on the views under that include. The null check here covers only the include's
      // top view.
      View ConstellationLayout = rootView.findViewById(id);
      if (ConstellationLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found, in lookup order, before any
      // later ID is searched.
      CRadisItemBinding binding_ConstellationLayout = CRadisItemBinding.bind(ConstellationLayout);

      id = R.id.Education;
      TextView Education = rootView.findViewById(id);
      if (Education == null) {
        break missingId;
      }

      id = R.id.EducationData;
      TextView EducationData = rootView.findViewById(id);
      if (EducationData == null) {
        break missingId;
      }

      id = R.id.Label;
      View Label = rootView.findViewById(id);
      if (Label == null) {
        break missingId;
      }
      ZanWuLayoutBinding binding_Label = ZanWuLayoutBinding.bind(Label);

      id = R.id.Label_1;
      View Label1 = rootView.findViewById(id);
      if (Label1 == null) {
        break missingId;
      }
      // Label and Label_1 share one binding type. Each bind call receives its own include root, so
      // the two bindings end up referencing different views.
      ZanWuLayoutBinding binding_Label1 = ZanWuLayoutBinding.bind(Label1);

      id = R.id.LocationLayout;
      View LocationLayout = rootView.findViewById(id);
      if (LocationLayout == null) {
        break missingId;
      }
      CRadisItemBinding binding_LocationLayout = CRadisItemBinding.bind(LocationLayout);

      id = R.id.Profession;
      TextView Profession = rootView.findViewById(id);
      if (Profession == null) {
        break missingId;
      }

      id = R.id.ProfessionData;
      TextView ProfessionData = rootView.findViewById(id);
      if (ProfessionData == null) {
        break missingId;
      }

      id = R.id.Signature;
      TextView Signature = rootView.findViewById(id);
      if (Signature == null) {
        break missingId;
      }

      id = R.id.accostImg;
      ImageView accostImg = rootView.findViewById(id);
      if (accostImg == null) {
        break missingId;
      }

      id = R.id.accostText;
      TextView accostText = rootView.findViewById(id);
      if (accostText == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottomItem;
      ConstraintLayout bottomItem = rootView.findViewById(id);
      if (bottomItem == null) {
        break missingId;
      }

      id = R.id.cDeji;
      ImageView cDeji = rootView.findViewById(id);
      if (cDeji == null) {
        break missingId;
      }

      id = R.id.cDjText;
      TextView cDjText = rootView.findViewById(id);
      if (cDjText == null) {
        break missingId;
      }

      id = R.id.cLine;
      LinearLayout cLine = rootView.findViewById(id);
      if (cLine == null) {
        break missingId;
      }

      id = R.id.con_1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.contactDetails;
      TextView contactDetails = rootView.findViewById(id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.dengji;
      LinearLayout dengji = rootView.findViewById(id);
      if (dengji == null) {
        break missingId;
      }

      id = R.id.dian;
      ImageView dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.dianH;
      ImageView dianH = rootView.findViewById(id);
      if (dianH == null) {
        break missingId;
      }

      id = R.id.faxinxi;
      LinearLayout faxinxi = rootView.findViewById(id);
      if (faxinxi == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = rootView.findViewById(id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.heartText;
      TextView heartText = rootView.findViewById(id);
      if (heartText == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightData;
      TextView heightData = rootView.findViewById(id);
      if (heightData == null) {
        break missingId;
      }

      id = R.id.hometown;
      TextView hometown = rootView.findViewById(id);
      if (hometown == null) {
        break missingId;
      }

      id = R.id.hometownData;
      TextView hometownData = rootView.findViewById(id);
      if (hometownData == null) {
        break missingId;
      }

      // The found view is held in id_ because the int local id already uses that name; it is
      // passed on to the public field id.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_Item;
      TextView idItem = rootView.findViewById(id);
      if (idItem == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeData;
      TextView incomeData = rootView.findViewById(id);
      if (incomeData == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.lineHeard;
      LinearLayout lineHeard = rootView.findViewById(id);
      if (lineHeard == null) {
        break missingId;
      }

      id = R.id.mDeji;
      ImageView mDeji = rootView.findViewById(id);
      if (mDeji == null) {
        break missingId;
      }

      id = R.id.mDjText;
      TextView mDjText = rootView.findViewById(id);
      if (mDjText == null) {
        break missingId;
      }

      id = R.id.mLine;
      LinearLayout mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mainLin;
      LinearLayout mainLin = rootView.findViewById(id);
      if (mainLin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      // Four RecyclerViews are bound in this stretch. Their adapters and layout managers are not
      // set here, so the calling code must attach them before the lists show anything.
      id = R.id.personalRecycleView;
      RecyclerView personalRecycleView = rootView.findViewById(id);
      if (personalRecycleView == null) {
        break missingId;
      }

      id = R.id.radius;
      ImageView radius = rootView.findViewById(id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView2;
      RecyclerView recycleView2 = rootView.findViewById(id);
      if (recycleView2 == null) {
        break missingId;
      }

      id = R.id.recycleView3;
      RecyclerView recycleView3 = rootView.findViewById(id);
      if (recycleView3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signatureEditImg;
      ImageView signatureEditImg = rootView.findViewById(id);
      if (signatureEditImg == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is stored like any other view. No refresh listener is registered by
      // this class.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_d;
      TextView textD = rootView.findViewById(id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.text_g;
      TextView textG = rootView.findViewById(id);
      if (textG == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      ImageView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewDs1;
      View viewDs1 = rootView.findViewById(id);
      if (viewDs1 == null) {
        break missingId;
      }

      id = R.id.viewDs2;
      View viewDs2 = rootView.findViewById(id);
      if (viewDs2 == null) {
        break missingId;
      }

      id = R.id.viewDs3;
      View viewDs3 = rootView.findViewById(id);
      if (viewDs3 == null) {
        break missingId;
      }

      id = R.id.viewDs4;
      View viewDs4 = rootView.findViewById(id);
      if (viewDs4 == null) {
        break missingId;
      }

      id = R.id.viewDs5;
      View viewDs5 = rootView.findViewById(id);
      if (viewDs5 == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightData;
      TextView weightData = rootView.findViewById(id);
      if (weightData == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view and every
      // included binding was obtained.
      id = R.id.whileLeftImg;
      ImageView whileLeftImg = rootView.findViewById(id);
      if (whileLeftImg == null) {
        break missingId;
      }

      // rootView is cast here rather than checked up front, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after all lookups succeed. Arguments
      // are positional and must follow the constructor's parameter order.
      return new ActivityPersonalBinding((ConstraintLayout) rootView, Avatar, AvatarD, ConsLayout,
          binding_ConstellationLayout, Education, EducationData, binding_Label, binding_Label1,
          binding_LocationLayout, Profession, ProfessionData, Signature, accostImg, accostText,
          address, bottomItem, cDeji, cDjText, cLine, con1, contactDetails, copy, dengji, dian,
          dianH, faxinxi, heart, heartText, height, heightData, hometown, hometownData, id_, idItem,
          img, income, incomeData, leftImg, line1, line2, line3, line4, lineHeard, mDeji, mDjText,
          mLine, mainLin, name, name1, personalRecycleView, radius, recycleView, recycleView2,
          recycleView3, scrollView, signatureEditImg, state, swipe, text, textD, textG, title,
          titleView, view1, viewDs1, viewDs2, viewDs3, viewDs4, viewDs5, weight, weightData,
          whileLeftImg);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable; that call itself throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // methods true. The message is a fixed prefix with the resolved name appended through concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
