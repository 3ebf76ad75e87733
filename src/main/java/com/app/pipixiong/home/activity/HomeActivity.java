package com.app.pipixiong.home.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.LogUtil;
import com.app.common.utils.SPUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.PConstants;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.event.BroadcastViewEvent;
import com.app.pipixiong.home.event.HomeFloatViewEvent;
import com.app.pipixiong.home.event.JumpToMessageEvent;
import com.app.pipixiong.home.event.NewMessageNumberChangedEvent;
import com.app.pipixiong.home.fragment.HomeFragment;
import com.app.pipixiong.home.model.VersionBean;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.activity.AnchorActivity;
import com.app.pipixiong.livebroadcast.activity.AudienceActivity;
import com.app.pipixiong.livebroadcast.fragment.LiveBroadcastFragment;
import com.app.pipixiong.livebroadcast.model.GlobalNoticeBean;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.GlobalNoticeEventAttachment;
import com.app.pipixiong.livebroadcast.queue.GlobalNoticeTimerManage;
import com.app.pipixiong.message.fragment.MessageHomeFragment;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.activity.YoungActivity;
import com.app.pipixiong.mine.activity.YoungSetPassWordActivity;
import com.app.pipixiong.mine.fragment.MineFragment;
import com.app.pipixiong.mine.model.YoungBean;
import com.app.pipixiong.square.fragment.SquareFragment;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.DialogUtils;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.LocationUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.floatingview.EnFloatingView;
import com.app.pipixiong.widgt.floatingview.FloatingView;
import com.app.pipixiong.widgt.globalnoticeview.GlobalNoticeView;
import com.app.pipixiong.widgt.view.MyRippleView;
import com.app.widget.misc.CircleImageView;
import com.app.widget.misc.RadioBadgeButton;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.rb_home)
    RadioBadgeButton rbHome;
    @BindView(R.id.rb_live)
    RadioBadgeButton rbLive;
    @BindView(R.id.rb_square)
    RadioBadgeButton rbSquare;
    @BindView(R.id.rb_message)
    RadioBadgeButton rbMessage;
    @BindView(R.id.rb_mine)
    RadioBadgeButton rbMine;

    private List<Fragment> mFragments = new ArrayList<>();
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_FAIL = 3;
    private static final int DOWN_FAIL2 = 4;
    private static final int DOWN_NOSDCARD = 0;
    private static final int FORCE = 102;
    private static final int SKIP = 101;
    private int progress;
    private Thread downLoadThread;
    private boolean interceptFlag;
    private String apkFileSize;
    private String tmpFileSize;

    public VersionBean versiondata;

    private int curVersionCode;

    private String curVersionName = "";

    private String forceTip = "";

    private String apkUrl = "";

    private boolean tag = false;
    private String savePath = "";
    private String apkFilePath = "";
    private String patchFilePath = "";
    private String tmpFilePath = "";
    private String message = "";
    private String versionName = "";

    private Dialog downloadDialog;

    private RadioBadgeButton[] rbs = null;

    public String[] PHONE = new String[] {
            Manifest.permission.READ_PHONE_STATE
    };
    private Unbinder unbinder;
    private int force;
    private long mExitTime;
    private boolean isCloseAudio;
    private static final int requestCode = 111;

    private Handler mGlobalNoticeHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (System.currentTimeMillis() / 1000 % 5 == 0) {
                        if (!BxApplication.getApp().isShowGlobalNoticeIng) {
                            showGlobalNoticeView();
                        }
                    }
                    break;
            }
        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        initPermission();
        showFragment(0);
        checkVersionInfo();
        syncAddr();
        getUnReadImMsgNum();
        getYoungState();
        registerImListener(true);
        showYoungDialog();
        GlobalNoticeTimerManage.getGlobalNoticeTimerManage().startTimer();
        GlobalNoticeTimerManage.getGlobalNoticeTimerManage().setmHandler(mGlobalNoticeHandler);

        UMConfigure.init(this, "YOUR_UMENG_APPKEY", BxApplication.getApp().channelId,  UMConfigure.DEVICE_TYPE_PHONE,  "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
    }


    private void initPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE,Permission.Group.LOCATION,PHONE)
                .onGranted(permissions -> {
                    //走到这里表示权限已经拿到
                    LogUtil.d("xc---onGranted="+permissions.size());
                })
                .onDenied(permissions -> {
                    //这里表示权限被拒绝了
                    LogUtil.d("xc---onDenied="+permissions.size());
                })
                .start();
    }

    /*
     * 青少年模式提示弹窗，用户选择后不再显示
     * */
    private void showYoungDialog() {
        Boolean youngTag = (Boolean) SPUtil.get(this,"young_tag_boolean",false);
        if (youngTag) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.dialog_default_style);
        dialog.setContentView(R.layout.layout_yang_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.btn_enter_young).setOnClickListener(v -> {
            SPUtil.put(this,"young_tag_boolean",true);
            startActivity(YoungSetPassWordActivity.newInstance(this,false));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_i_know).setOnClickListener(v -> {
            SPUtil.put(this,"young_tag_boolean",true);
            dialog.dismiss();
        });
        dialog.show();
    }



    private Observer<BroadcastMessage> broadcastObserver;

    private void registerImListener(boolean register) {
        if (broadcastObserver == null) broadcastObserver = new Observer<BroadcastMessage>() {
            @Override
            public void onEvent(BroadcastMessage broadcastMessage) {
                String msg = broadcastMessage.getContent();
                Object globalNoticeMessage = new Gson().fromJson(msg, GlobalNoticeBean.class);
                if (globalNoticeMessage != null) {
                    if (globalNoticeMessage instanceof GlobalNoticeBean) {
                        GlobalNoticeBean noticeBean = (GlobalNoticeBean) globalNoticeMessage;
                        if (BxApplication.getApp().mGlobalNoticeList == null) return;
                        GlobalNoticeEventAttachment mGlobalNoticeEventAttachment = noticeBean.mGlobalNoticeEventAttachment;
                        BxApplication.getApp().mGlobalNoticeList.add(mGlobalNoticeEventAttachment);
                        if (!StringUtil.isEmpty(mGlobalNoticeEventAttachment.sendUserName)) {
                            BxApplication.getApp().mGlobalJueWeiOpenList.add(mGlobalNoticeEventAttachment);
                        }
                        BxApplication.getApp().isShowGlobalNoticeView = true;
                    }
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(broadcastObserver, register);
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatingView.get().attach(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToMessageEvent(JumpToMessageEvent jumpToMessageEvent){
        setRadioChecked(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealBroadcastViewEvent(BroadcastViewEvent event) {
        if (!StringUtil.isEmpty(BxApplication.getApp().playingRoomId)) {
            FloatingView.get().attach(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealShowFloatViewEvent(HomeFloatViewEvent event) {
        String headImageUrl = event.headImageUrl;
        isCloseAudio = event.isCloseAudio;
        showFloatingView(headImageUrl);
    }

    private void showFloatingView(String headImageUrl) {
        int[] location = new int[2];
        radioGroup.getLocationOnScreen(location); // top
        FloatingView.get().setMarginTop(location[1] - UiUtil.dip2px(100f));
        FloatingView.get().add();
        EnFloatingView floatView = FloatingView.get().getView();
        ((MyRippleView) floatView.findViewById(R.id.home_floatview_volume_ripple_view)).startRipple();
        CircleImageView mHeadImageView = floatView.findViewById(R.id.home_floatview_imageview);
        final View mAudioView = floatView.findViewById(R.id.home_floatview_audio);
        View mClose = floatView.findViewById(R.id.home_floatview_close);
        ImageLoadUtil.displayImage(headImageUrl,mHeadImageView);
        mAudioView.setSelected(!isCloseAudio);
        mHeadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BxApplication.getApp().playingRoomId.isEmpty()) {
                    if (BxApplication.getApp().isAnchor) {
                        startActivity(new Intent(HomeActivity.this, AnchorActivity.class));
                    } else {
                        startActivity(new Intent(HomeActivity.this, AudienceActivity.class));
                    }
                }
            }
        });
        mAudioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCloseAudio) {
                    isCloseAudio = false;
                    mAudioView.setSelected(true);
                } else {
                    isCloseAudio = true;
                    mAudioView.setSelected(false);
                }
                AnchorActivity anchorActivity = (AnchorActivity) ActivityStackManager.getInstance().getActivity(AnchorActivity.class);
                if (anchorActivity != null) {
                    anchorActivity.toggleHomeFloatViewAudio();
                }
                AudienceActivity audienceActivity = (AudienceActivity) ActivityStackManager.getInstance().getActivity(AudienceActivity.class);
                if (audienceActivity != null) {
                    audienceActivity.toggleHomeFloatViewAudio();
                }
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.finishVoiceRoomActivity(HomeActivity.this);
            }
        });
    }

    private void syncAddr() {
            //请求位置信息
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LocationUtil.getInstance().getLocation(new LocationUtil.LocationSuccess() {
                        @Override
                        public void onSuccess(double latitude, double longitude) {
                            try {
                                List<Address> addressList = LocationUtil.getAddress(LocationUtil.getInstance().location);
                                if (addressList != null && !addressList.isEmpty()) {
                                    String city = addressList.get(0).getLocality();
                                    synchroLongitudeLatitude(latitude, longitude, city);
                                    SPUtil.put(HomeActivity.this,"lon",""+ longitude);
                                    SPUtil.put(HomeActivity.this,"lat",""+ latitude);
                                    SPUtil.put(HomeActivity.this,"city", city);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFail(int type) {
                            if (type == 1) {
                                HomeActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UiUtil.toast("未获取到位置信息");
                                    }
                                });
                            }
                        }
                    });
                }
            }).start();


    }

    public void checkVersionInfo() {
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            curVersionName = pi.versionName;
            curVersionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        checkAppVersion();
    }

    private void checkAppVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("versionCode", curVersionCode + "");

        RequestManager.getInstance().createRequestService(HomeApiService.class).checkAppVersion(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<VersionBean>(this) {
            @Override
            public void onSuccess(VersionBean data) {
                if (HomeActivity.this.isFinishing()) return;
                if (data != null) {
                    if (data.getVersionCode() > curVersionCode) {
                        versiondata = data;
                        versionName = data.getVersionName();
                        force = data.getForce();
                        forceTip = data.getForceTip();
                        apkUrl = versiondata.getDownloadUrl();
                        message = versiondata.getUpdateInfo().toString();
                        showUpdate();
                    } else {
                        mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                    }

                } else {
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                }
                HomeActivity.this.hideLoading();
            }

            @Override
            public void onFail(int code, String message) {
                if (HomeActivity.this.isFinishing()) return;
                HomeActivity.this.hideLoading();
            }
        });
    }

    Dialog dia;
    Dialog idialog;

    protected void showUpdate() {
         idialog = DialogUtils.showNormalDialog2(this, message, versionName, new View.OnClickListener() {
                 @Override
                  public void onClick(View v) {
                         if (force == 1) {
                                 mHandler.sendEmptyMessageDelayed(FORCE, 100);
                            } else {
                                  idialog.dismiss();
                                  tag = true;
                                  mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                            }
                      }
               }, new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       idialog.dismiss();
                       int apkIndex = apkUrl.lastIndexOf(".");
                       String type = apkUrl.substring(apkIndex + 1);
                       if ("apk".equals(type)) {
                           tag = false;
                           showDownloadDialog();
                       } else {
                           Intent intent = new Intent();
                           intent.setAction("android.intent.action.VIEW");
                           Uri content_url = Uri.parse(apkUrl);
                           intent.setData(content_url);
                           startActivity(intent);
                       }
                   }
               });
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false)
                .transparentNavigationBar()
                .navigationBarEnable(false)
                .statusBarDarkFont(false)
                .init();

    }

    private void initView() {
        rbs = new RadioBadgeButton[]{rbHome, rbLive, rbSquare, rbMessage, rbMine};

        mFragments.add(new HomeFragment());
        mFragments.add(new LiveBroadcastFragment());
        mFragments.add(new SquareFragment());
        mFragments.add(new MessageHomeFragment());
        mFragments.add(new MineFragment());

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_home:
                    showFragment(0);
                    break;

                case R.id.rb_live:
                    showFragment(1);
                    break;

                case R.id.rb_square:
                    showFragment(2);
                    break;

                case R.id.rb_message:
                    showFragment(3);
                    break;

                case R.id.rb_mine:
                    showFragment(4);
                    break;
            }
        });
    }

    public void setRadioChecked(int pos) {
        if (rbs == null || pos >= rbs.length) {
            return;
        }
        for (int i = 0; i < rbs.length; i++) {
            rbs[i].setChecked(false);
        }
        rbs[pos].setChecked(true);
    }

    public void showFragment(int index) {
        Fragment currentFragment = null;
        currentFragment = mFragments.get(index);
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        if (!currentFragment.isAdded()) {
            trx.add(R.id.fl_fragment_container, currentFragment,
                    currentFragment.getClass().getSimpleName());
        }
        if (!currentFragment.isVisible()) {
            trx.show(currentFragment);
            if (mFragments.size() > 1) {
                for (int i = 0; i < mFragments.size(); ++i) {
                    if (i != index) {
                        trx.hide(mFragments.get(i));
                    }
                }
            }
        }
        trx.commitAllowingStateLoss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerImListener(false);
        GlobalNoticeTimerManage.getGlobalNoticeTimerManage().cancelTimer();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private ProgressBar mProgress;
    private TextView mProgressText;

    private void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("正在下载新版本");

        View v = LayoutInflater.from(this).inflate(R.layout.update_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        mProgressText = (TextView) v.findViewById(R.id.update_progress_text);
        builder.setView(v);

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (force == 1) {
                    Toast.makeText(HomeActivity.this, "当前为强制更新，不可取消", Toast.LENGTH_SHORT).show();
                } else {
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                    dialog.dismiss();
                    interceptFlag = true;
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                dialog.dismiss();
                interceptFlag = true;
            }
        });
        downloadDialog = builder.create();
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();
        downloadApk();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SKIP://跳过
                    break;
                case DOWN_UPDATE:// 更新进度
                    mProgress.setProgress(progress);
                    mProgressText.setText(tmpFileSize + "/" + apkFileSize);
                    break;
                case DOWN_OVER:// 下载完成
                    downloadDialog.dismiss();
                    installApk();
                    break;
                case DOWN_FAIL:// 下载失败
                    downloadDialog.dismiss();
                    Toast.makeText(HomeActivity.this, "获取下载安装文件失败，请检查网络", Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                    break;
                case DOWN_FAIL2:
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                    break;
                case DOWN_NOSDCARD:// 无法下载安装
                    downloadDialog.dismiss();
                    Toast.makeText(HomeActivity.this, "无法下载安装文件", Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                    break;
                case FORCE:
                    Toast.makeText(HomeActivity.this, forceTip, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private void downloadApk() {
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    private void installApk() {
        File apkfile = new File(apkFilePath);
        if (!apkfile.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时授予读取权限
            String packageName = BxApplication.getApp().getPackageName();
            String authority = packageName + ".provider";
            Uri apkUri = FileProvider.getUriForFile(BxApplication.getApp(), authority, apkfile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    private boolean isTrustedApk(String path) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) return false;
        try {
            PackageInfo self = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && Arrays.equals(archive.signatures, self.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String apkName = "49_" + versiondata.getVersionCode() + ".apk";
                String tmpapk = "49_" + versiondata.getVersionCode() + ".tmp";

                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/49/Update/";
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    apkFilePath = savePath + apkName;
                    tmpFilePath = savePath + tmpapk;
                }

                if (apkFilePath == null || apkFilePath == "") {
                    mHandler.sendEmptyMessage(DOWN_NOSDCARD);
                    return;
                }

                File ApkFile = new File(apkFilePath);
                if (ApkFile.exists() && isTrustedApk(apkFilePath)) {
                    downloadDialog.dismiss();
                    installApk();
                    return;
                }

                File tmpFile = new File(tmpFilePath);
                FileOutputStream fos = new FileOutputStream(tmpFile);
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.connect();
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                DecimalFormat df = new DecimalFormat("0.00");
                apkFileSize = df.format((float) length / 1024 / 1024) + "MB";
                int count = 0;
                byte[] buf = new byte[1024];
                do {
                    int numwrite = is.read(buf);
                    count += numwrite;
                    tmpFileSize = df.format((float) count / 1024 / 1024) + "MB";
                    progress = (int) (((float) count / length) * 100);
                    //更新进度
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    if (numwrite <= 0) {
                        if (tmpFile.renameTo(ApkFile)) {
                            //下载完成通知安装
                            mHandler.sendEmptyMessage(DOWN_OVER);
                        }
                        break;
                    }
                    fos.write(buf, 0, numwrite);
                } while (!interceptFlag);
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                mHandler.sendEmptyMessage(DOWN_FAIL);
                e.printStackTrace();
            } catch (IOException e) {
                mHandler.sendEmptyMessage(DOWN_FAIL);
                e.printStackTrace();
            }
        }
    };


    private void synchroLongitudeLatitude(double latitude, double longitude, String address) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("address", address);
        map.put("latitude", latitude);//纬度
        map.put("longitude", longitude);//经度

        com.app.pipixiong.message.uikit.common.util.log.LogUtil.e("syncaddr", address + "--" + latitude + "--" + longitude);

        RequestManager.getInstance().createRequestService(HomeApiService.class).synchroLongitudeLatitude(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                if (HomeActivity.this.isFinishing()) return;
                HomeActivity.this.hideLoading();
            }

            @Override
            public void onFail(int code, String message) {
                if (HomeActivity.this.isFinishing()) return;
                super.onFail(code, message);
                HomeActivity.this.hideLoading();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - mExitTime) > 2000) {
                UiUtil.toast("再按一次退出");
                mExitTime = currentTime;
            } else {
                BxApplication.getApp().APP_IS_EXIT_BROADCAST = false;
                BxApplication.getApp().isShowGlobalNoticeView = false;
                BxApplication.getApp().isShowGlobalNoticeIng = false;
                BxApplication.getApp().mGlobalNoticeList.clear();
                BxApplication.getApp().mGlobalJueWeiOpenList.clear();
                GlobalNoticeView.get().remove();
                Util.finishVoiceRoomActivity(this);
                ActivityStackManager.getInstance().finishAllActivity();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getYoungState() {

        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).getYoungState()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<YoungBean>(this) {
            @Override
            public void onSuccess(YoungBean data) {
                if (data.data) {
                    HomeActivity.this.startActivity(YoungActivity.newInstance(HomeActivity.this));
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 获取未读消息总数
     */
    private void getUnReadImMsgNum() {
        //获取最近会话
        SessionHelper.getRecentContactList(100, new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
            }
            @Override
            public void onFailed(int code) {
            }
            @Override
            public void onSuccess(List<RecentContact> recentContactList) {
                int unReadNum = 0;
                for (int i = 0; i < recentContactList.size(); i++) {
                    RecentContact recentContact = recentContactList.get(i);
                    if (recentContact != null) {
                        if (PConstants.GIFT_BIG_ID.equals(recentContact.getContactId())) {
                            NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(), SessionTypeEnum.P2P);
                        } else {
                            unReadNum += recentContact.getUnreadCount();
                        }
                    }
                }
                PPUserInfoManager.UN_READ_MSG_NUM = unReadNum;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rbMessage == null) {
                            return;
                        }
                        rbMessage.setBadgeText(PPUserInfoManager.UN_READ_MSG_NUM > 0 ? String.valueOf(PPUserInfoManager.UN_READ_MSG_NUM) : "");
                    }
                }, 2000);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshImUnReadMsgCount(NewMessageNumberChangedEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rbMessage == null) {
                    return;
                }
                rbMessage.setBadgeText(PPUserInfoManager.UN_READ_MSG_NUM > 0 ? String.valueOf(PPUserInfoManager.UN_READ_MSG_NUM) : "");
            }
        }, 200);
    }
}
