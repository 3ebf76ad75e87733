/*
 * Static helpers shared across the app. They turn numeric strings into display text, falling back
 * to a zero value on bad input, and build colours and rounded or gradient backgrounds. Other
 * helpers append query parameters to web URLs, show or hide the soft keyboard, and tear down a
 * voice room. The rest check installed packages, deep-copy lists by serialization, and pass chat
 * text through the NIM local anti-spam check.
 */
package com.app.pipixiong.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.livebroadcast.activity.AnchorActivity;
import com.app.pipixiong.livebroadcast.activity.AudienceActivity;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.widgt.floatingview.FloatingView;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    /**
     * Finishes the anchor or audience room activity if either is on the stack, releases the RTC
     * engine and ignores any error from it. It then clears the playing room id and removes the
     * floating view, detaching it from the given activity.
     */
    public static void finishVoiceRoomActivity(Activity activity) {
        AnchorActivity anchorActivity = ((AnchorActivity) ActivityStackManager.getInstance()
                .getActivity(AnchorActivity.class));
        if (anchorActivity != null) {
            anchorActivity.doFinishActivity();
        }
        AudienceActivity audienceActivity = ((AudienceActivity) ActivityStackManager.getInstance()
                .getActivity(AudienceActivity.class));
        if (audienceActivity != null) {
            audienceActivity.doFinishActivity();
        }
        try{
            NERtcEx.getInstance().release();
        } catch (Exception e){
        }
        BxApplication.getApp().playingRoomId = "";
        FloatingView.get().remove();
        FloatingView.get().detach(activity);
    }

    /**
     * 是否是一个http的字符串
     */
    public static boolean isHttpUrl(String str) {
        if (StringUtil.isEmpty(str)) {
            return false;
        }
        if ((str.startsWith("http://") || str.startsWith("https://"))) {
            return true;
        } else {
            return false;
        }
    }

    public static String checkNullToZero(String str) {
        String hasGot = "0";
        try {
            // The cast truncates toward zero: "12.9" gives "12" and "-3.7" gives "-3". Null or
            // unparsable input keeps "0".
            hasGot = "" + (int) Double.parseDouble(str);
        } catch (Exception e) {
        }
        return hasGot;
    }

    public static String checkNull(String value) {
        if (StringUtil.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * 获取旋转角度
     */
    public static int getRotationBetweenLines(float centerX, float centerY, float pointX, float pointY) {
        double rotation = 0.0;
        double k1 = 0.0, k2 = 0.0;
        // Angle measured clockwise from straight up in screen coordinates (y grows downward).
        // Example: center (10,10), point (11,9): k1 is 0, k2 = -1/1 = -1, tmpDegree = atan(1) =
        // 45, and the first branch gives 90 - 45 = 45. A point equal to the center matches no
        // branch and returns 0.
        k1 = (double) (centerY - centerY) / (centerX * 2 - centerX);
        k2 = (double) (pointY - centerY) / (pointX - centerX);
        double tmpDegree = Math.atan(Math.abs(k1 - k2) / (1 + k1 * k2)) / Math.PI * 180;
        if (pointX > centerX && pointY < centerY) {
            //第一象限
            rotation = 90 - tmpDegree;
        } else if (pointX > centerX && pointY > centerY) {
            //第二象限
            rotation = 90 + tmpDegree;
        } else if (pointX < centerX && pointY > centerY) {
            //第三象限
            rotation = 270 - tmpDegree;
        } else if (pointX < centerX && pointY < centerY) {
            //第四象限
            rotation = 270 + tmpDegree;
        } else if (pointX == centerX && pointY < centerY) {
            rotation = 0;
        } else if (pointX == centerX && pointY > centerY) {
            rotation = 180;
        } else if (pointX > centerX && pointY == centerY) {
            rotation = 90;
        } else if (pointX < centerX && pointY == centerY) {
            rotation = 270;
        }
        return (int) rotation;
    }

    /**
     * 判断手机号称是否正确
     */
    public static boolean isPhoneNumber(String phone) {
        String regex = "^1\\d{10}$";
        Pattern p1 = Pattern.compile(regex);
        // Matches exactly 11 digits starting with 1; phone must not be null, since Pattern.matcher
        // throws on null.
        Matcher m = p1.matcher(phone);
        return m.matches();
    }

    public static String keepInt(String str) {
        String hasGot = "0";
        try {
            Double tmpD = Double.parseDouble(str);
            DecimalFormat df = new DecimalFormat("0");
            // DecimalFormat rounds half-even and uses the default locale's symbols: "2.5" gives
            // "2" and "3.5" gives "4". Unparsable input keeps "0".
            hasGot = df.format(tmpD);
        } catch (Exception e) {
        }
        return hasGot;
    }

    public static String keepIntFloor(String str) {
        String hasGot = "0";
        try {
            Double tmpD = Double.parseDouble(str);
            // Rounds toward negative infinity, unlike checkNullToZero: "-3.7" gives "-4".
            hasGot = "" + (int) Math.floor(tmpD);
        } catch (Exception e) {
        }
        return hasGot;
    }

    public static String keepOne(String str) {
        String hasGot = "0.0";
        try {
            Double tmpD = Double.parseDouble(str);
            DecimalFormat df = new DecimalFormat("0.0");
            // Same half-even rounding as keepInt with one decimal; a plain "3" becomes "3.0".
            hasGot = df.format(tmpD);
        } catch (Exception e) {
        }
        return hasGot;
    }

    public static String keepTwo(String str) {
        String hasGot = "0.00";
        try {
            Double tmpD = Double.parseDouble(str);
            DecimalFormat df = new DecimalFormat("0.00");
            hasGot = df.format(tmpD);
        } catch (Exception e) {
        }
        return hasGot;
    }

    public static void showSoftInputFromWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles, so it hides the keyboard if it is already shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view nothing is hidden, since the window token comes from that view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示直播间的魅力值
     */
    public static String showRoomGlamourValue(String room) {
        double glamourValue = 0.0;
        try {
            // Null or non-numeric input leaves the value at 0, which prints "0".
            glamourValue = Double.valueOf(room);
        } catch (Exception e) {
        }

        // Values of 100,000,000 or more are divided by that and rounded half-up to one decimal
        // with an "E" suffix. 10,000 or more use "W": 123456789 gives "1.2E", 15000 gives "1.5W"
        // and 100000 gives "10.0W". Smaller values are floored: 9999.9 gives "9999".
        if (glamourValue >= 100000000) {
            return new BigDecimal(glamourValue / 100000000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "E";
        } else if (glamourValue >= 10000) {
            return new BigDecimal(glamourValue / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "W";
        } else {
            return "" + (int) Math.floor(glamourValue);
        }
    }

    public static void setBorderBg(View view, String borderColor, int round) {
        GradientDrawable drawable = new GradientDrawable();
        // The stroke width is 2 raw pixels while the corner radius is converted from dp.
        drawable.setStroke(2, getColor(borderColor));//两个参数分别为边框宽度和边框色
        drawable.setCornerRadius(UiUtil.dip2px(round));
        // "00000000" becomes "#00000000", an ARGB colour with zero alpha, so only the border is
        // visible.
        drawable.setColor(getColor("00000000"));
        view.setBackground(drawable);
    }

    public static void setCornerBg(View view, String bgColor, int round) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(UiUtil.dip2px(round));
        drawable.setColor(getColor(bgColor));
        view.setBackground(drawable);
    }

    public static void setCornerBg(View view, String bgColor, String bgColor2, int round) {
        int colors[] = {getColor(bgColor), getColor(bgColor2)};//分别为开始颜色和结束颜色
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(UiUtil.dip2px(round));
        // The two colours form a gradient in the drawable's default orientation, from bgColor to
        // bgColor2.
        drawable.setColors(colors);//设置颜色数组
        view.setBackground(drawable);
    }

    public static void setCornersBg(View view, String bgColor, float[] round) {
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable expects eight values here, an x and y radius for each corner in turn.
        drawable.setCornerRadii(round);
        drawable.setColor(getColor(bgColor));
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackground(drawable);
    }

    public static int getColor(String colorStr) {
        // White is the fallback for null or unparsable input. A missing "#" is added, so "ff0000"
        // and "#ff0000" give the same colour.
        int Colorstr = Color.parseColor("#ffffff");
        try {
            if (!colorStr.startsWith("#")) {
                colorStr = "#" + colorStr;
            }
            Colorstr = Color.parseColor(colorStr);
        } catch (Exception e) {
        }
        return Colorstr;
    }

    public static String get16Color(String colorStr) {
        String Colorstr = "ffffff";
        try {
            // Parses a decimal colour int and returns its hex digits without padding or "#":
            // "16711680" gives "ff0000", "255" gives "ff" and "-1" gives "ffffffff". Bad input
            // gives "ffffff".
            int color = Integer.valueOf(colorStr);
            Colorstr = Integer.toHexString(color);
        } catch (Exception e) {
        }
        return Colorstr;
    }

    /**
     * 显示图标
     */
    public static void showRecommendTypeView(ImageView imageView, String type) {
        // Shown first, then hidden again for any type other than "1" to "4".
        imageView.setVisibility(View.VISIBLE);
        if ("1".equals(type)) {
            imageView.setImageResource(R.mipmap.live_type_hot);
        } else if ("2".equals(type)) {
            imageView.setImageResource(R.mipmap.live_type_recommend);
        } else if ("3".equals(type)) {
            imageView.setImageResource(R.mipmap.live_type_boy);
        } else if ("4".equals(type)) {
            imageView.setImageResource(R.mipmap.live_type_girl);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到游戏网页
     */
    public static void jumpGangUpToGamePage(Context context, String url) {
        context.startActivity(BaseWebActivity.buildIntent(context, url));
    }

    public static String getWebViewUrl(String url, String targetUserId){
        if(!StringUtil.isEmpty(url)) {
            if(!url.contains("targetUserId=") && !StringUtil.isEmpty(targetUserId)){
                if(!url.contains("?")){
                    url = url + "?targetUserId="+targetUserId;
                }else {
                    url = url + "&targetUserId="+targetUserId;
                }
            }
            if(!url.contains("test=") && PPUserInfoManager.getsUserInfo() != null){
                String paramsTest = PPUserInfoManager.getsUserInfo().getIdCode();
                if(!url.contains("?")){
                    url = url + "?test="+paramsTest;
                }else {
                    url = url + "&test="+paramsTest;
                }
            }
            if(!url.contains("app=2")){
                if(!url.contains("?")){
                    url = url + "?app=2";
                }else {
                    url = url + "&app=2";
                }
            }
        }
        LogUtil.i("BaseWebActivity=="+"url=="+url);
        return url;
    }

    public static String formatPrice(int price) {
        String priceStr = String.valueOf(price);
        // Only prices strictly above 10000 are shortened, so 10000 stays "10000". Larger ones are
        // divided by 10000 through BigDecimalUtils.div with a scale of 1, then printed with one
        // decimal and "W", as in 25000 giving "2.5W".
        if (price > 10000) {
            priceStr = new DecimalFormat("##0.0").format(BigDecimalUtils.div(price, 10000.0, 1)) + "W";
        }
        return priceStr;
    }

    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Scans every installed package for the QQ package name; a null list counts as not
        // installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <E> List<E> deepCopy(List<E> src) {
        // Copies by writing the list to bytes and reading it back, so the list and every element
        // must be Serializable. Any failure prints the stack trace and returns a new empty list.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();

    }

    /**
     * 反垃圾
     */
    public static String checkLocalAntiSpam(String text){
        // "**" is passed to the SDK as the replacement text for matched words.
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(text, "**");
        if (result != null) {
            // result.getOperator()的值是1，表示判断为垃圾，用 result.getContent()中的内容替换原始内容；
            int o = result.getOperator();
            // Operator values other than 0 and 1, and a null result, also keep the original text.
            if (o == 0) {
                //不做处理,使用原始文本
            } else if(o == 1){
                text = result.getContent();
            }
        }
        return text;
    }
}
