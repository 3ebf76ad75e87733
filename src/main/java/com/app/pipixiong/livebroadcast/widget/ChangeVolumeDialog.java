/*
 * Bottom sheet with two seek bars, started from the room and mic volumes that newInstance stores
 * in its arguments. initView binds the layout, and setup gives each bar the same 0..MAX_VOLUME
 * range plus a listener that reports only the user's own drags. setListener has to be called
 * before the user moves a bar, or those changes are lost. setCanceledOnTouchOutside writes the
 * base class's flag and returns the fragment, so it can be chained after newInstance.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.widget.SeekBar;

import com.app.pipixiong.R;
import com.app.pipixiong.databinding.DialogChangeVolumeLayoutBinding;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;

/**
 * Sliders for the room's playback volume and the microphone's capture volume. Each change made by
 * the user is passed on at once; the other volume comes as -1 (unchanged).
 */
public class ChangeVolumeDialog extends BaseBottomDialogFragment {

    private static final String KEY_ROOM_VOLUME = "room_volume";
    private static final String KEY_MIC_VOLUME = "mic_volume";
    /**
     * NERtc volumes run from 0 to 400, 100 being the original level.
     */
    private static final int MAX_VOLUME = 400;

    private ChangeVolumeListener listener;

    public static ChangeVolumeDialog newInstance(int roomVolume, int micVolume) {
        ChangeVolumeDialog fragment = new ChangeVolumeDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_ROOM_VOLUME, roomVolume);
        args.putInt(KEY_MIC_VOLUME, micVolume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ShortVideoCommentListDialogStyle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_change_volume_layout;
    }

    @Override
    public void initView() {
        DialogChangeVolumeLayoutBinding binding = DialogChangeVolumeLayoutBinding.bind(rootView);
        // Without arguments, an empty Bundle makes both getInt calls return 0, so both bars start
        // at zero.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        setup(binding.roomVolumeSeekBar, args.getInt(KEY_ROOM_VOLUME), true);
        setup(binding.micVolumeSeekBar, args.getInt(KEY_MIC_VOLUME), false);
    }

    private void setup(SeekBar seekBar, int volume, boolean room) {
        // The max is set before the progress, so a stored volume above 100 is not clipped by the
        // default range.
        seekBar.setMax(MAX_VOLUME);
        // SeekBar clamps progress to its range, so a stored volume of 500 shows as 400.
        seekBar.setProgress(volume);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Changes made by setProgress arrive with fromUser false, so the starting values
                // are never echoed back to the listener.
                if (fromUser && listener != null) {
                    // The captured room flag decides which slot carries the value. For example,
                    // dragging the mic bar to 150 calls commit(-1, 150), and dragging the room bar
                    // to 80 calls commit(80, -1).
                    listener.commit(room ? progress : -1, room ? -1 : progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * Stored in the base class's field, which the base class is left to apply.
     */
    public ChangeVolumeDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public void setListener(ChangeVolumeListener listener) {
        this.listener = listener;
    }

    public interface ChangeVolumeListener {
        /**
         * A negative volume was not changed.
         */
        void commit(int roomVolume, int micVolume);
    }
}
