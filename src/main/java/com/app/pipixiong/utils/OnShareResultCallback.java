/*
 * Callback for the outcome of a share action, with one method each for success, failure and
 * cancellation.
 */
package com.app.pipixiong.utils;

public interface OnShareResultCallback {
  void onShareSuccess();

  void onShareFail();

  void onShareCancel();
}
