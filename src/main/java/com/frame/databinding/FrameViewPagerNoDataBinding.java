/*
 * Binds the pager no-data layout, pairing its LinearLayout root with the tvViewPagerNoDataContent
 * TextView. Both inflate overloads end in bind; the one-argument form passes no parent and no
 * attachment. bind either returns a binding with both fields set or throws.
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

public final class FrameViewPagerNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvViewPagerNoDataContent;

    private FrameViewPagerNoDataBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvViewPagerNoDataContent) {
        this.rootView = rootView;
        this.tvViewPagerNoDataContent = tvViewPagerNoDataContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameViewPagerNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameViewPagerNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout params. attachToRoot stays false, so the method
        // decides on attaching afterwards and always gets the layout root back.
        View root = inflater.inflate(R.layout.frame_view_pager_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameViewPagerNoDataBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break to the error path below while id still
        // holds the searched resource.
        missingId: {
            id = R.id.tv_view_pager_no_data_content;
            TextView tvViewPagerNoDataContent = rootView.findViewById(id);
            if (tvViewPagerNoDataContent == null) {
                break missingId;
            }

            // The cast assumes the root element is a LinearLayout; any other type throws
            // ClassCastException.
            return new FrameViewPagerNoDataBinding((LinearLayout) rootView,
                    tvViewPagerNoDataContent);
        }
        // getResourceName converts the numeric id into its full resource name, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
