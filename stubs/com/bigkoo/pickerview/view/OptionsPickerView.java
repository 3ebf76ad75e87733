/*
 * Stand-in for bigkoo Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no
 * registry here serves: a small working replacement. It shows the app's picker layout in a dialog
 * at the bottom of the screen; the first, second and third WheelView in that layout are the
 * columns. A column with no items is hidden. With setPicker(list, lists) the second column shows
 * the list belonging to the first column's current item. returnData() gives the listener the
 * current index of each column.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final OnOptionsSelectListener listener;
    private final List<WheelView> wheels = new ArrayList<>();
    private final int option1;
    private final int option2;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener listener, int option1, int option2,
                             boolean outsideCancelable) {
        this.listener = listener;
        this.option1 = option1;
        this.option2 = option2;
        View root = LayoutInflater.from(context).inflate(layoutRes, null);
        collectWheels(root);
        if (customListener != null) {
            customListener.customLayout(root);
        }
        // The picker here is always a Dialog. The library's picker instead adds its view to the
        // activity's decor view unless it is set up as a dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setNPicker(options1, null, null);
        if (wheels.size() < 2 || options1.isEmpty()) {
            return;
        }
        WheelView first = wheels.get(0);
        WheelView second = column(1, options2.get(first.getCurrentItem()));
        second.setCurrentItem(option2);
        first.setOnItemSelectedListener(index -> {
            column(1, options2.get(index));
            second.setCurrentItem(0);
        });
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        WheelView first = column(0, options1);
        if (first != null) {
            first.setOnItemSelectedListener(null);
            first.setCurrentItem(option1);
        }
        WheelView second = column(1, options2);
        if (second != null) {
            second.setCurrentItem(option2);
        }
        column(2, options3);
    }

    /** Shows items in column i, or hides the column when there are none. */
    private WheelView column(int i, List<?> items) {
        if (i >= wheels.size()) {
            return null;
        }
        WheelView wheel = wheels.get(i);
        wheel.setItems(items);
        wheel.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        return wheel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }

    private int current(int i) {
        return i < wheels.size() && wheels.get(i).getVisibility() == View.VISIBLE ? wheels.get(i).getCurrentItem() : 0;
    }
}
