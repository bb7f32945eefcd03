/*
 * Binds the z_skill_item layout to typed references for its root ConstraintLayout and ten child
 * views: two ImageViews, three EditTexts, an ImageButton, a LinearLayout and three TextViews. Both
 * inflate overloads end in bind, and bind can also be called directly on a view that is already
 * inflated. bind looks up every child by id in a fixed order and builds the instance only when all
 * ten are found; otherwise it throws, naming the first id that is missing. All view references are
 * final, so a binding never changes after it is built.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ZSkillItemBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so a root of any other type fails with
     * a ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dissmiss;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageButton imgButton;

    @NonNull
    public final LinearLayout lineView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which passes no null argument.
     */
    private ZSkillItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dissmiss,
                              @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
                              @NonNull ImageView img, @NonNull ImageButton imgButton,
                              @NonNull LinearLayout lineView, @NonNull TextView text1, @NonNull TextView text2,
                              @NonNull TextView title) {
        this.rootView = rootView;
        this.dissmiss = dissmiss;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.img = img;
        this.imgButton = imgButton;
        this.lineView = lineView;
        this.text1 = text1;
        this.text2 = text2;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the layout file are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so bind receives the layout
        // root and not the parent; passing attachToParent as true requires a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.z_skill_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZSkillItemBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // Each step stores its id in id before searching, so when a break leaves the labeled
        // block, id still holds the id of the view that was not found.
        missingId: {
            id = R.id.dissmiss;
            ImageView dissmiss = rootView.findViewById(id);
            if (dissmiss == null) {
                break missingId;
            }

            id = R.id.editText1;
            EditText editText1 = rootView.findViewById(id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.editText2;
            EditText editText2 = rootView.findViewById(id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.editText3;
            EditText editText3 = rootView.findViewById(id);
            if (editText3 == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_button;
            ImageButton imgButton = rootView.findViewById(id);
            if (imgButton == null) {
                break missingId;
            }

            id = R.id.line_view;
            LinearLayout lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so a missing child is reported before a
            // wrong root type can be.
            return new ZSkillItemBinding((ConstraintLayout) rootView, dissmiss, editText1, editText2,
                    editText3, img, imgButton, lineView, text1, text2, title);
        }
        // getResourceName turns the numeric id into its package:type/name form, so a missing title
        // view produces a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
