/*
 * Bottom sheet where a user types feedback about a room and sends it together with the room id.
 * The room id travels through the fragment arguments and is read once the views are bound. Send
 * checks the text length, posts the text through UserApiService on the request pool and handles
 * the reply on the main thread. Every close path goes through the overridden dismiss, which hides
 * the soft keyboard first.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.HnKeybordS;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 语聊房意见反馈弹框
 */
public class RoomSuggestionFeedbackDialog extends BaseBottomDialogFragment {

    @BindView(R.id.edt_content)
    EditText edtContent;
    private static final String KEY_ROOM_ID = "room_id";
    /**
     * Null if the dialog was created without arguments, in which case a null roomId is sent.
     */
    private String roomId;

    public static RoomSuggestionFeedbackDialog newInstance(String roomId) {
        RoomSuggestionFeedbackDialog fragment = new RoomSuggestionFeedbackDialog();
        Bundle args = new Bundle();
        args.putString(KEY_ROOM_ID, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            roomId = getArguments().getString(KEY_ROOM_ID);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ShortVideoCommentListDialogStyle);
    }

    /**
     * Nothing to prepare here; the fields are filled in onCreateView.
     */
    @Override
    public void initView() {

    }

    public RoomSuggestionFeedbackDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public RoomSuggestionFeedbackDialog height(int height) {
        this.height = height;
        return this;
    }

    /**
     * One handler serves both buttons and branches on the id of the clicked view.
     */
    @OnClick({R.id.tv_cancel, R.id.t_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_send:
                suggestionFeedBack();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void suggestionFeedBack() {
        // Length is checked on the trimmed text, so "  abc  " counts as 3 and is rejected, but the
        // text sent below keeps its surrounding spaces.
        if (edtContent.getText().toString().trim().length() < 10) {
            UiUtil.toast("至少输入10个字");
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("ideaContext", edtContent.getText().toString());
        map.put("roomId", roomId);
        // The call runs on the shared request pool and the result arrives on the main thread,
        // where views and toasts can be touched. getActivity() is cast to BaseActivity, so the
        // host activity must be one.
        RequestManager.getInstance().createRequestService(UserApiService.class)
                .suggestionFeedBack(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object o) {
                        // The activity may be gone by the time the reply arrives, so the keyboard
                        // is closed only while the activity still exists.
                        if (RoomSuggestionFeedbackDialog.this.getActivity() != null) {
                            HnKeybordS.closeKeybord(edtContent, RoomSuggestionFeedbackDialog.this.getActivity());
                        }
                        UiUtil.toast("意见反馈成功！");
                        // Dismisses only if the fragment is still attached, since the user may
                        // have closed the sheet while the request was in flight.
                        if (RoomSuggestionFeedbackDialog.this.isAdded()) {
                            RoomSuggestionFeedbackDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String reason) {
                        // Failure handling is left to BaseHttpObserver; the sheet stays open with
                        // the typed text kept, so the user can send again.
                        super.onFail(code, reason);
                    }
                });
    }

    /**
     * Hides the soft keyboard before closing, for cancel, a successful send and any other dismiss
     * call.
     */
    @Override
    public void dismiss() {
        if (getActivity() != null) {
            UiUtil.closeSoftKey(getActivity());
        }
        super.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_room_suggestion_feedback_layout;
    }
}
