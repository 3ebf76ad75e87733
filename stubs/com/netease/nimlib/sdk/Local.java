/*
 * Part of the stand-in for NetEase IM (com.netease.nimlib.sdk), which can't be had here: the
 * shared plumbing of the in-process replacement - the signed-in account, the custom attachment
 * parser, main-thread delivery, observer lists and finished futures.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

final class Local {

    /** Account of the signed-in user, null when signed out. */
    static volatile String account;

    private static volatile MsgAttachmentParser parser;

    private Local() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void setParser(MsgAttachmentParser attachmentParser) {
        parser = attachmentParser;
    }

    /**
     * The copy of a sent message that is kept, as a receiver would get it: a custom attachment is
     * packed with toJson and parsed back through the registered parser.
     */
    @SuppressWarnings("unchecked")
    static <M extends IMMessage> M stored(M message) {
        M copy = (M) message.clone();
        MsgAttachment attachment = message.getAttachment();
        if (message.getMsgType() == MsgTypeEnum.custom && attachment != null && parser != null) {
            copy.setAttachment(parser.parse(attachment.toJson(false)));
        }
        return copy;
    }

    /**
     * Success is code 200 and a failure reaches onFailed with the code given; onException is never
     * called here, though the real RequestCallback can also receive it.
     */
    static <T> InvocationFuture<T> success(T result) {
        return new Done<>(200, result);
    }

    static <T> InvocationFuture<T> failure(int code) {
        return new Done<>(code, null);
    }

    /** A call that has already finished; its callback is posted to the main thread. */
    private static final class Done<T> implements InvocationFuture<T> {
        private final int code;
        private final T result;

        Done(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(() -> {
                if (code == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            });
        }
    }

    /** Observers registered with observeXxx(observer, true); events reach them on the main thread. */
    static final class Observers<T> {
        private final List<Observer<T>> list = new ArrayList<>();

        synchronized void observe(Observer<T> observer, boolean register) {
            list.remove(observer);
            if (register) {
                list.add(observer);
            }
        }

        void notify(T event) {
            post(() -> {
                List<Observer<T>> copy;
                synchronized (this) {
                    copy = new ArrayList<>(list);
                }
                for (Observer<T> observer : copy) {
                    observer.onEvent(event);
                }
            });
        }
    }
}
