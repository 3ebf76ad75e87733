/*
 * Stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout), which no registry here serves: a
 * small working replacement that shows one tag view per adapter item in wrapping rows and lets the
 * user select them. Each tag view sits in a checkable frame, so state_checked selectors work.
 * Max select 1 moves the single selection to the tapped tag; a larger limit ignores taps on
 * unselected tags once it is reached; 0 or less means no limit. Tapping a selected tag unselects it.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.app.pipixiong.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private static final int[] CHECKED = {android.R.attr.state_checked};

    private TagAdapter<?> adapter;
    private int maxSelect;
    private OnSelectListener selectListener;
    private OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelect = count;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /** The live set of selected positions. */
    public Set<Integer> getSelectedList() {
        // This returns the adapter's live set, so a caller that changes it changes the selection;
        // the library's TagFlowLayout returns a new copy of its selected set.
        return adapter == null ? Collections.emptySet() : adapter.selected;
    }

    void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(tagView(i));
        }
    }

    @SuppressWarnings("unchecked")
    private TagView tagView(int position) {
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        View content = a.getView(this, position, a.getItem(position));
        content.setDuplicateParentStateEnabled(true);
        TagView tag = new TagView(getContext());
        LayoutParams lp = content.getLayoutParams();
        tag.setLayoutParams(lp instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) lp) : generateDefaultLayoutParams());
        tag.addView(content, new FrameLayout.LayoutParams(
                lp == null ? LayoutParams.WRAP_CONTENT : lp.width, lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
        if (adapter.selected.contains(position)) {
            tag.setChecked(true);
            a.onSelected(position, content);
        }
        tag.setOnClickListener(v -> {
            toggle(position);
            if (tagClickListener != null) {
                tagClickListener.onTagClick(tag, position, this);
            }
        });
        return tag;
    }

    private void toggle(int position) {
        Set<Integer> selected = adapter.selected;
        if (selected.contains(position)) {
            setChecked(position, false);
        } else if (maxSelect == 1 && selected.size() == 1) {
            setChecked(selected.iterator().next(), false);
            setChecked(position, true);
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        } else {
            setChecked(position, true);
        }
        if (selectListener != null) {
            selectListener.onSelected(new HashSet<>(selected));
        }
    }

    private void setChecked(int position, boolean checked) {
        if (checked) {
            adapter.selected.add(position);
        } else {
            adapter.selected.remove(position);
        }
        if (position >= getChildCount()) {
            return;
        }
        TagView tag = (TagView) getChildAt(position);
        tag.setChecked(checked);
        if (checked) {
            adapter.onSelected(position, tag.getChildAt(0));
        } else {
            adapter.unSelected(position, tag.getChildAt(0));
        }
    }

    /** The checkable frame each tag view is put in. */
    static class TagView extends FrameLayout implements Checkable {

        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, CHECKED) : state;
        }
    }
}
