/*
 * Inflates fragment_god_skill_evaluation_list and binds its LinearLayout root to the single
 * RecyclerView inside it, throwing if that view cannot be found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class FragmentGodSkillEvaluationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvEvaluation;

    /**
     * Called only from bind, once rv_evaluation has been found.
     */
    private FragmentGodSkillEvaluationListBinding(@NonNull LinearLayout rootView,
                                                  @NonNull RecyclerView rvEvaluation) {
        this.rootView = rootView;
        this.rvEvaluation = rvEvaluation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGodSkillEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGodSkillEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root. If the caller asks
        // for attachment, addView does it afterwards.
        View root = inflater.inflate(R.layout.fragment_god_skill_evaluation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGodSkillEvaluationListBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, rv_evaluation is the only id that can ever be reported.
        missingId:
        {
            id = R.id.rv_evaluation;
            RecyclerView rvEvaluation = rootView.findViewById(id);
            if (rvEvaluation == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a LinearLayout, even
            // when rv_evaluation was found.
            return new FragmentGodSkillEvaluationListBinding((LinearLayout) rootView, rvEvaluation);
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
