/*
 * Binds the activity_one_key_find layout, whose root is a RelativeLayout. The binding holds typed
 * fields for a CircleImageView, two LinearLayouts, a ProgressBar, a RippleView and seven
 * TextViews. inflate builds the tree from R.layout.activity_one_key_find and passes its root to
 * bind; bind can also be used on a tree inflated elsewhere. bind looks up twelve ids in a fixed
 * order, stops at the first missing one and throws with its resource name. A returned binding
 * therefore holds a view in every field.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.view.RippleView;
import com.app.widget.misc.CircleImageView;

public final class ActivityOneKeyFindBinding implements ViewBinding {
    /**
     * Unlike a LinearLayout-rooted layout, this root is a RelativeLayout, and getRoot returns that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivCenter;

    @NonNull
    public final LinearLayout llFindNow;

    /**
     * llmatch and llFindNow are both LinearLayouts, found under the ids llmatch and ll_find_now.
     */
    @NonNull
    public final LinearLayout llmatch;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as the app's own RippleView, so the view with id rippleView must be that class or the
     * cast in bind throws.
     */
    @NonNull
    public final RippleView rippleView;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFindNow;

    @NonNull
    public final TextView tvGamename;

    @NonNull
    public final TextView tvGodnum;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvRequire;

    @NonNull
    public final TextView tvSure;

    /**
     * Private constructor taking all twelve views in field order after the root; only bind calls
     * it, once every lookup has returned non-null.
     */
    private ActivityOneKeyFindBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivCenter,
            @NonNull LinearLayout llFindNow,
            @NonNull LinearLayout llmatch,
            @NonNull ProgressBar progressBar,
            @NonNull RippleView rippleView,
            @NonNull TextView tvEdit,
            @NonNull TextView tvFindNow,
            @NonNull TextView tvGamename,
            @NonNull TextView tvGodnum,
            @NonNull TextView tvInfo,
            @NonNull TextView tvRequire,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivCenter = ivCenter;
        this.llFindNow = llFindNow;
        this.llmatch = llmatch;
        this.progressBar = progressBar;
        this.rippleView = rippleView;
        this.tvEdit = tvEdit;
        this.tvFindNow = tvFindNow;
        this.tvGamename = tvGamename;
        this.tvGodnum = tvGodnum;
        this.tvInfo = tvInfo;
        this.tvRequire = tvRequire;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneKeyFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's own layout params from the XML
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneKeyFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; with attachToParent true, the root is added
        // by the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_one_key_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneKeyFindBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // A break exits this block with id holding the failed lookup's id. The checks run from
        // iv_center through ll_find_now, llmatch, progress_bar, rippleView and the TextViews,
        // ending with tv_sure.
        missingId: {
            id = R.id.iv_center;
            CircleImageView ivCenter = (CircleImageView) rootView.findViewById(id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.ll_find_now;
            LinearLayout llFindNow = (LinearLayout) rootView.findViewById(id);
            if (llFindNow == null) {
                break missingId;
            }

            id = R.id.llmatch;
            LinearLayout llmatch = (LinearLayout) rootView.findViewById(id);
            if (llmatch == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // Each local is cast as it is found; a matching id on a view of the wrong class throws
            // ClassCastException before the null check.
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rippleView;
            RippleView rippleView = (RippleView) rootView.findViewById(id);
            if (rippleView == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_find_now;
            TextView tvFindNow = (TextView) rootView.findViewById(id);
            if (tvFindNow == null) {
                break missingId;
            }

            id = R.id.tv_gamename;
            TextView tvGamename = (TextView) rootView.findViewById(id);
            if (tvGamename == null) {
                break missingId;
            }

            id = R.id.tv_godnum;
            TextView tvGodnum = (TextView) rootView.findViewById(id);
            if (tvGodnum == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = (TextView) rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_require;
            TextView tvRequire = (TextView) rootView.findViewById(id);
            if (tvRequire == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = (TextView) rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so binding a tree whose top view is of
            // another type throws even when every child exists.
            return new ActivityOneKeyFindBinding((RelativeLayout) rootView, ivCenter, llFindNow,
                    llmatch, progressBar, rippleView, tvEdit, tvFindNow, tvGamename, tvGodnum,
                    tvInfo, tvRequire, tvSure);
        }
        // Example: if every view but tv_godnum exists, the lookups stop at tv_godnum, id holds
        // R.id.tv_godnum, and tv_info, tv_require and tv_sure are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
