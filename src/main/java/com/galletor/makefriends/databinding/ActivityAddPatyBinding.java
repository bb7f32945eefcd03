/*
 * Binds the activity_add_paty layout's seven required children to final fields, among them two
 * RecyclerViews and a nested title binding. inflate builds the layout and forwards its root to
 * bind. bind checks each id in turn and throws a NullPointerException naming the first one absent;
 * otherwise it constructs the binding around the root, cast to ConstraintLayout. All ids, title
 * included, come from com.frame.R.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ActivityAddPatyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addParty;

    @NonNull
    public final RecyclerView backRecycleView;

    @NonNull
    public final TextView nameCount;

    @NonNull
    public final ImageView nameImg;

    @NonNull
    public final EditText partyName;

    @NonNull
    public final RecyclerView partyTypeRecycleView;

    /**
     * A nested binding created from the title view that bind finds, not the view itself.
     */
    @NonNull
    public final TitleItemBinding title;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ActivityAddPatyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addParty,
            @NonNull RecyclerView backRecycleView, @NonNull TextView nameCount, @NonNull ImageView nameImg,
            @NonNull EditText partyName, @NonNull RecyclerView partyTypeRecycleView,
            @NonNull TitleItemBinding title) {
        this.rootView = rootView;
        this.addParty = addParty;
        this.backRecycleView = backRecycleView;
        this.nameCount = nameCount;
        this.nameImg = nameImg;
        this.partyName = partyName;
        this.partyTypeRecycleView = partyTypeRecycleView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPatyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means layout attributes on the root that need a parent are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPatyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_add_paty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPatyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup sets id first, so a break reports exactly the view that was absent. For
        // example, if name_count is missing after add_party and backRecycleView succeed, id is
        // left at R.id.name_count.
        missingId: {
            id = R.id.add_party;
            TextView addParty = rootView.findViewById(R.id.add_party);
            if (addParty == null) {
                break missingId;
            }

            id = R.id.backRecycleView;
            RecyclerView backRecycleView = rootView.findViewById(R.id.backRecycleView);
            if (backRecycleView == null) {
                break missingId;
            }

            id = R.id.name_count;
            TextView nameCount = rootView.findViewById(R.id.name_count);
            if (nameCount == null) {
                break missingId;
            }

            id = R.id.nameImg;
            ImageView nameImg = rootView.findViewById(R.id.nameImg);
            if (nameImg == null) {
                break missingId;
            }

            id = R.id.partyName;
            EditText partyName = rootView.findViewById(R.id.partyName);
            if (partyName == null) {
                break missingId;
            }

            id = R.id.partyTypeRecycleView;
            RecyclerView partyTypeRecycleView = rootView.findViewById(R.id.partyTypeRecycleView);
            if (partyTypeRecycleView == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }
            // Reached only after the title view is confirmed present, so TitleItemBinding.bind
            // never receives null from this path.
            TitleItemBinding binding_title = TitleItemBinding.bind(title);

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityAddPatyBinding((ConstraintLayout) rootView, addParty, backRecycleView,
                    nameCount, nameImg, partyName, partyTypeRecycleView, binding_title);
        }
        // Converts the id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
