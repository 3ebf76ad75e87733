/*
 * Exercises BaseQuickAdapter through the bottom dialog's adapter, placed in a RecyclerView with a
 * LinearLayoutManager as an activity's content. show builds the rows, numbering them from 0, and
 * idle runs the main looper so layout happens and the list's children match the data. text reads a
 * laid-out row's tv_content, which is why every count or text check follows an idle.
 */
package com.app.widget.chadadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.widget.WidgetHost;
import com.app.widget.bottomdialog.BottomSingleChooseDialog.BottomChooseDialogAdapter;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A BaseQuickAdapter (the bottom dialog's) in a laid-out RecyclerView: data changes and item clicks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseQuickAdapterTest {

    private final BottomChooseDialogAdapter adapter = new BottomChooseDialogAdapter();
    private RecyclerView list;

    private void show(String... rows) {
        AppCompatActivity activity = WidgetHost.activity();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        ArrayList<BottomChooseItemBean> data = new ArrayList<>();
        for (String row : rows) {
            // Reading data.size() before each add numbers the items 0, 1, 2 and so on, matching
            // their positions.
            data.add(new BottomChooseItemBean(data.size(), row));
        }
        adapter.setNewData(data);
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void setNewDataAndAddDataChangeTheRows() {
        show("a", "b");
        assertEquals(2, list.getChildCount());
        assertEquals("b", text(1));

        // addData takes both a list and a single item. Both add at the end, so "a", "b" become
        // five rows with "d" at 3 and "e" at 4.
        adapter.addData(Arrays.asList(new BottomChooseItemBean(2, "c"), new BottomChooseItemBean(3, "d")));
        adapter.addData(new BottomChooseItemBean(4, "e"));
        idle();
        assertEquals(5, list.getChildCount());
        assertEquals("d", text(3));
        assertEquals("e", text(4));

        adapter.setNewData(new ArrayList<>(Collections.singletonList(new BottomChooseItemBean(9, "z"))));
        idle();
        // setNewData replaces the rows rather than adding to them: the five rows become one.
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, list.getChildCount());
        assertEquals("z", text(0));
    }

    @Test
    public void itemClickReachesTheListenerWithItsPosition() {
        show("a", "b", "c");
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        // The click reaches the listener with no idle between them. Position 2 is the third row,
        // "c".
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
        assertEquals("c", adapter.getItem(clicked[0]).getContent());
    }
}
