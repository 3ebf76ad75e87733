/*
 * Loads the VoiceRoomInfo passed in the intent into a form. The anchor edits the name and
 * announcement and picks a seat layout from RoomSeatEnum, and all three are posted in one
 * updateRoomInfo request. micStatus carries the picked layout id from the picker to save, starting
 * from the room's own value. The request runs on the request thread pool and reports on the main
 * thread, and the screen closes on success.
 */
package com.app.pipixiong.livebroadcast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityCreateRoomLayoutBinding;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.RoomSeatEnum;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.mine.activity.RoomBlackActivity;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.bottomdialog.BottomSingleChooseDialog;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The anchor's room settings: name, announcement and seat layout, saved through the server, and
 * the ways to the room's admins and blacklist.
 */
public class RoomInfoManagementActivity extends BaseActivity {

    /**
     * Extra under which buildIntent puts the room and onCreate reads it back as a Serializable.
     */
    private static final String KEY_ROOM_INFO = "room_info";

    private ActivityCreateRoomLayoutBinding binding;
    private VoiceRoomInfo roomInfo;
    /**
     * Layout id to send on save, set only through showSeatLayout.
     */
    private int micStatus;

    public static Intent buildIntent(Context context, VoiceRoomInfo roomInfo) {
        Intent intent = new Intent(context, RoomInfoManagementActivity.class);
        intent.putExtra(KEY_ROOM_INFO, roomInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateRoomLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "房间管理");
        roomInfo = (VoiceRoomInfo) getIntent().getSerializableExtra(KEY_ROOM_INFO);
        // Without a room there is nothing to edit or save, so the screen closes before any field
        // is filled or listener set.
        if (roomInfo == null) {
            finish();
            return;
        }
        binding.edtRoomName.setText(StringUtil.getString(roomInfo.getName()));
        binding.edtAnnouncement.setText(StringUtil.getString(roomInfo.getAnnouncement()));
        ImageLoadUtil.displayImage(roomInfo.getThumbnail(), binding.ivRoomIcon);
        // Seeds micStatus with the room's current layout, so saving without picking keeps it.
        showSeatLayout(roomInfo.getMicStatus());
        binding.laySeatNum.setOnClickListener(v -> chooseSeatLayout());
        binding.layManager.setOnClickListener(v -> startActivity(RoomManagerListActivity.buildIntent(this, roomInfo.getRoomId())));
        binding.layBlackList.setOnClickListener(v -> startActivity(new Intent(this, RoomBlackActivity.class)));
        binding.btnCommit.setOnClickListener(v -> save());
    }

    private void showSeatLayout(int status) {
        // Stored even when no enum value matches; the label then keeps its previous text.
        micStatus = status;
        for (RoomSeatEnum value : RoomSeatEnum.values()) {
            if (value.getId() == status) {
                binding.tvSeatNum.setText(value.getDes());
            }
        }
    }

    private void chooseSeatLayout() {
        List<BottomChooseItemBean> list = new ArrayList<>();
        // Each item's id is the enum id, so the chosen bean's id is the micStatus to show and
        // send.
        for (RoomSeatEnum value : RoomSeatEnum.values()) {
            list.add(new BottomChooseItemBean(value.getId(), value.getDes()));
        }
        // A choice only updates the label and micStatus; nothing is sent until save.
        BottomSingleChooseDialog.newInstance().title("麦位数").setData(list)
                .setChooseConfirmListener((position, bean) -> showSeatLayout((int) bean.getId()))
                .show(getSupportFragmentManager(), "seat_layout");
    }

    private void save() {
        // An empty name stops here, before the loading view or any request.
        if (StringUtil.isEmpty(binding.edtRoomName)) {
            UiUtil.toast("请输入房间名称");
            return;
        }
        showLoading(false, true, true);
        // Name and announcement are trimmed. roomId comes from the stored room and micStatus from
        // the picker.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomInfo.getRoomId());
        map.put("name", binding.edtRoomName.getText().toString().trim());
        map.put("announcement", binding.edtAnnouncement.getText().toString().trim());
        map.put("micStatus", micStatus);
        // Observed on the main thread, so the callbacks may touch views and call finish.
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).updateRoomInfo(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {
                        // If the screen is already finishing, the reply is dropped without
                        // touching the loading view.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("保存成功");
                        // Closes only after the server accepts, so a failure leaves the form open
                        // for another try.
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        if (isFinishing()) {
                            return;
                        }
                        // The loading view is hidden before the observer's own failure handling
                        // runs.
                        hideLoading();
                        super.onFail(errCode, errMessage);
                    }
                });
    }
}
