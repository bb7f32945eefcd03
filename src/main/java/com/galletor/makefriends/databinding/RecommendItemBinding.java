/*
 * Holds typed references to the views of the recommend_item layout, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which resolves all
 * eighteen child views by ID and hands them to the private constructor. bind throws as soon as one
 * required view is absent, so a returned instance always has every field set. The root must be a
 * ConstraintLayout, because bind casts it before constructing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;
import com.galletor.makefriends.view.CustomView.RecyclerViewAtViewPager2;

public final class RecommendItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned unchanged by getRoot; it is the same view that bind
     * was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView Signature;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView imgOldSend;

    @NonNull
    public final RecyclerView imgRecycler;

    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final ImageView lineFriends;

    @NonNull
    public final LinearLayout list;

    @NonNull
    public final ImageView luDianIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView pictureImg;

    @NonNull
    public final ImageView realPerson;

    /**
     * This field has the app's RecyclerViewAtViewPager2 type, so the view with this ID in the
     * layout must be of that class; otherwise the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 recycleView;

    @NonNull
    public final ImageView sendImg;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView textOldSend;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView vip;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, which is
     * why all parameters can be marked non-null.
     */
    private RecommendItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Signature,
            @NonNull TextView address, @NonNull ImageView imgOldSend,
            @NonNull RecyclerView imgRecycler, @NonNull ConstraintLayout item,
            @NonNull LinearLayout line, @NonNull ImageView lineFriends,
            @NonNull LinearLayout list, @NonNull ImageView luDianIcon, @NonNull TextView name,
            @NonNull ImageView pictureImg, @NonNull ImageView realPerson,
            @NonNull RecyclerViewAtViewPager2 recycleView, @NonNull ImageView sendImg,
            @NonNull TextView state, @NonNull TextView textOldSend, @NonNull TextView title,
            @NonNull ImageView vip) {
        this.rootView = rootView;
        this.Signature = Signature;
        this.address = address;
        this.imgOldSend = imgOldSend;
        this.imgRecycler = imgRecycler;
        this.item = item;
        this.line = line;
        this.lineFriends = lineFriends;
        this.list = list;
        this.luDianIcon = luDianIcon;
        this.name = name;
        this.pictureImg = pictureImg;
        this.realPerson = realPerson;
        this.recycleView = recycleView;
        this.sendImg = sendImg;
        this.state = state;
        this.textOldSend = textOldSend;
        this.title = title;
        this.vip = vip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, which is the view that inflate created or that the caller
        // passed to bind.
        return rootView;
    }

    @NonNull
    public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated without layout params from a
        // container and left detached, so the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, even when the caller asked to attach. The
        // parent is still given so the root's layout params are generated from it, and the attach
        // step happens explicitly below.
        View root = inflater.inflate(R.layout.recommend_item, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id pointing at the first view not found. For example, if both address and name are
        // missing, the break happens at address and the exception names only address.
        missingId: {
            id = R.id.Signature;
            // findViewById searches the root and all its descendants and returns null when nothing
            // matches, which is the case the checks below test for.
            TextView Signature = rootView.findViewById(id);
            if (Signature == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.img_old_send;
            ImageView imgOldSend = rootView.findViewById(id);
            if (imgOldSend == null) {
                break missingId;
            }

            id = R.id.img_recycler;
            RecyclerView imgRecycler = rootView.findViewById(id);
            if (imgRecycler == null) {
                break missingId;
            }

            id = R.id.item;
            ConstraintLayout item = rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_friends;
            ImageView lineFriends = rootView.findViewById(id);
            if (lineFriends == null) {
                break missingId;
            }

            id = R.id.list;
            LinearLayout list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.luDianIcon;
            ImageView luDianIcon = rootView.findViewById(id);
            if (luDianIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.picture_img;
            ImageView pictureImg = rootView.findViewById(id);
            if (pictureImg == null) {
                break missingId;
            }

            id = R.id.real_person;
            ImageView realPerson = rootView.findViewById(id);
            if (realPerson == null) {
                break missingId;
            }

            id = R.id.recycleView;
            // The assignment from the generic findViewById casts implicitly, so a view with this
            // ID of another class fails here with a ClassCastException rather than a break.
            RecyclerViewAtViewPager2 recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.sendImg;
            ImageView sendImg = rootView.findViewById(id);
            if (sendImg == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.text_old_send;
            TextView textOldSend = rootView.findViewById(id);
            if (textOldSend == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vip;
            ImageView vip = rootView.findViewById(id);
            if (vip == null) {
                break missingId;
            }

            // The root cast happens only after all eighteen lookups pass, so a root of another
            // type throws a ClassCastException even when every child was found.
            return new RecommendItemBinding((ConstraintLayout) rootView, Signature, address,
                    imgOldSend, imgRecycler, item, line, lineFriends, list, luDianIcon, name,
                    pictureImg, realPerson, recycleView, sendImg, state, textOldSend, title, vip);
        }
        // getResourceName turns the integer ID into its full resource name, in package:type/entry
        // form, so the message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
