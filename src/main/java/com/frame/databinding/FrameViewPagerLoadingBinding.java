/*
 * Binds the pager loading layout, which has no child views to look up, so the binding holds only
 * its LinearLayout root. inflate builds the tree and passes it to bind, which checks the root and
 * casts it.
 */
package com.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class FrameViewPagerLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FrameViewPagerLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameViewPagerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameViewPagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_view_pager_loading, parent, false);
        // addView is called directly on parent, so parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameViewPagerLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation, so a null root is
        // rejected here instead of being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root element to be a LinearLayout; another type throws
        // ClassCastException.
        return new FrameViewPagerLoadingBinding((LinearLayout) rootView);
    }
}
