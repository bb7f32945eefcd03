/*
 * Gives typed, final references to every view the activity_personal_hxactivity layout requires, so
 * callers reach them as fields instead of looking them up by id. Either inflate method creates the
 * layout and hands its root to bind. bind searches the tree for each required id in a fixed order,
 * wraps four included sub-layouts in their own binding objects, and passes everything to the
 * private constructor. A tree lacking any of these ids fails in bind with a NullPointerException
 * naming the first absent id, so a built binding never holds a null view.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references stay fixed for the binding's lifetime.
 */
public final class ActivityPersonalHxactivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * view it receives, so the layout's top element must be a ConstraintLayout.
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
   * Included sub-layout: bind finds its root view by id and hands it to CRadisItemBinding.bind, so
   * its inner views are reached through this object rather than as fields here; LocationLayout is
   * wrapped the same way.
   */
  @NonNull
  public final CRadisItemBinding ConstellationLayout;

  @NonNull
  public final TextView Education;

  @NonNull
  public final TextView EducationData;

  /**
   * Label and Label1 each wrap a different include id in its own ZanWuLayoutBinding, so each gives
   * access to its own set of inner views.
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

  /**
   * Named like its resource id; inside bind the int variable id already takes that name, so the
   * matching local there is id_.
   */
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
   * view1 and the viewDs fields are typed as plain View, and bind checks only that these ids are
   * present, not which View subclass they are.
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
   * Only bind calls this constructor, after proving each argument non-null. Parameters follow the
   * field declaration order, so adding a view means changing the field list, this signature, the
   * assignments and the call at the end of bind together.
   */
  private ActivityPersonalHxactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Avatar, @NonNull ImageView AvatarD, @NonNull ConstraintLayout ConsLayout,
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

  /**
   * Returns the same object bind received, not a copy or a fresh lookup; it is the top of the tree
   * that holds every field above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root is left detached and its XML layout
   * parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityPersonalHxactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, even when attachToParent is true, because
    // LayoutInflater would then return the parent instead of the layout root, and bind would
    // search and cast the wrong view. Attaching is done by hand below; the parent is still passed
    // so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_personal_hxactivity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws only once the root is already in
    // the parent's child list.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a
   * ConstraintLayout containing every id below. No state is kept between calls, so binding the
   * same tree twice gives two objects that refer to the same views.
   */
  @NonNull
  public static ActivityPersonalHxactivityBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. It is reassigned before each lookup, so when a lookup fails
    // and control leaves the block, it still names the view that was not found.
    int id;
    // Labelled block used as a single failure exit: each null check breaks out of it, and its only
    // normal end is the return, so code after the block runs just for a missing view. Checks run
    // in this fixed order and stop at the first absent id; later ids are not examined.
    missingId: {
      id = R.id.Avatar;
      // findViewById searches rootView and all its descendants and returns the first match. The
      // result is assigned straight to the field's type, so a view with the right id but an
      // unrelated class fails here with a ClassCastException, not the missing-id error.
      ImageView Avatar = rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      // Every lookup follows the same three steps: set id, search, break on null. A new required
      // view is added by repeating them where it should fall in the checking order.
      id = R.id.Avatar_d;
      ImageView AvatarD = rootView.findViewById(id);
      if (AvatarD == null) {
        break missingId;
      }

      id = R.id.Cons_layout;
      ConstraintLayout ConsLayout = rootView.findViewById(id);
      if (ConsLayout == null) {
        break missingId;
      }

      id = R.id.Constellation_layout;
      // Included layouts are looked up as plain View, because only their root is needed to build
      // the nested binding.
      View ConstellationLayout = rootView.findViewById(id);
      if (ConstellationLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked, so anything it throws
      // comes ahead of any later missing id in this layout.
      CRadisItemBinding binding_ConstellationLayout = CRadisItemBinding.bind(ConstellationLayout);

      id = R.id.Education;
      TextView Education = rootView.findViewById(id);
      if (Education == null) {
        break missingId;
      }

      id = R.id.Education_data;
      TextView EducationData = rootView.findViewById(id);
      if (EducationData == null) {
        break missingId;
      }

      id = R.id.Label;
      View Label = rootView.findViewById(id);
      if (Label == null) {
        break missingId;
      }
      // Label and Label1 each get their own ZanWuLayoutBinding from their own include root, so the
      // two nested bindings do not share views.
      ZanWuLayoutBinding binding_Label = ZanWuLayoutBinding.bind(Label);

      id = R.id.Label_1;
      View Label1 = rootView.findViewById(id);
      if (Label1 == null) {
        break missingId;
      }
      ZanWuLayoutBinding binding_Label1 = ZanWuLayoutBinding.bind(Label1);

      id = R.id.Location_layout;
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

      id = R.id.Profession_data;
      TextView ProfessionData = rootView.findViewById(id);
      if (ProfessionData == null) {
        break missingId;
      }

      id = R.id.Signature;
      TextView Signature = rootView.findViewById(id);
      if (Signature == null) {
        break missingId;
      }

      id = R.id.accost_img;
      ImageView accostImg = rootView.findViewById(id);
      if (accostImg == null) {
        break missingId;
      }

      id = R.id.accost_text;
      TextView accostText = rootView.findViewById(id);
      if (accostText == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_item;
      ConstraintLayout bottomItem = rootView.findViewById(id);
      if (bottomItem == null) {
        break missingId;
      }

      id = R.id.c_deji;
      ImageView cDeji = rootView.findViewById(id);
      if (cDeji == null) {
        break missingId;
      }

      id = R.id.c_dj_text;
      TextView cDjText = rootView.findViewById(id);
      if (cDjText == null) {
        break missingId;
      }

      id = R.id.c_line;
      LinearLayout cLine = rootView.findViewById(id);
      if (cLine == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.contact_details;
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

      id = R.id.dian_h;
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

      id = R.id.heart_text;
      TextView heartText = rootView.findViewById(id);
      if (heartText == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_data;
      TextView heightData = rootView.findViewById(id);
      if (heightData == null) {
        break missingId;
      }

      id = R.id.hometown;
      TextView hometown = rootView.findViewById(id);
      if (hometown == null) {
        break missingId;
      }

      id = R.id.hometown_data;
      TextView hometownData = rootView.findViewById(id);
      if (hometownData == null) {
        break missingId;
      }

      // From here the int id holds R.id.id, and the found TextView takes the name id_ because id
      // is already the int local in this scope.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_item;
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

      id = R.id.income_data;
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

      id = R.id.m_deji;
      ImageView mDeji = rootView.findViewById(id);
      if (mDeji == null) {
        break missingId;
      }

      id = R.id.m_dj_text;
      TextView mDjText = rootView.findViewById(id);
      if (mDjText == null) {
        break missingId;
      }

      id = R.id.m_line;
      LinearLayout mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.main_lin;
      LinearLayout mainLin = rootView.findViewById(id);
      if (mainLin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.personal_recycleView;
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

      id = R.id.signature_edit_img;
      ImageView signatureEditImg = rootView.findViewById(id);
      if (signatureEditImg == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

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

      id = R.id.textD;
      TextView textD = rootView.findViewById(id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.textG;
      TextView textG = rootView.findViewById(id);
      if (textG == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      ImageView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // From view1 through viewDs5 only presence is checked; any View subclass with these ids
      // passes.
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

      id = R.id.weight_data;
      TextView weightData = rootView.findViewById(id);
      if (weightData == null) {
        break missingId;
      }

      // Last required id; once it is found, all lookups have succeeded.
      id = R.id.while_left_img;
      ImageView whileLeftImg = rootView.findViewById(id);
      if (whileLeftImg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup, so a tree with a
      // different root type passes all id checks and then fails with a ClassCastException.
      // Arguments follow the constructor's order, with the four nested bindings passed in place of
      // their raw include views.
      return new ActivityPersonalHxactivityBinding((ConstraintLayout) rootView, Avatar, AvatarD,
          ConsLayout, binding_ConstellationLayout, Education, EducationData, binding_Label,
          binding_Label1, binding_LocationLayout, Profession, ProfessionData, Signature, accostImg,
          accostText, address, bottomItem, cDeji, cDjText, cLine, con1, contactDetails, copy,
          dengji, dian, dianH, faxinxi, heart, heartText, height, heightData, hometown,
          hometownData, id_, idItem, img, income, incomeData, leftImg, line1, line2, line3, line4,
          lineHeard, mDeji, mDjText, mLine, mainLin, name, name1, personalRecycleView, radius,
          recycleView, recycleView2, recycleView3, scrollView, signatureEditImg, state, swipe, text,
          textD, textG, title, titleView, view1, viewDs1, viewDs2, viewDs3, viewDs4, viewDs5,
          weight, weightData, whileLeftImg);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into a readable name: when R.id.copy was absent, the message ends with
    // com.galletor.makefriends:id/copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull results of bind and both inflate
    // methods. The local string shares its name with the block label without conflict, because
    // Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
