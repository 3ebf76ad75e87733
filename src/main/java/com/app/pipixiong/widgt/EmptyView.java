/*
 * Placeholder view for an empty list, showing an image above a line of text. The constructor
 * inflates its layout into this FrameLayout, binds the image and text views, and then fills them
 * from XML attributes. When an attribute is missing, the view falls back to a default icon and a
 * default message.
 */
package com.app.pipixiong.widgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;

public class EmptyView extends FrameLayout {

    private Context context;
    private ImageView ivEmpty;

    private TextView tvContent;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run before initStyle, because initStyle reads the stored context and writes
        // into the views that init binds.
        init(context);
        initStyle(attrs);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.empty_view_layout, this, true);
        ivEmpty = findViewById(R.id.iv_empty);
        tvContent = findViewById(R.id.tv_content);
    }

    private void initStyle(AttributeSet attrs) {
        // Indices into the TypedArray follow the order of the attributes in the emptyViewLayout
        // styleable. Index 0 is the text and index 1 is the image resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.emptyViewLayout);
        // -1 marks an image attribute that is absent, and that case takes the default mipmap
        // branch below.
        int resourceId = typedArray.getResourceId(1, -1);
        String content = typedArray.getString(0);
        if (resourceId != -1) {
            ivEmpty.setImageDrawable(ContextCompat.getDrawable(context, resourceId));
        } else {
            ivEmpty.setImageResource(R.mipmap.ic_list_empty);
        }
        // Both a null and an empty text attribute fall back to the built-in default message.
        tvContent.setText(StringUtil.isEmpty(content) ? "暂无内容" : content);
        // The values are read before recycle, since the TypedArray must not be used after it is
        // returned.
        typedArray.recycle();
    }

}
