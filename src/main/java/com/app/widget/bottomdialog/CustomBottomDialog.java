/*
 * Hosts a caller-supplied Fragment inside a bottom dialog under a title and a text close button,
 * and always hides the image close button. setTheme only works if called before onCreate, where
 * the theme is applied. The fragment, title and close-button visibility are read later in
 * initView.
 */
package com.app.widget.bottomdialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.base.R;

@SuppressWarnings("FieldCanBeLocal")
public class CustomBottomDialog extends BaseBottomDialogFragment {
    private static final int defaultTheme = R.style.bottomDialogStyle;
    private int theme = defaultTheme;
    private Fragment fragment;
    private TextView tvTitle;
    private ImageView ivClose;
    private TextView tvClose;
    /**
     * Declares its own title field, which hides the inherited one. Both setTitle and initView use
     * this field.
     */
    private String title = "";
    /**
     * Expected to be one of the View visibility constants, because it is passed straight to
     * setVisibility on the text close button.
     */
    private int visible = View.VISIBLE;

    public static CustomBottomDialog newInstance() {
        return new CustomBottomDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why the theme is read here. Any
        // change made after onCreate has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, theme);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.custom_bottom_dialog_layout;
    }

    @Override
    public void initView() {
        // The fragment transaction is queued before the title views are looked up. A null fragment
        // or a missing activity means nothing is embedded.
        showFragment();
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivClose = rootView.findViewById(R.id.iv_close);
        tvClose = rootView.findViewById(R.id.tv_close);
        tvTitle.setText(title);
        // The image close button is always hidden here. Only the text button responds to
        // setCloseVisible.
        ivClose.setVisibility(View.GONE);
        tvClose.setVisibility(visible);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void showFragment() {
        if (fragment == null) return;
        if (getActivity() == null) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Adds the fragment only if it is not already added, using its simple class name as the
        // tag. This keeps a second initView from adding the same instance twice.
        if (!fragment.isAdded())
            transaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        if (!fragment.isVisible()) {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the commit go ahead even after the host state has been
        // saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    public CustomBottomDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public CustomBottomDialog setHeight(int val) {
        height = val;
        return this;
    }

    public CustomBottomDialog setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public CustomBottomDialog setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public CustomBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomBottomDialog setCloseVisible(int visible) {
        this.visible = visible;
        return this;
    }
}
