/*
 * Binds the view_live_ranking_list_header layout to an object holding its root plus 29 views found
 * by id, so callers reach each view through a public final field instead of repeated lookups.
 * inflate builds the view tree from the layout and hands its root to bind, and bind can also take
 * a tree inflated elsewhere. bind looks the ids up one at a time in a fixed order and stops at the
 * first one that is absent. It then throws NullPointerException naming that field, so a returned
 * object never has a null field. Most views come in First, Second and Third sets, with
 * tvRankingNum, llRoot and three numbered viewTop views alongside them.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringTicketTextView;
import com.sd.libcore.view.CircleImageView;

public final class ViewLiveRankingListHeaderBinding implements ViewBinding {

    /**
     * This is the top element of the inflated tree, stored after a cast to LinearLayout in bind.
     * Any other root type makes bind throw ClassCastException once all lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the first of three CircleImageView fields, one per First, Second and Third set, each
     * filled from its own civ_head id. They share a type, so only the name keeps code from writing
     * to the wrong position.
     */
    @NonNull
    public final CircleImageView civHeadFirst;

    @NonNull
    public final CircleImageView civHeadSecond;

    @NonNull
    public final CircleImageView civHeadThird;

    /**
     * This ImageView trio is bound from the iv_global_male ids. Like every field here, each is
     * non-null once bind has returned.
     */
    @NonNull
    public final ImageView ivGlobalMaleFirst;

    @NonNull
    public final ImageView ivGlobalMaleSecond;

    @NonNull
    public final ImageView ivGlobalMaleThird;

    /**
     * This ImageView trio is bound from the iv_rank ids. It shares the ImageView type with the
     * trio above, so mixing the two up in the constructor call would still compile.
     */
    @NonNull
    public final ImageView ivRankFirst;

    @NonNull
    public final ImageView ivRankSecond;

    @NonNull
    public final ImageView ivRankThird;

    /**
     * This LinearLayout trio is bound from the ll_item ids. Each can sit anywhere under the root,
     * since findViewById searches the root and all its descendants.
     */
    @NonNull
    public final LinearLayout llItemFirst;

    @NonNull
    public final LinearLayout llItemSecond;

    @NonNull
    public final LinearLayout llItemThird;

    /**
     * llRoot is found by R.id.ll_root, a separate lookup from rootView. The two fields refer to
     * the same object only if the top element itself carries that id, since findViewById checks
     * the view it is called on first.
     */
    @NonNull
    public final LinearLayout llRoot;

    /**
     * This TextView trio comes from the tv_nickname ids. Together with the next trio, tvRankingNum
     * and the tv_ranking_type trio, it makes ten TextView fields of the same declared type.
     */
    @NonNull
    public final TextView tvNicknameFirst;

    @NonNull
    public final TextView tvNicknameSecond;

    @NonNull
    public final TextView tvNicknameThird;

    /**
     * This TextView trio comes from the tv_num_other ids and is looked up seventeenth to
     * nineteenth in bind.
     */
    @NonNull
    public final TextView tvNumOtherFirst;

    @NonNull
    public final TextView tvNumOtherSecond;

    @NonNull
    public final TextView tvNumOtherThird;

    /**
     * This is the one TextView with no First, Second or Third counterpart. bind looks it up
     * twentieth.
     */
    @NonNull
    public final TextView tvRankingNum;

    /**
     * This TextView trio comes from the tv_ranking_type ids, looked up twenty-first to
     * twenty-third, and is the last TextView group before the LiveStringTicketTextView fields.
     */
    @NonNull
    public final TextView tvRankingTypeFirst;

    @NonNull
    public final TextView tvRankingTypeSecond;

    @NonNull
    public final TextView tvRankingTypeThird;

    /**
     * This LiveStringTicketTextView trio comes from the tv_ticket_name ids. findViewById returns
     * whatever view carries the id, so if the layout puts a different class there, the assignment
     * in bind throws ClassCastException rather than reporting a missing id.
     */
    @NonNull
    public final LiveStringTicketTextView tvTicketNameFirst;

    @NonNull
    public final LiveStringTicketTextView tvTicketNameSecond;

    @NonNull
    public final LiveStringTicketTextView tvTicketNameThird;

    /**
     * This plain View trio comes from view_top1, view_top2 and view_top3. The fields are numbered
     * rather than named First, Second, Third, and only the View type is relied on, so any view
     * class satisfies them.
     */
    @NonNull
    public final View viewTop1;

    @NonNull
    public final View viewTop2;

    @NonNull
    public final View viewTop3;

    /**
     * The constructor takes the root and all 29 views in one fixed order that the return in bind
     * must match argument by argument. Long runs of equal types, such as six ImageViews or ten
     * TextViews in a row, mean a swapped pair compiles and binds a field to the wrong view.
     */
    private ViewLiveRankingListHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView civHeadFirst,
            @NonNull CircleImageView civHeadSecond,
            @NonNull CircleImageView civHeadThird,
            @NonNull ImageView ivGlobalMaleFirst,
            @NonNull ImageView ivGlobalMaleSecond,
            @NonNull ImageView ivGlobalMaleThird,
            @NonNull ImageView ivRankFirst,
            @NonNull ImageView ivRankSecond,
            @NonNull ImageView ivRankThird,
            @NonNull LinearLayout llItemFirst,
            @NonNull LinearLayout llItemSecond,
            @NonNull LinearLayout llItemThird,
            @NonNull LinearLayout llRoot,
            @NonNull TextView tvNicknameFirst,
            @NonNull TextView tvNicknameSecond,
            @NonNull TextView tvNicknameThird,
            @NonNull TextView tvNumOtherFirst,
            @NonNull TextView tvNumOtherSecond,
            @NonNull TextView tvNumOtherThird,
            @NonNull TextView tvRankingNum,
            @NonNull TextView tvRankingTypeFirst,
            @NonNull TextView tvRankingTypeSecond,
            @NonNull TextView tvRankingTypeThird,
            @NonNull LiveStringTicketTextView tvTicketNameFirst,
            @NonNull LiveStringTicketTextView tvTicketNameSecond,
            @NonNull LiveStringTicketTextView tvTicketNameThird,
            @NonNull View viewTop1,
            @NonNull View viewTop2,
            @NonNull View viewTop3
    ) {
        this.rootView = rootView;
        this.civHeadFirst = civHeadFirst;
        this.civHeadSecond = civHeadSecond;
        this.civHeadThird = civHeadThird;
        this.ivGlobalMaleFirst = ivGlobalMaleFirst;
        this.ivGlobalMaleSecond = ivGlobalMaleSecond;
        this.ivGlobalMaleThird = ivGlobalMaleThird;
        this.ivRankFirst = ivRankFirst;
        this.ivRankSecond = ivRankSecond;
        this.ivRankThird = ivRankThird;
        this.llItemFirst = llItemFirst;
        this.llItemSecond = llItemSecond;
        this.llItemThird = llItemThird;
        this.llRoot = llRoot;
        this.tvNicknameFirst = tvNicknameFirst;
        this.tvNicknameSecond = tvNicknameSecond;
        this.tvNicknameThird = tvNicknameThird;
        this.tvNumOtherFirst = tvNumOtherFirst;
        this.tvNumOtherSecond = tvNumOtherSecond;
        this.tvNumOtherThird = tvNumOtherThird;
        this.tvRankingNum = tvRankingNum;
        this.tvRankingTypeFirst = tvRankingTypeFirst;
        this.tvRankingTypeSecond = tvRankingTypeSecond;
        this.tvRankingTypeThird = tvRankingTypeThird;
        this.tvTicketNameFirst = tvTicketNameFirst;
        this.tvTicketNameSecond = tvTicketNameSecond;
        this.tvTicketNameThird = tvTicketNameThird;
        this.viewTop1 = viewTop1;
        this.viewTop2 = viewTop2;
        this.viewTop3 = viewTop3;
    }

    /**
     * getRoot returns the LinearLayout stored at construction. The covariant return type lets
     * callers use it as a LinearLayout without casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated without a container's layout params and left
        // detached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveRankingListHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only to build layout params for the root, while false keeps the
        // inflater from attaching it. Attaching happens on the next step when asked, and with
        // attachToParent true and parent null that addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.view_live_ranking_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveRankingListHeaderBinding bind(@NonNull View rootView) {
        // missingId is assigned on exactly one failing branch, because the only path that leaves
        // it unassigned returns the binding. By the time the throw is reached, it holds the name
        // of the first missing field.
        String missingId;

        // Lookups follow the field declaration order and stop at the first null, so later ids are
        // never checked. A tree missing both civ_head_first and view_top3 fails with a message
        // naming civHeadFirst.
        CircleImageView civHeadFirst = rootView.findViewById(R.id.civ_head_first);
        if (civHeadFirst == null) {
            missingId = "civHeadFirst";
        } else {
            CircleImageView civHeadSecond = rootView.findViewById(R.id.civ_head_second);
            if (civHeadSecond == null) {
                missingId = "civHeadSecond";
            } else {
                CircleImageView civHeadThird = rootView.findViewById(R.id.civ_head_third);
                if (civHeadThird == null) {
                    missingId = "civHeadThird";
                } else {
                    // This fourth lookup is reached only after all three civHead views were found.
                    ImageView ivGlobalMaleFirst = rootView.findViewById(R.id.iv_global_male_first);
                    if (ivGlobalMaleFirst == null) {
                        missingId = "ivGlobalMaleFirst";
                    } else {
                        ImageView ivGlobalMaleSecond = rootView.findViewById(R.id.iv_global_male_second);
                        if (ivGlobalMaleSecond == null) {
                            missingId = "ivGlobalMaleSecond";
                        } else {
                            ImageView ivGlobalMaleThird = rootView.findViewById(R.id.iv_global_male_third);
                            if (ivGlobalMaleThird == null) {
                                missingId = "ivGlobalMaleThird";
                            } else {
                                // This seventh lookup starts the iv_rank set, which follows the
                                // iv_global_male set.
                                ImageView ivRankFirst = rootView.findViewById(R.id.iv_rank_first);
                                if (ivRankFirst == null) {
                                    missingId = "ivRankFirst";
                                } else {
                                    ImageView ivRankSecond = rootView.findViewById(R.id.iv_rank_second);
                                    if (ivRankSecond == null) {
                                        missingId = "ivRankSecond";
                                    } else {
                                        ImageView ivRankThird = rootView.findViewById(R.id.iv_rank_third);
                                        if (ivRankThird == null) {
                                            missingId = "ivRankThird";
                                        } else {
                                            // The tenth to twelfth lookups cover the ll_item set,
                                            // and llRoot comes thirteenth.
                                            LinearLayout llItemFirst = rootView.findViewById(R.id.ll_item_first);
                                            if (llItemFirst == null) {
                                                missingId = "llItemFirst";
                                            } else {
                                                LinearLayout llItemSecond = rootView.findViewById(R.id.ll_item_second);
                                                if (llItemSecond == null) {
                                                    missingId = "llItemSecond";
                                                } else {
                                                    LinearLayout llItemThird = rootView.findViewById(R.id.ll_item_third);
                                                    if (llItemThird == null) {
                                                        missingId = "llItemThird";
                                                    } else {
                                                        LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
                                                        if (llRoot == null) {
                                                            missingId = "llRoot";
                                                        } else {
                                                            // The fourteenth lookup begins the tv_nickname set.
                                                            TextView tvNicknameFirst = rootView.findViewById(R.id.tv_nickname_first);
                                                            if (tvNicknameFirst == null) {
                                                                missingId = "tvNicknameFirst";
                                                            } else {
                                                                TextView tvNicknameSecond = rootView.findViewById(R.id.tv_nickname_second);
                                                                if (tvNicknameSecond == null) {
                                                                    missingId = "tvNicknameSecond";
                                                                } else {
                                                                    TextView tvNicknameThird = rootView.findViewById(R.id.tv_nickname_third);
                                                                    if (tvNicknameThird == null) {
                                                                        missingId = "tvNicknameThird";
                                                                    } else {
                                                                        TextView tvNumOtherFirst = rootView.findViewById(R.id.tv_num_other_first);
                                                                        if (tvNumOtherFirst == null) {
                                                                            missingId = "tvNumOtherFirst";
                                                                        } else {
                                                                            TextView tvNumOtherSecond = rootView.findViewById(R.id.tv_num_other_second);
                                                                            if (tvNumOtherSecond == null) {
                                                                                missingId = "tvNumOtherSecond";
                                                                            } else {
                                                                                TextView tvNumOtherThird = rootView.findViewById(R.id.tv_num_other_third);
                                                                                if (tvNumOtherThird == null) {
                                                                                    missingId = "tvNumOtherThird";
                                                                                } else {
                                                                                    // Twentieth lookup: three civHead, three
                                                                                    // ivGlobalMale, three ivRank, three llItem, llRoot,
                                                                                    // three tvNickname and three tvNumOther make
                                                                                    // nineteen before it. A layout lacking only
                                                                                    // tv_ranking_num fails here with the message Missing
                                                                                    // required view with ID: tvRankingNum.
                                                                                    TextView tvRankingNum = rootView.findViewById(R.id.tv_ranking_num);
                                                                                    if (tvRankingNum == null) {
                                                                                        missingId = "tvRankingNum";
                                                                                    } else {
                                                                                        TextView tvRankingTypeFirst = rootView.findViewById(R.id.tv_ranking_type_first);
                                                                                        if (tvRankingTypeFirst == null) {
                                                                                            missingId = "tvRankingTypeFirst";
                                                                                        } else {
                                                                                            TextView tvRankingTypeSecond = rootView.findViewById(R.id.tv_ranking_type_second);
                                                                                            if (tvRankingTypeSecond == null) {
                                                                                                missingId = "tvRankingTypeSecond";
                                                                                            } else {
                                                                                                TextView tvRankingTypeThird = rootView.findViewById(R.id.tv_ranking_type_third);
                                                                                                if (tvRankingTypeThird == null) {
                                                                                                    missingId = "tvRankingTypeThird";
                                                                                                } else {
                                                                                                // From here the indentation stops growing, but each
                                                                                                // lookup still sits in the else branch of the one
                                                                                                // before. The 24th to 26th lookups cover the ticket
                                                                                                // set.
                                                                                                LiveStringTicketTextView tvTicketNameFirst = rootView.findViewById(R.id.tv_ticket_name_first);
                                                                                                if (tvTicketNameFirst == null) {
                                                                                                    missingId = "tvTicketNameFirst";
                                                                                                } else {
                                                                                                LiveStringTicketTextView tvTicketNameSecond = rootView.findViewById(R.id.tv_ticket_name_second);
                                                                                                if (tvTicketNameSecond == null) {
                                                                                                    missingId = "tvTicketNameSecond";
                                                                                                } else {
                                                                                                LiveStringTicketTextView tvTicketNameThird = rootView.findViewById(R.id.tv_ticket_name_third);
                                                                                                if (tvTicketNameThird == null) {
                                                                                                    missingId = "tvTicketNameThird";
                                                                                                } else {
                                                                                                // Lookups 27 to 29 cover viewTop1, viewTop2 and
                                                                                                // viewTop3, after which every field has a non-null
                                                                                                // value.
                                                                                                View viewTop1 = rootView.findViewById(R.id.view_top1);
                                                                                                if (viewTop1 == null) {
                                                                                                    missingId = "viewTop1";
                                                                                                } else {
                                                                                                View viewTop2 = rootView.findViewById(R.id.view_top2);
                                                                                                if (viewTop2 == null) {
                                                                                                    missingId = "viewTop2";
                                                                                                } else {
                                                                                                View viewTop3 = rootView.findViewById(R.id.view_top3);
                                                                                                if (viewTop3 == null) {
                                                                                                    missingId = "viewTop3";
                                                                                                } else {
                                                                                                    // This return is reached only when all 29 lookups
                                                                                                    // succeed. The cast of rootView to LinearLayout
                                                                                                    // happens here, so a wrong root type is reported
                                                                                                    // only after every id was found.
                                                                                                    return new ViewLiveRankingListHeaderBinding((LinearLayout) rootView, civHeadFirst, civHeadSecond, civHeadThird, ivGlobalMaleFirst, ivGlobalMaleSecond, ivGlobalMaleThird, ivRankFirst, ivRankSecond, ivRankThird, llItemFirst, llItemSecond, llItemThird, llRoot, tvNicknameFirst, tvNicknameSecond, tvNicknameThird, tvNumOtherFirst, tvNumOtherSecond, tvNumOtherThird, tvRankingNum, tvRankingTypeFirst, tvRankingTypeSecond, tvRankingTypeThird, tvTicketNameFirst, tvTicketNameSecond, tvTicketNameThird, viewTop1, viewTop2, viewTop3);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throw is reached from any branch that set missingId. concat appends the Java field
        // name, not the resource id, so the message names the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
