/*
 * Binds the redeem_item layout, exposing its count and money text views, a LinearLayout and the
 * ConstraintLayout root. Inflation funnels into bind, which finds three children by ID and throws,
 * naming the first one missing. The mainCon field is not looked up at all: it is the root itself,
 * so mainCon and getRoot() return the same object.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class RedeemItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final LinearLayout line;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout mainCon;

    @NonNull
    public final TextView money;

    private RedeemItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
            @NonNull LinearLayout line, @NonNull ConstraintLayout mainCon,
            @NonNull TextView money) {
        this.rootView = rootView;
        this.count = count;
        this.line = line;
        this.mainCon = mainCon;
        this.money = money;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedeemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the explicit addView below; if attachToParent is true and
        // parent is null, the call throws there.
        View root = inflater.inflate(R.layout.redeem_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // There is no ID lookup here; the root itself is used. If the root is not a
            // ConstraintLayout, this cast fails with a ClassCastException before money is
            // searched.
            ConstraintLayout mainCon = (ConstraintLayout) rootView;

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            return new RedeemItemBinding((ConstraintLayout) rootView, count, line, mainCon, money);
        }
        // id holds the ID of the last lookup tried, for example R.id.money if count and line were
        // found but money was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
