/*
 * Binds the indicator_item layout, a ConstraintLayout root with two ImageViews found by the IDs
 * img and mainImg. inflate creates the tree and hands its root to bind, which resolves both images
 * before the private constructor runs. getRoot then returns that same root.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class IndicatorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView mainImg;

    private IndicatorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull ImageView mainImg) {
        this.rootView = rootView;
        this.img = img;
        this.mainImg = mainImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.indicator_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks to the throw with id still set; if img is present but mainImg is
        // not, the second lookup breaks and the message names mainImg.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.mainImg;
            ImageView mainImg = rootView.findViewById(id);
            if (mainImg == null) {
                break missingId;
            }

            return new IndicatorItemBinding((ConstraintLayout) rootView, img, mainImg);
        }
        // getResourceName turns the integer ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
