/*
 * Binds the gift_voice_item layout: three text labels and an image found by ID, plus mainCon,
 * which is the ConstraintLayout root itself rather than a child. inflate builds the layout and
 * hands its root to bind. bind checks the four ID'd views and then constructs the holder, whose
 * rootView and mainCon refer to the same object.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class GiftVoiceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final ImageView img;

    /**
     * Same object as rootView, so changes made through either field affect the root.
     */
    @NonNull
    public final ConstraintLayout mainCon;

    @NonNull
    public final TextView name;

    private GiftVoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
            @NonNull TextView giftName, @NonNull ImageView img, @NonNull ConstraintLayout mainCon,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.count = count;
        this.giftName = giftName;
        this.img = img;
        this.mainCon = mainCon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the layout root, which bind
        // needs; addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.gift_voice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftVoiceItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this block to the throw, with id holding that lookup's ID.
        // mainCon needs no check because it is the root itself, so only count, gift_name, img or
        // name can be reported.
        missingId: {
            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.gift_name;
            TextView giftName = rootView.findViewById(id);
            if (giftName == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // The root layout itself is the main container.
            ConstraintLayout mainCon = (ConstraintLayout) rootView;

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            return new GiftVoiceItemBinding((ConstraintLayout) rootView, count, giftName, img,
                    mainCon, name);
        }
        // The integer ID is turned into its resource name so the message shows which of the four
        // views was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
