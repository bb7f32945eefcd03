/*
 * Holds the eight ID'd views of the grazing_wheat_adapter_item layout under a ConstraintLayout
 * root: five TextViews, two ImageViews and a LinearLayout. Both inflate overloads produce the root
 * view and delegate to bind. bind finds each view and only then calls the private constructor, so
 * every field of a returned binding is non-null. getRoot returns that same root to the caller.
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

import com.galletor.makefriends.R;

public final class GrazingWheatAdapterItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class; exposed only via
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomLeft;

    @NonNull
    public final TextView bottomRight;

    @NonNull
    public final TextView gL;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgGender;

    @NonNull
    public final LinearLayout mainLin;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView text;

    /**
     * Private, so bind is the only path to an instance.
     */
    private GrazingWheatAdapterItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomLeft, @NonNull TextView bottomRight, @NonNull TextView gL,
            @NonNull ImageView img, @NonNull ImageView imgGender, @NonNull LinearLayout mainLin,
            @NonNull TextView name, @NonNull TextView text) {
        this.rootView = rootView;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.gL = gL;
        this.img = img;
        this.imgGender = imgGender;
        this.mainLin = mainLin;
        this.name = name;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrazingWheatAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrazingWheatAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root instead of parent; parent,
        // if given, only provides layout parameters.
        View root = inflater.inflate(R.layout.grazing_wheat_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrazingWheatAdapterItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Each failing lookup breaks out of this block, skipping the return, and the throw below
        // reports the ID left in id. For instance, a layout without img_gender passes four
        // lookups, fails the fifth, and the message names img_gender.
        missingId: {
            id = R.id.bottom_left;
            TextView bottomLeft = rootView.findViewById(id);
            if (bottomLeft == null) {
                break missingId;
            }

            id = R.id.bottom_right;
            TextView bottomRight = rootView.findViewById(id);
            if (bottomRight == null) {
                break missingId;
            }

            id = R.id.g_l;
            TextView gL = rootView.findViewById(id);
            if (gL == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_gender;
            ImageView imgGender = rootView.findViewById(id);
            if (imgGender == null) {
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

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed, so a non-ConstraintLayout
            // root raises a ClassCastException here.
            return new GrazingWheatAdapterItemBinding((ConstraintLayout) rootView, bottomLeft,
                    bottomRight, gL, img, imgGender, mainLin, name, text);
        }
        // getResourceName converts the integer ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
