/*
 * Binds the views of the nim_message_activity_text_layout resource, a RelativeLayout holding the
 * text and audio input row, to typed fields so callers need not look each one up. Callers reach it
 * through inflate, which inflates the layout, optionally adds it to a parent and hands it to bind.
 * They can also call bind directly on a view tree that is already inflated. bind looks up ten
 * children by id in a fixed order and, at the first absent one, throws naming that id; otherwise
 * it builds the immutable holder.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimMessageActivityTextLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; textMessageLayout refers to this same object, since bind builds both
   * from the one rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button audioRecord;

  @NonNull
  public final FrameLayout audioTextSwitchLayout;

  @NonNull
  public final ImageView buttonAudioMessage;

  @NonNull
  public final ImageView buttonMoreFuntionInText;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final ImageView buttonTextMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final RelativeLayout textMessageLayout;

  private NimMessageActivityTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button audioRecord, @NonNull FrameLayout audioTextSwitchLayout,
      @NonNull ImageView buttonAudioMessage, @NonNull ImageView buttonMoreFuntionInText,
      @NonNull TextView buttonSendMessage, @NonNull ImageView buttonTextMessage,
      @NonNull EditText editTextMessage, @NonNull ImageView emojiButton,
      @NonNull FrameLayout sendLayout, @NonNull FrameLayout switchLayout,
      @NonNull RelativeLayout textMessageLayout) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.audioTextSwitchLayout = audioTextSwitchLayout;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonMoreFuntionInText = buttonMoreFuntionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflate would otherwise return
    // the parent instead of the new root. The parent then only supplies layout params, and
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.nim_message_activity_text_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all ten ids; findViewById also checks rootView itself, and
   * the root must be a RelativeLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static NimMessageActivityTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on exactly the view not
    // found; e.g. with audioRecord present but audioTextSwitchLayout absent, the second break
    // fires and id is R.id.audioTextSwitchLayout.
    missingId: {
      id = R.id.audioRecord;
      Button audioRecord = rootView.findViewById(id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.audioTextSwitchLayout;
      FrameLayout audioTextSwitchLayout = rootView.findViewById(id);
      if (audioTextSwitchLayout == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = rootView.findViewById(id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonMoreFuntionInText;
      ImageView buttonMoreFuntionInText = rootView.findViewById(id);
      if (buttonMoreFuntionInText == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      TextView buttonSendMessage = rootView.findViewById(id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = rootView.findViewById(id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = rootView.findViewById(id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      // No lookup here because the text message layout is the root itself, and this cast only runs
      // after all ten ids were found.
      RelativeLayout textMessageLayout = (RelativeLayout) rootView;

      return new NimMessageActivityTextLayoutBinding((RelativeLayout) rootView, audioRecord,
          audioTextSwitchLayout, buttonAudioMessage, buttonMoreFuntionInText, buttonSendMessage,
          buttonTextMessage, editTextMessage, emojiButton, sendLayout, switchLayout,
          textMessageLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with an exception rather than a partial binding, so every field
    // of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
