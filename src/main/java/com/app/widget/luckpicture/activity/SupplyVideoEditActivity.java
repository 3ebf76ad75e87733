/*
 * Opens the trimming screen for a fresh recording, with its limit in whole seconds taken from the
 * recording's length.
 */
package com.app.widget.luckpicture.activity;

import android.content.Context;
import android.content.Intent;

import com.app.widget.luckpicture.VideoCutActivity;
import com.app.widget.luckpicture.entity.LocalMedia;

/**
 * The recorder's edit step: {@link VideoCutActivity} trimming a fresh recording, limited to the
 * recording's own length. Returns the trimmed media under "data".
 */
public class SupplyVideoEditActivity extends VideoCutActivity {

    /** @param durationMs the recording's length in milliseconds */
    public static Intent buildEditIntent(Context context, LocalMedia media, long durationMs) {
        // Rounds milliseconds up to seconds: 1500 gives 2 and 3000 gives 3, so the limit never
        // falls below the recording.
        return buildIntent(context, media, null, (durationMs + 999) / 1000)
                .setClass(context, SupplyVideoEditActivity.class);
    }
}
