/*
 * Fetches a token through the live-broadcast API service and reports the outcome to a caller's
 * Handler: message what 0 carries the token string in obj, and what 1 signals failure with no
 * payload. The request runs on the request manager's thread pool, and its callbacks are delivered
 * on the Android main thread.
 */
package com.app.pipixiong.utils;

import android.os.Handler;
import android.os.Message;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.model.TokenResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CommonRequestUtil{

	/**
	 * 获取网易云信token
	 */
	public static void getYunXinToken(final Handler mHandler) {
		// The params map is sent empty.
		Map<String, Object> params = new HashMap<>();
		RequestManager.getInstance().createRequestService(LivebroadcastApiService.class)
				.getToken(params)
				.subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseHttpObserver<TokenResponseBean>("enter_room" + System.currentTimeMillis()) {
					@Override
					public void onSuccess(TokenResponseBean data) {
						// A null response or an empty token is treated like a network failure and
						// sends what 1.
						if (data == null
								|| StringUtil.isEmpty(data.token)
								) {
							// With a null Handler, no result is reported.
							if(mHandler != null)
								mHandler.sendEmptyMessage(1);
							return;
						}
						if (mHandler != null){
							Message message = new Message();
							message.what = 0;
							message.obj = data.token;
							mHandler.sendMessage(message);
						}
					}

					@Override
					public void onFail(int errCode, String errMsg) {
						if(mHandler != null)
							mHandler.sendEmptyMessage(1);
					}
				});
	}
}
