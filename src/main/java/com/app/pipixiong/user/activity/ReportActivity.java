/*
 * Lets the user report another user by choosing a reason from a server-supplied list, adding
 * optional text and images, and submitting a report request. onCreate builds the views, reads the
 * reported user's id and the report type from the launch intent, then requests the reason list,
 * whose result fills the shared adapter. Tapping a reason stores its value in reportReason. The
 * report button either submits directly or first uploads the selected images and joins their
 * returned names. commitReport reads reportReason, imgListStr, toUserId and type from fields, and
 * a successful report closes the screen.
 */
package com.app.pipixiong.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.DictionariesBean;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.adapter.ReportReasonListAdapter;
import com.app.pipixiong.utils.FileUploadHelper;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.UploadFileUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarConfig;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.photovideo.GridViewImageAdapter;
import com.app.widget.recyclerview.divider.RecyclerViewDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity {

    /**
     * The type travels under the literal "TYPE" key, so buildIntent and onCreate must use the same
     * strings for both extras.
     */
    private static final String KEY_TO_USER_ID = "to_user_id";

    @BindView(R.id.rv_reason) RecyclerView rvReason;
    @BindView(R.id.edt_content) EditText edtContent;
    @BindView(R.id.grid_view) GridView gridView;
    @BindView(R.id.tv_report) TextView btnReport;

    private GridViewImageAdapter gridImageAdapter;
    private String toUserId;
    private ReportReasonListAdapter adapter = new ReportReasonListAdapter();
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Comma-separated names of uploaded images; it is rebuilt from empty on each upload and sent
     * only when non-empty.
     */
    private StringBuilder imgListStr = new StringBuilder();
    /**
     * Stays empty until a reason is tapped; commitReport refuses to submit while it is empty.
     */
    private String reportReason = "";
    /**
     * Sent as tipOffType; defaults to 1 when the intent carries no "TYPE" extra.
     */
    private int type = 1;

    /**
     * Starting the screen through this keeps the extra keys in step with the ones onCreate reads.
     */
    public static Intent buildIntent(Context context, String toUserId, int type){
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(KEY_TO_USER_ID, toUserId);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_layout);
        ButterKnife.bind(this);
        // initView runs before the extras are read, so it must not depend on toUserId or type.
        initView();
        if(getIntent() != null){
            toUserId = UserUtil.getUserId(getIntent().getStringExtra(KEY_TO_USER_ID));
            type = getIntent().getIntExtra("TYPE", 1);
        }
        getReportReasons();
    }

    private void initView(){
        initHnToolbar();

        gridImageAdapter = new GridViewImageAdapter(this, imageList, 5,
            PictureMimeType.ofImage());
        gridImageAdapter.bindGridView(gridView);

        rvReason.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvReason.setHasFixedSize(true);
        rvReason.addItemDecoration(RecyclerViewDivider
            .with(this)
            .color(ContextCompat.getColor(this, R.color.divide_line))
            .size(UiUtil.dip2px(1))
            .build());
        rvReason.setNestedScrollingEnabled(false);
        rvReason.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DictionariesBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DictionariesBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // The bounds check ignores a position outside the current data, such as a tap that
                // arrives after the list was replaced.
                if(adapter.getData() != null && position < adapter.getData().size()) {

                    List<DictionariesBean> list = adapter.getData();
                    // Single selection: every item is rewritten so that only the tapped one is
                    // checked; tapping index 2 of four leaves 0, 1 and 3 unchecked.
                    for(int i = 0; i < list.size(); i++){
                        list.get(i).setChecked(i == position);
                    }

                    // A full refresh is used because any row may have changed its checked state.
                    adapter.notifyDataSetChanged();
                    // The stored reason is the item's value string, not its position.
                    reportReason = list.get(position).getValue();
                }
            }
        });
        btnReport.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                // The adapter's list is read at click time, so it includes images picked since the
                // screen opened; with none, the upload step is skipped.
                imageList = gridImageAdapter.getData();
                if(null == imageList || imageList.isEmpty()){
                    commitReport();
                }else {
                    uploadImages();
                }

            }
        });
    }

    @Override
    protected void initHnToolbar() {
        baseHnToolbarConfig = new ToolbarConfig();
        baseHnToolbarConfig.titleStr = "举报";
        super.initHnToolbar();
    }

    private void uploadImages(){
        // A fresh builder for each upload keeps names from an earlier attempt out of this request.
        imgListStr = new StringBuilder();
        showLoading(false, true, true);

        List<UploadFileUtil.UploadFile> uploadFiles = new FileUploadHelper().localMedia2UploadFile(imageList);
        UploadFileUtil.uploadFiles(uploadFiles)
            .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                @Override
                public void accept(UploadFileUtil.UploadFileResult result) throws Exception {
                    // The upload can finish after the screen is closing; returning here avoids
                    // touching its UI.
                    if(isFinishing()){
                        return;
                    }
                    hideLoading();
                    if (result.success) {
                        List<UploadFileUtil.UploadFile> list = result.files;
                        if(list != null && list.size() > 0){
                            for (UploadFileUtil.UploadFile uploadFile : list) {
                                // Each name gets a trailing comma, and the last comma is removed
                                // after the loop, so files "a" and "b" give "a,b".
                                imgListStr.append(StringUtil.getString(uploadFile.qiniuName)).append(",");
                            }
                            if(imgListStr.toString().endsWith(",")){
                                imgListStr.deleteCharAt(imgListStr.lastIndexOf(","));
                            }
                        }

                        // commitReport checks the reason itself, so with no reason selected the
                        // images are uploaded and then the reason prompt is shown.
                        commitReport();

                    } else {
                        hideLoading();
                        UiUtil.toast("相册图片上传失败");
                    }
                }
            });
    }

    private void getReportReasons(){
        Map<String, Object> params = new HashMap<>();
        // The dictionary code picks which value set the server returns as report reasons.
        params.put("dictCode", "tip_off_cause");// 字典code
        RequestManager.getInstance()
            .createRequestService(MineApiService.class)
            .getDictionariesData(params)
            .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseHttpObserver<List<DictionariesBean>>(this) {
                @Override
                public void onSuccess(List<DictionariesBean> data) {
                    if(isFinishing()) return;
                    // A null or empty response leaves the adapter's earlier data in place, which
                    // is empty on first load, so no reasons are listed.
                    if(data != null && !data.isEmpty()){
                        adapter.setNewData(data);
                    }
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
    }

    private void commitReport(){
        if(StringUtil.isEmpty(reportReason)){
            UiUtil.toast("请选择举报原因");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Content is added only when the field has text; otherwise the key is left out of the
        // request.
        if(!StringUtil.isEmpty(edtContent)){
            params.put("content", edtContent.getText().toString());
        }
        params.put("tipOffCause", reportReason);

        // tipOffImg is omitted entirely when nothing was uploaded, rather than being sent as an
        // empty string.
        if(!StringUtil.isEmpty(imgListStr.toString())){
            params.put("tipOffImg", imgListStr.toString());
        }
        // The user id and type are always sent and come from the intent read in onCreate.
        params.put("toUserId", toUserId);
        params.put("tipOffType", type);

        RequestManager.getInstance().createRequestService(UserApiService.class)
            .report(params)
            .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseHttpObserver<Object>(this){
                @Override public void onSuccess(Object data) {
                    UiUtil.toast("举报成功");
                    // The screen closes only on success; on failure the base observer handles the
                    // error and the form stays open for another try.
                    ReportActivity.this.finish();
                }

                @Override public void onFail(int errCode, String errMsg) {
                    super.onFail(errCode, errMsg);
                }
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results reach the grid adapter, so a cancelled pick leaves the
        // images unchanged.
        if (resultCode == RESULT_OK) {
            gridImageAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
