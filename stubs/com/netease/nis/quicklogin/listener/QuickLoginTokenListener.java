/*
 * Stand-in for NetEase Yidun quick login's QuickLoginTokenListener
 * (com.netease.nis.quicklogin.listener), which no registry here serves.
 */
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {

    public abstract void onGetTokenSuccess(String token, String accessCode);

    public abstract void onGetTokenError(String token, String msg);
}
