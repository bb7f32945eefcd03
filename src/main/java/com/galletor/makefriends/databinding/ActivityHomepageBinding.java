/*
 * Binds the activity_homepage layout to typed fields, so callers can reach its views without
 * calling findViewById themselves. Either inflate overload builds the view tree from
 * R.layout.activity_homepage and passes the root to bind. bind looks up every required id under
 * that root, wraps the four included layouts in their own binding objects, and only then calls the
 * private constructor. The result is either a binding with every field filled or a
 * NullPointerException naming the first id that could not be found, so no half-filled instance is
 * ever returned. The root must be a ConstraintLayout, because bind casts it to that type before
 * constructing.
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
 * Each public field is final and set once by the constructor, so a binding keeps pointing at the
 * views of the tree it was built from. Inflating again yields a new instance rather than updating
 * this one.
 */
public final class ActivityHomepageBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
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
   * Holds a nested binding for an included layout, not the included view itself.
   * ConstellationLayout, LocationLayout and girlLayout are three separate CRadisItemBinding
   * objects, one per include.
   */
  @NonNull
  public final CRadisItemBinding ConstellationLayout;

  @NonNull
  public final TextView Education;

  @NonNull
  public final TextView EducationData;

  /**
   * Label and Label1 both use AddItemBinding, so the same item layout type appears under two ids,
   * each with its own binding object.
   */
  @NonNull
  public final AddItemBinding Label;

  @NonNull
  public final AddItemBinding Label1;

  @NonNull
  public final CRadisItemBinding LocationLayout;

  @NonNull
  public final TextView Profession;

  @NonNull
  public final TextView ProfessionData;

  @NonNull
  public final TextView Signature;

  @NonNull
  public final TextView address;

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
  public final CRadisItemBinding girlLayout;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightData;

  @NonNull
  public final TextView hometown;

  @NonNull
  public final TextView hometownData;

  /**
   * Shares its name with the resource id. That is why bind stores the found view in a local called
   * id_: its own int variable id already holds the current lookup id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView idItem;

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
  public final ImageView mDeji;

  @NonNull
  public final TextView mDjText;

  @NonNull
  public final LinearLayout mLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final ImageView nameEditImg;

  /**
   * The four RecyclerViews are only located by this class. Adapters and layout managers have to be
   * set by the caller before they display anything.
   */
  @NonNull
  public final RecyclerView personalRecycleView;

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
  public final TextView textD;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView tishi;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView titleView;

  /**
   * view1 and viewDs1 to viewDs5 are typed as plain View, so only View methods are available on
   * them without a cast.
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
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument list in bind exactly. Many
   * parameters share a type, so a swapped pair would still compile and silently bind the wrong
   * view.
   */
  private ActivityHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Avatar, @NonNull ImageView AvatarD, @NonNull ConstraintLayout ConsLayout,
      @NonNull CRadisItemBinding ConstellationLayout, @NonNull TextView Education,
      @NonNull TextView EducationData, @NonNull AddItemBinding Label,
      @NonNull AddItemBinding Label1, @NonNull CRadisItemBinding LocationLayout,
      @NonNull TextView Profession, @NonNull TextView ProfessionData, @NonNull TextView Signature,
      @NonNull TextView address, @NonNull ImageView cDeji, @NonNull TextView cDjText,
      @NonNull LinearLayout cLine, @NonNull ConstraintLayout con1,
      @NonNull TextView contactDetails, @NonNull ImageView copy, @NonNull LinearLayout dengji,
      @NonNull CRadisItemBinding girlLayout, @NonNull TextView height,
      @NonNull TextView heightData, @NonNull TextView hometown, @NonNull TextView hometownData,
      @NonNull TextView id, @NonNull TextView idItem, @NonNull TextView income,
      @NonNull TextView incomeData, @NonNull ImageView leftImg, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull ImageView mDeji, @NonNull TextView mDjText, @NonNull LinearLayout mLine,
      @NonNull TextView name, @NonNull TextView name1, @NonNull ImageView nameEditImg,
      @NonNull RecyclerView personalRecycleView, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleView2, @NonNull RecyclerView recycleView3,
      @NonNull NestedScrollView scrollView, @NonNull ImageView signatureEditImg,
      @NonNull TextView state, @NonNull SwipeRefreshLayout swipe, @NonNull TextView textD,
      @NonNull TextView textG, @NonNull TextView tishi, @NonNull LinearLayout title,
      @NonNull ImageView titleView, @NonNull View view1, @NonNull View viewDs1,
      @NonNull View viewDs2, @NonNull View viewDs3, @NonNull View viewDs4, @NonNull View viewDs5,
      @NonNull TextView weight, @NonNull TextView weightData, @NonNull ImageView whileLeftImg) {
    // Plain assignments only; no view is configured or changed here.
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
    this.address = address;
    this.cDeji = cDeji;
    this.cDjText = cDjText;
    this.cLine = cLine;
    this.con1 = con1;
    this.contactDetails = contactDetails;
    this.copy = copy;
    this.dengji = dengji;
    this.girlLayout = girlLayout;
    this.height = height;
    this.heightData = heightData;
    this.hometown = hometown;
    this.hometownData = hometownData;
    this.id = id;
    this.idItem = idItem;
    this.income = income;
    this.incomeData = incomeData;
    this.leftImg = leftImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mDeji = mDeji;
    this.mDjText = mDjText;
    this.mLine = mLine;
    this.name = name;
    this.name1 = name1;
    this.nameEditImg = nameEditImg;
    this.personalRecycleView = personalRecycleView;
    this.recycleView = recycleView;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.scrollView = scrollView;
    this.signatureEditImg = signatureEditImg;
    this.state = state;
    this.swipe = swipe;
    this.textD = textD;
    this.textG = textG;
    this.tishi = tishi;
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
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with null and false, so the single-argument form
    // can never reach the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. Passing parent still
    // lets LayoutInflater build layout params that fit it, and the explicit addView below does the
    // attaching. This way inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      // The attach happens before bind runs. If bind then throws, the root has already been added
      // to parent.
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout file that lacks any bound id fails here, at
    // inflation time.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the ids, not only one produced by inflate, so an
   * already inflated activity_homepage root can be bound afterwards.
   */
  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block used as a jump target. Every failed lookup breaks out of it with id still set
    // to the view that was missing, and the only normal exit is the return at its end. Lookups run
    // in a fixed order, so when several views are missing only the first in this order is
    // reported. Example: if Avatar exists but AvatarD does not, id holds R.id.AvatarD at the
    // break, and the exception names that id.
    missingId: {
      id = R.id.Avatar;
      ImageView Avatar = rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      id = R.id.AvatarD;
      ImageView AvatarD = rootView.findViewById(id);
      if (AvatarD == null) {
        break missingId;
      }

      id = R.id.ConsLayout;
      ConstraintLayout ConsLayout = rootView.findViewById(id);
      if (ConsLayout == null) {
        break missingId;
      }

      id = R.id.ConstellationLayout;
      // Looked up as plain View because the included layout is bound by CRadisItemBinding.bind,
      // which receives this view as its root.
      View ConstellationLayout = rootView.findViewById(id);
      if (ConstellationLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups.
      // If a later lookup fails, this object is dropped along with everything else when the
      // exception is thrown.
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
      // Same pattern as ConstellationLayout: found as a plain View, then wrapped by
      // AddItemBinding.bind.
      View Label = rootView.findViewById(id);
      if (Label == null) {
        break missingId;
      }
      AddItemBinding binding_Label = AddItemBinding.bind(Label);

      id = R.id.Label1;
      View Label1 = rootView.findViewById(id);
      if (Label1 == null) {
        break missingId;
      }
      AddItemBinding binding_Label1 = AddItemBinding.bind(Label1);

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

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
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

      id = R.id.con1;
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

      id = R.id.girlLayout;
      View girlLayout = rootView.findViewById(id);
      if (girlLayout == null) {
        break missingId;
      }
      // Third CRadisItemBinding in this layout; it is independent of the two created above, even
      // though it binds the same included layout type.
      CRadisItemBinding binding_girlLayout = CRadisItemBinding.bind(girlLayout);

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

      // The local is named id_ because the name id is already taken by the int holding the current
      // lookup id. The field it fills is still called id.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.idItem;
      TextView idItem = rootView.findViewById(id);
      if (idItem == null) {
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

      // The resource id left_img maps to the field leftImg. name_edit_img and signature_edit_img
      // follow the same underscore-to-camel-case mapping further down.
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

      id = R.id.name_edit_img;
      ImageView nameEditImg = rootView.findViewById(id);
      if (nameEditImg == null) {
        break missingId;
      }

      id = R.id.personalRecycleView;
      RecyclerView personalRecycleView = rootView.findViewById(id);
      if (personalRecycleView == null) {
        break missingId;
      }

      // RecyclerView is requested here by its concrete type. A view with this id but a different
      // class would fail with a ClassCastException at the assignment, not with a missing-view
      // report.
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
      // The assignment casts to SwipeRefreshLayout. The null check only catches an absent id, not
      // a view of the wrong type.
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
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

      id = R.id.tishi;
      TextView tishi = rootView.findViewById(id);
      if (tishi == null) {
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

      // view1 and the viewDs views are requested as View, so any widget type in the layout
      // satisfies these lookups.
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

      // Last lookup. Getting past it means every required view was found and the block ends with a
      // return.
      id = R.id.whileLeftImg;
      ImageView whileLeftImg = rootView.findViewById(id);
      if (whileLeftImg == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException
      // here even though every id was found. The nested bindings are passed in place of their
      // included views.
      return new ActivityHomepageBinding((ConstraintLayout) rootView, Avatar, AvatarD, ConsLayout,
          binding_ConstellationLayout, Education, EducationData, binding_Label, binding_Label1,
          binding_LocationLayout, Profession, ProfessionData, Signature, address, cDeji, cDjText,
          cLine, con1, contactDetails, copy, dengji, binding_girlLayout, height, heightData,
          hometown, hometownData, id_, idItem, income, incomeData, leftImg, line1, line2, line3,
          line4, mDeji, mDjText, mLine, name, name1, nameEditImg, personalRecycleView, recycleView,
          recycleView2, recycleView3, scrollView, signatureEditImg, state, swipe, textD, textG,
          tishi, title, titleView, view1, viewDs1, viewDs2, viewDs3, viewDs4, viewDs5, weight,
          weightData, whileLeftImg);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // int into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and therefore from either inflate overload, before any binding object
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
