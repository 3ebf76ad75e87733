/*
 * Shows BottomSingleChooseDialog on a fresh WidgetHost activity with a title and two items, then
 * idles the main looper so the fragment's dialog exists. It then clicks the second row and checks
 * that the listener got position 1 and the very same item object, and that the fragment is no
 * longer added.
 */
package com.app.widget.bottomdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.widget.WidgetHost;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tapping a row of BottomSingleChooseDialog closes it and hands the row's item to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BottomSingleChooseDialogTest {

    @Test
    public void choosingARowReturnsItsItem() {
        AppCompatActivity activity = WidgetHost.activity();
        List<BottomChooseItemBean> items = Arrays.asList(
                new BottomChooseItemBean(1, "设为管理员"), new BottomChooseItemBean(2, "踢出房间"));
        // A lambda cannot assign locals, so this array keeps what the listener received: the
        // position first, then the item.
        Object[] chosen = new Object[2];
        BottomSingleChooseDialog dialog = BottomSingleChooseDialog.newInstance().title("权限").setData(items)
                .setChooseConfirmListener((position, bean) -> {
                    chosen[0] = position;
                    chosen[1] = bean;
                });
        dialog.show(activity.getSupportFragmentManager(), "choose");
        // Showing a dialog fragment is committed through the main looper. Idling it creates the
        // dialog before requireDialog is called below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("权限", ((TextView) dialog.requireDialog().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = dialog.requireDialog().findViewById(R.id.rv);
        // Child 1 is the second row because both rows are laid out. The idle that follows lets the
        // dismissal finish before isAdded is checked.
        rv.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, chosen[0]);
        assertSame(items.get(1), chosen[1]);
        assertFalse(dialog.isAdded());
    }
}
