/*
 * Binds the renew_dialog_item layout: a nested ConstraintLayout, two images and five text views
 * under a ConstraintLayout root. Callers get an instance from one of the inflate methods or by
 * calling bind on an existing view. Each path ends in bind, which looks up the eight children by
 * ID in declaration order and throws at the first one not found. The private constructor only
 * stores what bind resolved, so the fields are final and never null.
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

public final class RenewDialogItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by ID like the other children, unlike rootView, which is the view that bind
     * received.
     */
    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView dismiss;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView query;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textVersion;

    @NonNull
    public final TextView version;

    /**
     * Called only from bind, after all eight lookups have returned non-null views.
     */
    private RenewDialogItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout con1, @NonNull TextView confirm, @NonNull ImageView dismiss,
            @NonNull ImageView img, @NonNull TextView query, @NonNull TextView text,
            @NonNull TextView textVersion, @NonNull TextView version) {
        this.rootView = rootView;
        this.con1 = con1;
        this.confirm = confirm;
        this.dismiss = dismiss;
        this.img = img;
        this.query = query;
        this.text = text;
        this.textVersion = textVersion;
        this.version = version;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not passed to inflate. The explicit addView below does the attaching
        // and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.renew_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenewDialogItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing. For example, a layout lacking only query stops at the fifth lookup with id
            // equal to R.id.query.
            id = R.id.con1;
            ConstraintLayout con1 = rootView.findViewById(id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.dismiss;
            ImageView dismiss = rootView.findViewById(id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.query;
            TextView query = rootView.findViewById(id);
            if (query == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.textVersion;
            TextView textVersion = rootView.findViewById(id);
            if (textVersion == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = rootView.findViewById(id);
            if (version == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root of another type fails with a
            // ClassCastException rather than the missing-view exception.
            return new RenewDialogItemBinding((ConstraintLayout) rootView, con1, confirm, dismiss,
                    img, query, text, textVersion, version);
        }
        // getResourceName returns the full package:type/entry name for id, which makes the thrown
        // message point at the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
