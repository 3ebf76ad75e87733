/*
 * Inflates fragment_game_list_layout and binds its LinearLayoutCompat root to a TextView and a
 * RecyclerView found inside it. Both inflate overloads end in bind, which either returns an
 * instance with both references set or throws, naming the first view it could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

/**
 * 游戏列表
 */
public final class FragmentGameListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView gameListClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind calls this, and only after confirming that both views exist.
     */
    private FragmentGameListLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView gameListClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.gameListClose = gameListClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself. bind therefore gets
        // that root even when the caller asks for attachment, which addView then performs.
        View root = inflater.inflate(R.layout.fragment_game_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup leaves this labeled block early through break. id then still holds the
        // failing id for the message below.
        missingId: {
            id = R.id.game_list_close;
            TextView gameListClose = rootView.findViewById(id);
            if (gameListClose == null) {
                break missingId;
            }

            // Checked only after game_list_close is found, so when both views are missing the
            // error names game_list_close.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a LinearLayoutCompat.
            return new FragmentGameListLayoutBinding((LinearLayoutCompat) rootView, gameListClose,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
