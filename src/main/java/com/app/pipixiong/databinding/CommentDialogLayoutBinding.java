/*
 * Holds the views of the comment_dialog_layout: a LinearLayoutCompat root with an emoji button, an
 * AppCompatEditText for the comment text, a send Button, an EmoticonPickerView and an inner
 * LinearLayoutCompat. The inflate overloads create the tree, and bind finds the five children by
 * id. bind throws at the first missing child, so a returned holder always has every view set.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.emoji.EmoticonPickerView;

public final class CommentDialogLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayoutCompat after all child lookups pass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final AppCompatEditText dialogCommentContent;

  @NonNull
  public final Button dialogCommentSend;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final LinearLayoutCompat viewEdit;

  /**
   * Reached only from bind, after each of the five views has been found.
   */
  private CommentDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnEmoji, @NonNull AppCompatEditText dialogCommentContent,
      @NonNull Button dialogCommentSend, @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull LinearLayoutCompat viewEdit) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.dialogCommentContent = dialogCommentContent;
    this.dialogCommentSend = dialogCommentSend;
    this.emoticonPickerView = emoticonPickerView;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the inflater does not attach, and
    // addView below attaches when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go in a fixed order, so if btn_emoji and view_edit are both absent, only btn_emoji,
    // checked first, is named.
    missingId: {
      id = R.id.btn_emoji;
      ImageView btnEmoji = (ImageView) rootView.findViewById(id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.dialog_comment_content;
      AppCompatEditText dialogCommentContent = (AppCompatEditText) rootView.findViewById(id);
      if (dialogCommentContent == null) {
        break missingId;
      }

      id = R.id.dialog_comment_send;
      Button dialogCommentSend = (Button) rootView.findViewById(id);
      if (dialogCommentSend == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      // The view with this id must be an EmoticonPickerView; a view of another class fails the
      // cast with a ClassCastException.
      EmoticonPickerView emoticonPickerView = (EmoticonPickerView) rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.view_edit;
      LinearLayoutCompat viewEdit = (LinearLayoutCompat) rootView.findViewById(id);
      if (viewEdit == null) {
        break missingId;
      }

      return new CommentDialogLayoutBinding((LinearLayoutCompat) rootView, btnEmoji,
          dialogCommentContent, dialogCommentSend, emoticonPickerView, viewEdit);
    }
    // Builds the message from the id that made the block break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
