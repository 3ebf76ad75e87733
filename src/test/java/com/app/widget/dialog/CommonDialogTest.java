/*
 * Checks CommonDialog's factory methods on a WidgetHost activity. click shows a dialog, taps one
 * button by id and asserts the dialog closed. Each listener method appends its name to calls, so a
 * single string shows which methods ran and in what order, including that onCancel never runs on a
 * button tap.
 */
package com.app.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.base.R;
import com.app.widget.WidgetHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** CommonDialog's buttons close the dialog and call their own listener method. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonDialogTest {

    private final AppCompatActivity activity = WidgetHost.activity();
    private final StringBuilder calls = new StringBuilder();

    /**
     * Shared by both dialogs of the two-button test, so calls collects both taps in the order they
     * happen.
     */
    private final CommonDialog.OnClickFor2ButtonListener two = new CommonDialog.OnClickFor2ButtonListener() {
        @Override
        public void onClickLeftButton() {
            calls.append("left ");
        }

        @Override
        public void onClickRightButton() {
            calls.append("right ");
        }

        @Override
        public void onCancel() {
            calls.append("cancel ");
        }
    };

    private void click(CommonDialog dialog, int buttonId) {
        dialog.show();
        // Checking isShowing before and after the tap ties the dismissal to the tap itself.
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoButtonDialogEachButtonDismissesAndCallsItsSide() {
        CommonDialog dialog = CommonDialog.createDialogWith2ButtonWithTitle(activity, "提示", "确认取消关注吗？", two);
        click(dialog, R.id.btn_right);
        // The two-button layout hides the middle button.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_middle).getVisibility());
        click(CommonDialog.createDialogWith2ButtonNoTitle(activity, "继续？", "取消", "继续支付", two), R.id.btn_left);
        // "right" then "left" with no "cancel": tapping a button does not also call onCancel.
        assertEquals("right left ", calls.toString());
    }

    @Test
    public void oneButtonDialogMiddleButtonDismissesAndCallsIt() {
        CommonDialog dialog = CommonDialog.createDialogWith1ButtonNoTitle(activity, "请先绑定",
                new CommonDialog.OnClickFor1ButtonListener() {
                    @Override
                    public void onClickButton() {
                        calls.append("button ");
                    }

                    @Override
                    public void onCancel() {
                        calls.append("cancel ");
                    }
                });
        click(dialog, R.id.btn_middle);
        // The one-button dialog made without a title hides rl_top.
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_top).getVisibility());
        assertEquals("button ", calls.toString());
    }
}
