/*
 * Supplies a transformer for compose that moves subscription work to the IO pool and delivers
 * results on the Android main thread.
 */
package com.app.pipixiong.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx transformers that pick the threads of a stream.
 */
public class RxSchedulersHelper {

    /**
     * Works on the IO scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        // A new transformer is built on each call, typed to the caller's element type.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
