/*
 * Holds typed references to the fourteen ID'd views of the gift_item layout under a
 * ConstraintLayout root: text labels, a candy image, two RecyclerViews, a ViewPager and several
 * container layouts. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a root they already have. bind resolves every
 * view before construction, so a returned instance never holds a null field; if the layout lacks
 * any of the IDs, bind throws instead.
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

public final class GiftItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
     * the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
    public final LinearLayout lineSend;

    @NonNull
    public final TextView recharge;

    @NonNull
    public final ViewPager topicViewPager;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Backpack,
            @NonNull ConstraintLayout bottomCon, @NonNull ImageView candyImg,
            @NonNull TextView candyText, @NonNull TextView count,
            @NonNull RecyclerView countRecyclerView, @NonNull TextView gift,
            @NonNull TextView giveAway, @NonNull RecyclerView indicatorRecycler,
            @NonNull LinearLayout line, @NonNull ConstraintLayout lineCount,
            @NonNull LinearLayout lineSend, @NonNull TextView recharge,
            @NonNull ViewPager topicViewPager) {
        this.rootView = rootView;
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
        this.lineSend = lineSend;
        this.recharge = recharge;
        this.topicViewPager = topicViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated layout root instead of parent,
        // which is the view bind needs; parent, if given, still supplies layout parameters, and
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.gift_item, parent, false);
        // attachToParent true requires a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets each failed lookup jump straight past the return to the throw
        // below, with id still holding the ID that was just tried. For example, if line_count is
        // absent, the first ten lookups succeed, the eleventh breaks, and the exception names
        // line_count.
        missingId: {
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

            id = R.id.line_send;
            LinearLayout lineSend = rootView.findViewById(id);
            if (lineSend == null) {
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

            // The cast runs only after all fourteen lookups pass and assumes the root is a
            // ConstraintLayout; any other root type fails here with a ClassCastException rather
            // than with the missing-view message.
            return new GiftItemBinding((ConstraintLayout) rootView, Backpack, bottomCon, candyImg,
                    candyText, count, countRecyclerView, gift, giveAway, indicatorRecycler, line,
                    lineCount, lineSend, recharge, topicViewPager);
        }
        // Only reached through a break; getResourceName turns the integer ID into its
        // package:type/name form so the message shows a readable ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
