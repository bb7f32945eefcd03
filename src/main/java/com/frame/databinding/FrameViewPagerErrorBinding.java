/*
 * Binds the pager error layout and exposes two TextViews, tvViewPagerErrorLoad and vTips,
 * alongside the LinearLayout root. inflate builds the tree and passes it to bind, which resolves
 * each child in turn. bind stops at the first child it cannot find.
 */
package com.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class FrameViewPagerErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvViewPagerErrorLoad;

    @NonNull
    public final TextView vTips;

    private FrameViewPagerErrorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvViewPagerErrorLoad, @NonNull TextView vTips) {
        this.rootView = rootView;
        this.tvViewPagerErrorLoad = tvViewPagerErrorLoad;
        this.vTips = vTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameViewPagerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameViewPagerErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is done separately by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.frame_view_pager_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameViewPagerErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. The first null breaks out of the block and
        // skips construction. For example, a layout that has tv_view_pager_error_load but lacks
        // v_tips fails on v_tips, and that is the name reported.
        missingId: {
            id = R.id.tv_view_pager_error_load;
            TextView tvViewPagerErrorLoad = rootView.findViewById(id);
            if (tvViewPagerErrorLoad == null) {
                break missingId;
            }

            id = R.id.v_tips;
            TextView vTips = rootView.findViewById(id);
            if (vTips == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new FrameViewPagerErrorBinding((LinearLayout) rootView, tvViewPagerErrorLoad,
                    vTips);
        }
        // getResourceName turns the failed numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
