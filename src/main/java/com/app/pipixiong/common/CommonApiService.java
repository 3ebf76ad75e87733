/*
 * Declares a Retrofit POST to app/common/getToken whose parsed reply arrives through an RxJava
 * Observable of the wrapped token bean.
 */
package com.app.pipixiong.common;

import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.pipixiong.common.model.QiniuTokenBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface CommonApiService {

    @POST("app/common/getToken")
    Observable<BaseHttpResult<QiniuTokenBean>> getQiniuToken();
}
