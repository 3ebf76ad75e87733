/*
 * Wraps the create-topic dialog layout as typed fields: a rounded linear root with a topic text
 * field, cancel and commit labels, and a word-count label. inflate creates the tree from
 * dialog_create_topic_message_layout and passes its root to bind. bind resolves the four children
 * by ID and constructs the binding only when all exist. Keeping the word-count label in step with
 * the field is not done here; the binding only holds references.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class DialogCreateTopicMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final HnUIRoundLinearLayout rootView;

  @NonNull
  public final EditText edtTopicContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  /**
   * Plain TextView; nothing in this binding updates its text from edtTopicContent.
   */
  @NonNull
  public final TextView tvWordsNum;

  private DialogCreateTopicMessageLayoutBinding(@NonNull HnUIRoundLinearLayout rootView,
      @NonNull EditText edtTopicContent, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.edtTopicContent = edtTopicContent;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public HnUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTopicMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTopicMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_topic_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTopicMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id naming the failed lookup; e.g. a missing tv_commit means
    // tv_words_num is not checked and tv_commit is reported.
    missingId: {
      id = R.id.edt_topic_content;
      EditText edtTopicContent = rootView.findViewById(id);
      if (edtTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = rootView.findViewById(id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // The cast requires a HnUIRoundLinearLayout root; another root type fails with
      // ClassCastException.
      return new DialogCreateTopicMessageLayoutBinding((HnUIRoundLinearLayout) rootView,
          edtTopicContent, tvCancel, tvCommit, tvWordsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
