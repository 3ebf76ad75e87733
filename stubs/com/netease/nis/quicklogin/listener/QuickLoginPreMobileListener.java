/*
 * Stand-in for NetEase Yidun quick login's QuickLoginPreMobileListener
 * (com.netease.nis.quicklogin.listener), which no registry here serves.
 */
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {

    public abstract void onGetMobileNumberSuccess(String token, String mobileNumber);

    public abstract void onGetMobileNumberError(String token, String msg);
}
