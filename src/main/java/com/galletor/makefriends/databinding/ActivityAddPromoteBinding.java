/*
 * Binds six required views of the activity_add_promote layout, including a Switch and a nested
 * title binding, with a LinearLayout as root. inflate creates the view tree and passes it to bind.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first missing
 * one; otherwise it returns a binding holding all of them.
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

public final class ActivityAddPromoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An instance field, so it does not clash with the int id inside bind, but the local view
     * variable there cannot share this name.
     */
    @NonNull
    public final EditText id;

    @NonNull
    public final TextView item1;

    @NonNull
    public final EditText profitRatio;

    @NonNull
    public final TextView query;

    @NonNull
    public final Switch switchButton;

    @NonNull
    public final TitleItemBinding title;

    private ActivityAddPromoteBinding(@NonNull LinearLayout rootView, @NonNull EditText id,
            @NonNull TextView item1, @NonNull EditText profitRatio, @NonNull TextView query,
            @NonNull Switch switchButton, @NonNull TitleItemBinding title) {
        // The arguments are stored unchecked, because bind passes only views it has already found.
        this.rootView = rootView;
        this.id = id;
        this.item1 = item1;
        this.profitRatio = profitRatio;
        this.query = query;
        this.switchButton = switchButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPromoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind always receives the layout root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_promote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPromoteBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // The view cannot also be called id, because that name already belongs to the local
            // int that tracks the current lookup; hence the name id_.
            id = R.id.id;
            EditText id_ = rootView.findViewById(R.id.id);
            if (id_ == null) {
                break missingId;
            }

            id = R.id.item1;
            TextView item1 = rootView.findViewById(R.id.item1);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.profitRatio;
            EditText profitRatio = rootView.findViewById(R.id.profitRatio);
            if (profitRatio == null) {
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
            // Reached only when the title view was found, so the nested binding is built from a
            // non-null view.
            TitleItemBinding binding_title = TitleItemBinding.bind(title);

            // The root is cast to LinearLayout; a root of another type throws ClassCastException.
            return new ActivityAddPromoteBinding((LinearLayout) rootView, id_, item1, profitRatio, query,
                    switchButton, binding_title);
        }
        // The id left by the break is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
