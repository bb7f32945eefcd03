/*
 * Collects the twenty-one required child views of the fragment_friends layout, plus its
 * ConstraintLayout root, into final fields so callers can reach them without lookups. inflate
 * builds the tree and hands its root to bind. bind checks each id in a fixed order and returns a
 * filled instance only if every one is found. The first absent id ends the search and is reported
 * in the exception, so later ids are never checked.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatCount;

  @NonNull
  public final LinearLayout con1;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView groupChat;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView invitationImg;

  @NonNull
  public final TextView invitationText;

  @NonNull
  public final ImageView mallImg;

  @NonNull
  public final TextView mallText;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout titleLine;

  /**
   * Typed as a plain View, so any widget carrying the title_view id satisfies bind.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final ImageView travelAgency;

  @NonNull
  public final TextView travelTop;

  @NonNull
  public final ViewPager2 viewPagerF;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final TextView voiceCount;

  /**
   * Private. Its argument order must match the call in bind, because many parameters share a type
   * and a swap would compile but bind the wrong views.
   */
  private FragmentFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatCount,
      @NonNull LinearLayout con1, @NonNull ImageView filter, @NonNull ImageView groupChat,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView invitationImg,
      @NonNull TextView invitationText, @NonNull ImageView mallImg, @NonNull TextView mallText,
      @NonNull ImageView searchImg, @NonNull LinearLayout title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull LinearLayout titleLine, @NonNull View titleView,
      @NonNull ImageView travelAgency, @NonNull TextView travelTop,
      @NonNull ViewPager2 viewPagerF, @NonNull ImageView voice, @NonNull TextView voiceCount) {
    this.rootView = rootView;
    this.chatCount = chatCount;
    this.con1 = con1;
    this.filter = filter;
    this.groupChat = groupChat;
    this.img1 = img1;
    this.img2 = img2;
    this.invitationImg = invitationImg;
    this.invitationText = invitationText;
    this.mallImg = mallImg;
    this.mallText = mallText;
    this.searchImg = searchImg;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.titleLine = titleLine;
    this.titleView = titleView;
    this.travelAgency = travelAgency;
    this.travelTop = travelTop;
    this.viewPagerF = viewPagerF;
    this.voice = voice;
    this.voiceCount = voiceCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent to create the root's layout params. addView
    // below then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.chat_count;
      TextView chatCount = rootView.findViewById(id);
      if (chatCount == null) {
        break missingId;
      }

      id = R.id.con_1;
      LinearLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.group_chat;
      ImageView groupChat = rootView.findViewById(id);
      if (groupChat == null) {
        break missingId;
      }

      // img_1 and img_2 are also looked up by the fragment_community binding. Each binding
      // searches only under its own root, so the same id in both layouts does not clash.
      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.invitation_img;
      ImageView invitationImg = rootView.findViewById(id);
      if (invitationImg == null) {
        break missingId;
      }

      id = R.id.invitation_text;
      TextView invitationText = rootView.findViewById(id);
      if (invitationText == null) {
        break missingId;
      }

      id = R.id.mall_img;
      ImageView mallImg = rootView.findViewById(id);
      if (mallImg == null) {
        break missingId;
      }

      id = R.id.mall_text;
      TextView mallText = rootView.findViewById(id);
      if (mallText == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      // title is read from the com.frame R class rather than this app's, yet it must still be a
      // LinearLayout inside this layout.
      id = com.frame.R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_line;
      LinearLayout titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // travel_Agency must match the resource entry exactly, including its capital letter, because
      // R field names are case-sensitive.
      id = R.id.travel_Agency;
      ImageView travelAgency = rootView.findViewById(id);
      if (travelAgency == null) {
        break missingId;
      }

      id = R.id.travel_top;
      TextView travelTop = rootView.findViewById(id);
      if (travelTop == null) {
        break missingId;
      }

      id = R.id.viewPagerF;
      ViewPager2 viewPagerF = rootView.findViewById(id);
      if (viewPagerF == null) {
        break missingId;
      }

      // voice is resolved through another library's R class. If the view under that id is not an
      // ImageView, the assignment throws ClassCastException rather than breaking out.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_count;
      TextView voiceCount = rootView.findViewById(id);
      if (voiceCount == null) {
        break missingId;
      }

      // With a complete layout, all twenty-one checks pass and this single call fills every field
      // at once. The root cast throws if the root is not a ConstraintLayout.
      return new FragmentFriendsBinding((ConstraintLayout) rootView, chatCount, con1, filter,
          groupChat, img1, img2, invitationImg, invitationText, mallImg, mallText, searchImg,
          title, title1, title2, titleLine, titleView, travelAgency, travelTop, viewPagerF, voice,
          voiceCount);
    }
    // Example: if filter and voice are both absent, the search stops at filter, the third check,
    // and only filter's resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
