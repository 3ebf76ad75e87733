/*
 * Bottom-sheet list of PK rooms drawn by PKRoomListAdapter. newInstance stores the room id in the
 * fragment arguments, and initView reads it back, attaches the adapter and fills it with twenty
 * VoiceRoomSeat items, each built with 1. The height and outside-touch setters write fields of the
 * base class and return this for chaining.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.adapter.PKRoomListAdapter;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间列表
 */
public class PKRoomListDialog extends BaseBottomDialogFragment {
    /**
     * Argument key written by newInstance and read back in initView; both sides must use this same
     * key.
     */
    private static final String KEY_ROOM_ID = "room_id";
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private PKRoomListAdapter roomListAdapter;
    public static PKRoomListDialog newInstance(String room_id) {

        Bundle args = new Bundle();
        args.putString(KEY_ROOM_ID,room_id);
        PKRoomListDialog fragment = new PKRoomListDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pk_list_layout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is prepared by the base class's onCreateView; recycler_view stays null until
        // this binding runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.ShortVideoCommentListDialogStyle);
    }

    private String roomId;
    @Override
    public void initView() {

        // Arguments are absent when the fragment is built without newInstance, which leaves roomId
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getString(KEY_ROOM_ID);
        }
        roomListAdapter = new PKRoomListAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(roomListAdapter);
        // Twenty items, each a VoiceRoomSeat(1), replace the adapter's data in a single setNewData
        // call.
        List<VoiceRoomSeat> list = new ArrayList<>();
        for(int i = 0; i < 20; i++){
            VoiceRoomSeat seat = new VoiceRoomSeat(1);
            list.add(seat);
        }
        roomListAdapter.setNewData(list);
    }

    /**
     * Stores the value in the inherited field and returns this so calls can be chained.
     */
    public PKRoomListDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public PKRoomListDialog height(int height) {
        this.height = height;
        return this;
    }
}
