/*
 * show builds the grid lazily on its first call and afterwards only swaps the listener, which the
 * click handler reads through the field at tap time. The keys are built as strings in code, not
 * loaded from resources. Each cell position maps straight to a key, except the last position,
 * which is reported as DELETE.
 */
package com.app.pipixiong.message.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Emoji panel: a grid of Unicode emoji and a delete key, reporting picks to its listener.
 */
public class EmoticonPickerView extends LinearLayout {

    /** Key sent for the delete cell. */
    public static final String DELETE = "/DEL";
    /**
     * Also sets the key count: COLUMNS * 4 = 28 cells.
     */
    private static final int COLUMNS = 7;

    private IEmoticonSelectedListener listener;
    private GridView grid;

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Fills the panel on the first call and sends later picks to this listener. */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        if (grid != null) {
            return;
        }
        // The emoticon block from U+1F600, one cell short of four full rows, then the delete key.
        String[] keys = new String[COLUMNS * 4];
        // With 28 cells this fills positions 0 to 26 with code points U+1F600 to U+1F61A.
        // Character.toChars yields a surrogate pair because they lie above U+FFFF.
        for (int i = 0; i < keys.length - 1; i++) {
            keys[i] = new String(Character.toChars(0x1F600 + i));
        }
        keys[keys.length - 1] = "⌫";
        grid = new GridView(getContext());
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, keys) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = (TextView) super.getView(position, convertView, parent);
                cell.setGravity(Gravity.CENTER);
                return cell;
            }
        });
        // Position 27 reports DELETE rather than the displayed symbol, so listeners must compare
        // against DELETE.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (this.listener != null) {
                this.listener.onEmojiSelected(position == keys.length - 1 ? DELETE : keys[position]);
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
