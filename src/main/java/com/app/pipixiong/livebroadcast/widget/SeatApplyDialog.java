/*
 * Bottom sheet that shows a seat applicant's avatar and nickname and lets the host agree or
 * cancel. The caller supplies the seat and an AgreeSeatListener through chained setters before the
 * sheet is shown. initView then fills the views from that seat and wires up the agree button.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;
import com.app.widget.misc.CircleImageView;

/**
 * 麦位申请弹框
 */
public class SeatApplyDialog extends BaseBottomDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_apply_seat)
    TextView btnApplySeat;


    /**
     * Held only in this field, not in the arguments Bundle, so it must be set before initView
     * runs.
     */
    private VoiceRoomSeat seat;
    private AgreeSeatListener listener;

    public static SeatApplyDialog newInstance() {
        SeatApplyDialog fragment = new SeatApplyDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // The arguments Bundle stays empty; all data comes in through the setters.
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ShortVideoCommentListDialogStyle);
    }

    @Override
    public void initView() {
        // The button label is set here, whatever text the layout holds.
        btnApplySeat.setText("同意连麦");
        // Without a seat or a seat user, the avatar and name keep whatever the layout shows.
        if (seat != null && seat.getUser() != null) {
            ImageLoadUtil.displayImage(StringUtil.getString(seat.getUser().avatar), ivHeader, R.mipmap.home_hot_p, R.mipmap.home_hot_p, R.mipmap.home_hot_p);
            tvName.setText(StringUtil.getString(seat.getUser().nick));
        }
        // The listener's agree runs before dismiss; with no listener set, the tap only closes the
        // sheet.
        btnApplySeat.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                if (listener != null) {
                    listener.agree();
                }
                dismiss();
            }
        });
    }

    /**
     * Closes the sheet without calling the listener.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    public SeatApplyDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public SeatApplyDialog setApplyAccount(VoiceRoomSeat seat) {
        this.seat = seat;
        return this;
    }

    public SeatApplyDialog setListener(AgreeSeatListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_apply_seat_layout;
    }

    /**
     * Called when the agree button is tapped, just before the sheet closes.
     */
    public interface AgreeSeatListener {
        void agree();
    }
}
