/*
 * Binds the zan_wu_layout layout, whose root ConstraintLayout is exposed twice: through getRoot
 * and through the public field mainC. Both inflate overloads end in bind, which does no child
 * lookups and only casts the view it is given.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ZanWuLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mainC;

    private ZanWuLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mainC) {
        this.rootView = rootView;
        this.mainC = mainC;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZanWuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZanWuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards on request; attachToParent as true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.zan_wu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZanWuLayoutBinding bind(@NonNull View rootView) {
        // A non-null root that is not a ConstraintLayout passes this check and then fails with a
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // mainC is the root view itself, not a child found by id.
        ConstraintLayout mainC = (ConstraintLayout) rootView;

        return new ZanWuLayoutBinding((ConstraintLayout) rootView, mainC);
    }
}
