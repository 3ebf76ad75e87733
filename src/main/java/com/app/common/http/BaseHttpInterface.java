/*
 * Contract for registering RxJava Disposable handles in destroy or stop groups and removing them.
 */
package com.app.common.http;

import io.reactivex.disposables.Disposable;

public interface BaseHttpInterface {
	boolean addRxDestroy(Disposable disposable);

	boolean addRxStop(Disposable disposable);

	void remove(Disposable disposable);
}
