/*
 * Binds the reply_comment_item layout: an avatar image, a second image and five text views under a
 * ConstraintLayout root. The two inflate methods create the view hierarchy and pass it to bind,
 * which looks up the seven children by ID. It constructs the binding only if every lookup
 * succeeds. On the first missing ID it throws a NullPointerException carrying that ID's resource
 * name, so a partial binding is never returned.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

/**
 * 二级评论item布局
 */
public final class ReplyCommentItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The capitalised field name mirrors the R.id.Avatar lookup in bind, which must stay in step
     * with the ID declared in the layout.
     */
    @NonNull
    public final ImageView Avatar;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final ImageView great;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView reply;

    @NonNull
    public final TextView replyText;

    /**
     * Only bind invokes this constructor, passing views it has already checked against null.
     */
    private ReplyCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Avatar,
            @NonNull TextView comment, @NonNull TextView commentCount, @NonNull ImageView great,
            @NonNull TextView name, @NonNull TextView reply, @NonNull TextView replyText) {
        this.rootView = rootView;
        this.Avatar = Avatar;
        this.comment = comment;
        this.commentCount = commentCount;
        this.great = great;
        this.name = name;
        this.reply = reply;
        this.replyText = replyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReplyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The addView below does that when asked, and throws
        // if parent is null in that case.
        View root = inflater.inflate(R.layout.reply_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplyCommentItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The seven lookups run in field order and id tracks the one in progress. If
            // comment_count and reply_text are both missing, the exception reports comment_count.
            id = R.id.Avatar;
            ImageView Avatar = rootView.findViewById(id);
            if (Avatar == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.comment_count;
            TextView commentCount = rootView.findViewById(id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.great;
            ImageView great = rootView.findViewById(id);
            if (great == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.reply;
            TextView reply = rootView.findViewById(id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.reply_text;
            TextView replyText = rootView.findViewById(id);
            if (replyText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens after all lookups and throws a
            // ClassCastException if the root is a different type.
            return new ReplyCommentItemBinding((ConstraintLayout) rootView, Avatar, comment,
                    commentCount, great, name, reply, replyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
