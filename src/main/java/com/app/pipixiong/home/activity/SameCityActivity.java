/*
 * Shows a DynamicFragment set to type 1 under a custom title bar that reads 同城, with the publish
 * button made visible. The fragment is attached once in onCreate and refreshed on every onResume,
 * so it refreshes again when the user returns from DynamicPublishActivity. The title bar's back
 * and publish taps are handled in onViewClick.
 */
package com.app.pipixiong.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.square.activity.DynamicPublishActivity;
import com.app.pipixiong.square.fragment.DynamicFragment;

public class SameCityActivity extends BaseActivity {


    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.title_name)
    TextView tvName;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    private DynamicFragment dynamicFragment;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_city);
        // Binding must come before tvName and llPublish are used on the next lines.
        unbinder = ButterKnife.bind(this);
        tvName.setText("同城");
        llPublish.setVisibility(View.VISIBLE);
        initImmersionBar();
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Depends on initView having run in onCreate, which assigns dynamicFragment on both of its
        // paths before the first onResume.
        dynamicFragment.onRefresh();
    }

    private void initView() {
        Object existing = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A restored fragment is reused and given type 1 again, so both paths leave the same type.
        if (existing instanceof DynamicFragment) {
            dynamicFragment = (DynamicFragment) existing;
            dynamicFragment.setType(1);
            return;
        }
        dynamicFragment = DynamicFragment.newInstance();
        dynamicFragment.setType(1);
        // setType is called before the add, so the type is already set when the fragment is
        // attached.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, dynamicFragment).commit();
    }

    @OnClick({R.id.title_back, R.id.ll_publish})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_publish:
                Intent intent= new Intent(this, DynamicPublishActivity.class);
                // Tells the publish screen that it was opened from the same-city view.
                intent.putExtra("isSameCity",true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
