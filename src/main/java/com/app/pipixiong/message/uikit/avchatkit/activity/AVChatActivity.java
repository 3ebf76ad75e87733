/*
 * Shows only the inflated call layout and resets isNarrow whenever the screen is created. Both
 * flags are static, so they outlive any instance and are read without one.
 */
package com.app.pipixiong.message.uikit.avchatkit.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.pipixiong.databinding.AvchatActivityBinding;

/**
 * Screen of an audio/video call. The app starts no calls, so it only shows the call layout; the
 * flags tell the floating call window whether a call is live (needFinish false) and shrunk to
 * that window (isNarrow).
 */
public class AVChatActivity extends AppCompatActivity {

    /**
     * Nothing in this class changes needFinish, so it keeps its value until other code sets it.
     */
    public static boolean needFinish = true;
    public static boolean isNarrow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AvchatActivityBinding.inflate(getLayoutInflater()).getRoot());
        // A newly created call screen is full size, so isNarrow is cleared even if a previous call
        // left it true.
        isNarrow = false;
    }
}
