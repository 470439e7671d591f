/*
 * Binds the smv_item_comment_view layout to typed final fields; its RelativeLayout root holds
 * thirteen views, including a CircleImageView, an FRecyclerView and an SMVCommentEditText. Callers
 * inflate through either inflate overload or pass an existing tree to bind. bind looks up every
 * view in a fixed order and builds the binding only when none is missing. Once built, the fields
 * always point at the same views, so reusing a binding means reusing its tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;

/**
 * This class implements {@link ViewBinding} for the layout file {@code R.layout.smv_item_comment_view}.
 *
 * @see ViewBinding
 */
public final class SmvItemCommentViewBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it already cast to RelativeLayout by bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView smvIvAuthor;

    @NonNull
    public final ImageView smvIvLike;

    @NonNull
    public final ImageView smvIvSex;

    @NonNull
    public final CircleImageView smvIvUserIcon;

    @NonNull
    public final LinearLayout smvLlChildComment;

    @NonNull
    public final RelativeLayout smvRlCommentBody;

    @NonNull
    public final RelativeLayout smvRlLike;

    @NonNull
    public final FRecyclerView smvRvChildComment;

    @NonNull
    public final TextView smvTvAuthor;

    /**
     * Declared as SMVCommentEditText, so the layout must use that class under smv_tv_content,
     * because bind casts the lookup result to it.
     */
    @NonNull
    public final SMVCommentEditText smvTvContent;

    @NonNull
    public final TextView smvTvLike;

    @NonNull
    public final TextView smvTvLoadMore;

    @NonNull
    public final TextView smvTvTime;

    /**
     * Private so that bind is the only entry point. Each parameter arrives non-null, having passed
     * its check there.
     */
    private SmvItemCommentViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView smvIvAuthor,
            @NonNull ImageView smvIvLike, @NonNull ImageView smvIvSex,
            @NonNull CircleImageView smvIvUserIcon, @NonNull LinearLayout smvLlChildComment,
            @NonNull RelativeLayout smvRlCommentBody, @NonNull RelativeLayout smvRlLike,
            @NonNull FRecyclerView smvRvChildComment, @NonNull TextView smvTvAuthor,
            @NonNull SMVCommentEditText smvTvContent, @NonNull TextView smvTvLike,
            @NonNull TextView smvTvLoadMore, @NonNull TextView smvTvTime) {
        this.rootView = rootView;
        this.smvIvAuthor = smvIvAuthor;
        this.smvIvLike = smvIvLike;
        this.smvIvSex = smvIvSex;
        this.smvIvUserIcon = smvIvUserIcon;
        this.smvLlChildComment = smvLlChildComment;
        this.smvRlCommentBody = smvRlCommentBody;
        this.smvRlLike = smvRlLike;
        this.smvRvChildComment = smvRvChildComment;
        this.smvTvAuthor = smvTvAuthor;
        this.smvTvContent = smvTvContent;
        this.smvTvLike = smvTvLike;
        this.smvTvLoadMore = smvTvLoadMore;
        this.smvTvTime = smvTvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvItemCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, nothing is attached, and the caller adds getRoot() wherever it
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false defers attaching, so root is the inflated
        // top view. When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.smv_item_comment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvItemCommentViewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // id and missingId are set before each lookup, so a break jumps past the return with
        // missingId naming the failed view. For example, a layout lacking smv_rv_child_comment
        // gets through the first seven lookups and then fails with a message ending in
        // smvRvChildComment.
        missingId: {
            id = R.id.smv_iv_author;
            missingId = "smvIvAuthor";
            ImageView smvIvAuthor = rootView.findViewById(id);
            if (smvIvAuthor == null) {
                break missingId;
            }

            id = R.id.smv_iv_like;
            missingId = "smvIvLike";
            ImageView smvIvLike = rootView.findViewById(id);
            if (smvIvLike == null) {
                break missingId;
            }

            id = R.id.smv_iv_sex;
            missingId = "smvIvSex";
            ImageView smvIvSex = rootView.findViewById(id);
            if (smvIvSex == null) {
                break missingId;
            }

            id = R.id.smv_iv_user_icon;
            missingId = "smvIvUserIcon";
            // Assigning to CircleImageView casts the found view, so an id bound to another view
            // class throws ClassCastException rather than being reported as missing.
            CircleImageView smvIvUserIcon = rootView.findViewById(id);
            if (smvIvUserIcon == null) {
                break missingId;
            }

            id = R.id.smv_ll_child_comment;
            missingId = "smvLlChildComment";
            LinearLayout smvLlChildComment = rootView.findViewById(id);
            if (smvLlChildComment == null) {
                break missingId;
            }

            id = R.id.smv_rl_comment_body;
            missingId = "smvRlCommentBody";
            RelativeLayout smvRlCommentBody = rootView.findViewById(id);
            if (smvRlCommentBody == null) {
                break missingId;
            }

            id = R.id.smv_rl_like;
            missingId = "smvRlLike";
            RelativeLayout smvRlLike = rootView.findViewById(id);
            if (smvRlLike == null) {
                break missingId;
            }

            id = R.id.smv_rv_child_comment;
            missingId = "smvRvChildComment";
            // The same typed cast applies for FRecyclerView, while a null result here still breaks
            // out and is reported by name.
            FRecyclerView smvRvChildComment = rootView.findViewById(id);
            if (smvRvChildComment == null) {
                break missingId;
            }

            id = R.id.smv_tv_author;
            missingId = "smvTvAuthor";
            TextView smvTvAuthor = rootView.findViewById(id);
            if (smvTvAuthor == null) {
                break missingId;
            }

            id = R.id.smv_tv_content;
            missingId = "smvTvContent";
            SMVCommentEditText smvTvContent = rootView.findViewById(id);
            if (smvTvContent == null) {
                break missingId;
            }

            id = R.id.smv_tv_like;
            missingId = "smvTvLike";
            TextView smvTvLike = rootView.findViewById(id);
            if (smvTvLike == null) {
                break missingId;
            }

            id = R.id.smv_tv_load_more;
            missingId = "smvTvLoadMore";
            TextView smvTvLoadMore = rootView.findViewById(id);
            if (smvTvLoadMore == null) {
                break missingId;
            }

            id = R.id.smv_tv_time;
            missingId = "smvTvTime";
            TextView smvTvTime = rootView.findViewById(id);
            if (smvTvTime == null) {
                break missingId;
            }

            // Runs only once all thirteen lookups have succeeded. A root that is not a
            // RelativeLayout throws ClassCastException at this cast.
            return new SmvItemCommentViewBinding((RelativeLayout) rootView, smvIvAuthor, smvIvLike,
                    smvIvSex, smvIvUserIcon, smvLlChildComment, smvRlCommentBody, smvRlLike,
                    smvRvChildComment, smvTvAuthor, smvTvContent, smvTvLike, smvTvLoadMore,
                    smvTvTime);
        }
        // Only reachable through a break, with the message built from the last missingId set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
