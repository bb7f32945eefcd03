/*
 * Binds the hint_dialog_item layout, a ConstraintLayout root holding a CheckBox, four TextViews
 * and a LinearLayout, each found by ID. The inflate overloads create the tree and pass its root to
 * bind. bind resolves all six views before constructing the holder, so no field of a returned
 * binding is null.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class HintDialogItemBinding implements ViewBinding {
    /**
     * Reached only through getRoot; set from the root passed to bind after it is cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final TextView query;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    private HintDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
            @NonNull TextView confirm, @NonNull LinearLayout line, @NonNull TextView query,
            @NonNull TextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.confirm = confirm;
        this.line = line;
        this.query = query;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HintDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root, which bind requires, while
        // parent, if any, still supplies layout parameters.
        View root = inflater.inflate(R.layout.hint_dialog_item, parent, false);
        // attachToParent true requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HintDialogItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // On a failed lookup the break jumps over the return to the throw, leaving id at that
        // lookup's ID. If query and title are both absent, the search stops at query, the fourth
        // lookup, and only query is reported.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = rootView.findViewById(id);
            if (line == null) {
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

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast happens after all six lookups pass, so a root of another type fails with a
            // ClassCastException rather than the missing-view message.
            return new HintDialogItemBinding((ConstraintLayout) rootView, checkbox, confirm, line,
                    query, text, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
