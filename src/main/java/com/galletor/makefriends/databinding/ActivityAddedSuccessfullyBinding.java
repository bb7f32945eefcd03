/*
 * Binds the added-successfully layout to one typed field. inflate creates the view tree. bind then
 * either wraps the required TextView together with the root or throws a NullPointerException
 * naming the missing id.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

/**
 * Binding for the added-successfully layout, whose only required view is btnOk. Its ids come from
 * com.galletor.makefriends.R.
 */
public final class ActivityAddedSuccessfullyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    private ActivityAddedSuccessfullyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout attributes on the root that need a parent to become
        // LayoutParams are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_added_successfully, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddedSuccessfullyBinding bind(@NonNull View rootView) {
        // id holds the looked-up view id, reported if that view is missing.
        int id;
        // With a single lookup, the error path can only report btnOk's id.
        missingId: {
            id = R.id.btnOk;
            TextView btnOk = rootView.findViewById(R.id.btnOk);
            if (btnOk == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityAddedSuccessfullyBinding((LinearLayout) rootView, btnOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
