/*
 * Wraps the gift_party_item layout, which shares most IDs with gift_item but adds an AllStaff
 * image and a party_recycle_view list and has no line_send. That makes fifteen ID'd views in all
 * under a ConstraintLayout root. Inflation and direct binding both end in bind, which resolves all
 * fifteen views before the private constructor runs. A returned binding therefore has every field
 * set, and a layout missing any ID fails with an exception instead.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletor.makefriends.R;

public final class GiftPartyItemBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; bind supplies it by casting the root view, so its type
     * is fixed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView AllStaff;

    @NonNull
    public final TextView Backpack;

    @NonNull
    public final ConstraintLayout bottomCon;

    @NonNull
    public final ImageView candyImg;

    @NonNull
    public final TextView candyText;

    @NonNull
    public final TextView count;

    @NonNull
    public final RecyclerView countRecyclerView;

    @NonNull
    public final TextView gift;

    @NonNull
    public final TextView giveAway;

    @NonNull
    public final RecyclerView indicatorRecycler;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final ConstraintLayout lineCount;

    @NonNull
    public final RecyclerView partyRecycleView;

    @NonNull
    public final TextView recharge;

    @NonNull
    public final ViewPager topicViewPager;

    /**
     * Reached only from bind, with arguments in the same order as the lookups there. Swapping two
     * same-typed arguments, such as the three RecyclerViews, would still compile yet bind the
     * wrong views.
     */
    private GiftPartyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView AllStaff,
            @NonNull TextView Backpack, @NonNull ConstraintLayout bottomCon,
            @NonNull ImageView candyImg, @NonNull TextView candyText, @NonNull TextView count,
            @NonNull RecyclerView countRecyclerView, @NonNull TextView gift,
            @NonNull TextView giveAway, @NonNull RecyclerView indicatorRecycler,
            @NonNull LinearLayout line, @NonNull ConstraintLayout lineCount,
            @NonNull RecyclerView partyRecycleView, @NonNull TextView recharge,
            @NonNull ViewPager topicViewPager) {
        this.rootView = rootView;
        this.AllStaff = AllStaff;
        this.Backpack = Backpack;
        this.bottomCon = bottomCon;
        this.candyImg = candyImg;
        this.candyText = candyText;
        this.count = count;
        this.countRecyclerView = countRecyclerView;
        this.gift = gift;
        this.giveAway = giveAway;
        this.indicatorRecycler = indicatorRecycler;
        this.line = line;
        this.lineCount = lineCount;
        this.partyRecycleView = partyRecycleView;
        this.recharge = recharge;
        this.topicViewPager = topicViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root is built with no container-derived
        // layout parameters and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftPartyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root, not parent, which is what
        // bind expects; parent still shapes the layout parameters.
        View root = inflater.inflate(R.layout.gift_party_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftPartyItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A break from this labeled block skips the return and lands on the throw, leaving id at
        // the last ID tried. If AllStaff is missing, the very first lookup breaks, the message
        // names AllStaff, and nothing else is checked.
        missingId: {
            id = R.id.AllStaff;
            ImageView AllStaff = rootView.findViewById(id);
            if (AllStaff == null) {
                break missingId;
            }

            id = R.id.Backpack;
            TextView Backpack = rootView.findViewById(id);
            if (Backpack == null) {
                break missingId;
            }

            id = R.id.bottom_con;
            ConstraintLayout bottomCon = rootView.findViewById(id);
            if (bottomCon == null) {
                break missingId;
            }

            id = R.id.candy_img;
            ImageView candyImg = rootView.findViewById(id);
            if (candyImg == null) {
                break missingId;
            }

            id = R.id.candy_text;
            TextView candyText = rootView.findViewById(id);
            if (candyText == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.count_recycler_view;
            RecyclerView countRecyclerView = rootView.findViewById(id);
            if (countRecyclerView == null) {
                break missingId;
            }

            id = R.id.gift;
            TextView gift = rootView.findViewById(id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.give_away;
            TextView giveAway = rootView.findViewById(id);
            if (giveAway == null) {
                break missingId;
            }

            id = R.id.indicator_recycler;
            RecyclerView indicatorRecycler = rootView.findViewById(id);
            if (indicatorRecycler == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_count;
            ConstraintLayout lineCount = rootView.findViewById(id);
            if (lineCount == null) {
                break missingId;
            }

            // party_recycle_view is checked after line_count and before recharge; when several
            // views are absent, only the earliest in this order is reported.
            id = R.id.party_recycle_view;
            RecyclerView partyRecycleView = rootView.findViewById(id);
            if (partyRecycleView == null) {
                break missingId;
            }

            id = R.id.recharge;
            TextView recharge = rootView.findViewById(id);
            if (recharge == null) {
                break missingId;
            }

            id = R.id.topic_viewPager;
            ViewPager topicViewPager = rootView.findViewById(id);
            if (topicViewPager == null) {
                break missingId;
            }

            // The root cast happens only after all fifteen lookups pass, so a wrong root type
            // surfaces as a ClassCastException, not as the missing-view message.
            return new GiftPartyItemBinding((ConstraintLayout) rootView, AllStaff, Backpack,
                    bottomCon, candyImg, candyText, count, countRecyclerView, gift, giveAway,
                    indicatorRecycler, line, lineCount, partyRecycleView, recharge, topicViewPager);
        }
        // Only reached through a break; getResourceName renders the integer ID in
        // package:type/name form so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
