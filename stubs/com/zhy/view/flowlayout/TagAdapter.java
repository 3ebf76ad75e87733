/*
 * Stand-in for hongyang's TagAdapter (com.zhy.view.flowlayout), which no registry here serves: the
 * tags of a TagFlowLayout, their views, and which of them are selected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> data;
    final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag's view turns selected. */
    public void onSelected(int position, View view) {
    }

    /** Called when the tag's view turns unselected. */
    public void unSelected(int position, View view) {
    }

    /** Selects exactly these positions and redraws the tags. */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int p : positions) {
            selected.add(p);
        }
        notifyDataChanged();
    }

    /** Rebuilds the tag views, keeping the current selection. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }
}
