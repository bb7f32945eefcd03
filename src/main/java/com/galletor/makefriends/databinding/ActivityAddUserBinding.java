/*
 * Binds eight required views of the activity_add_user layout, with a LinearLayout root and a
 * nested title binding. inflate feeds the inflated root into bind, which looks the ids up in order
 * and throws a NullPointerException naming the first missing one. Only a complete set of views
 * reaches the private constructor.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ActivityAddUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView item1;

    @NonNull
    public final EditText nId;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView query;

    @NonNull
    public final Switch switchButton;

    /**
     * A nested binding for the title view, rather than the view itself.
     */
    @NonNull
    public final TitleItemBinding title;

    @NonNull
    public final EditText yId;

    @NonNull
    public final TextView yText;

    /**
     * The parameter order puts title before yId and yText, following the order in which bind finds
     * them.
     */
    private ActivityAddUserBinding(@NonNull LinearLayout rootView, @NonNull TextView item1,
            @NonNull EditText nId, @NonNull EditText phone, @NonNull TextView query,
            @NonNull Switch switchButton, @NonNull TitleItemBinding title, @NonNull EditText yId,
            @NonNull TextView yText) {
        this.rootView = rootView;
        this.item1 = item1;
        this.nId = nId;
        this.phone = phone;
        this.query = query;
        this.switchButton = switchButton;
        this.title = title;
        this.yId = yId;
        this.yText = yText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind gets the layout root. If attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_add_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddUserBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookup order decides which error is reported. If both nId and yId are absent, only nId
        // is named, because the block is left at the first failure.
        missingId: {
            id = R.id.item1;
            TextView item1 = rootView.findViewById(R.id.item1);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.nId;
            EditText nId = rootView.findViewById(R.id.nId);
            if (nId == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missingId;
            }

            id = R.id.query;
            TextView query = rootView.findViewById(R.id.query);
            if (query == null) {
                break missingId;
            }

            id = R.id.switchButton;
            Switch switchButton = rootView.findViewById(R.id.switchButton);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }
            // The title binding is created before yId and yText are checked. If either of them is
            // then missing, this binding is built and dropped before the exception.
            TitleItemBinding binding_title = TitleItemBinding.bind(title);

            id = R.id.yId;
            EditText yId = rootView.findViewById(R.id.yId);
            if (yId == null) {
                break missingId;
            }

            id = R.id.yText;
            TextView yText = rootView.findViewById(R.id.yText);
            if (yText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityAddUserBinding((LinearLayout) rootView, item1, nId, phone, query,
                    switchButton, binding_title, yId, yText);
        }
        // Turns the id of the missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
