package com.app.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.http.retrofit.base.BaseHttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The HTTP layer as the app joins it: RequestManager with a RequestInterface, Retrofit over the
 * OkHttp singleton, results observed on the main thread by BaseHttpObserver.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    interface DemoApi {
        @POST("app/demo/info")
        Observable<BaseHttpResult<Map<String, Object>>> info(@Body Map<String, Object> map);
    }

    /** A service with its own BASE_URL: a port on which nothing listens. */
    public interface ClosedApi {
        String BASE_URL = closedPortUrl();

        @POST("app/demo/info")
        Observable<BaseHttpResult<Map<String, Object>>> info(@Body Map<String, Object> map);
    }

    private static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static String closedPortUrl() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Outcome {
        Map<String, Object> data;
        Integer failCode;
        String failMessage;
    }

    private Outcome call(Observable<BaseHttpResult<Map<String, Object>>> request) throws Exception {
        final Outcome outcome = new Outcome();
        final boolean[] done = {false};
        request.subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Map<String, Object>>("demo") {
                    @Override
                    public void onSuccess(Map<String, Object> data) {
                        outcome.data = data;
                        done[0] = true;
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                        outcome.failCode = errorCode;
                        outcome.failMessage = message;
                        done[0] = true;
                    }
                });
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    private static RequestManager manager() {
        RequestManager manager = RequestManager.getInstance().setRequestImpl(new RequestInterface() {
            @Override
            public void onNetworkEvent(String url, Map<String, String> record, int responseCode) {
            }

            @Override
            public void checkVersion(String url, String ver) {
            }

            @Override
            public String getDefaultBaseUrl() {
                return server.url("/").toString();
            }

            @Override
            public String getToken() {
                return "token-1";
            }
        });
        manager.init(RuntimeEnvironment.getApplication());
        return manager;
    }

    @Test
    public void successReachesOnSuccessWithHeaders() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"name\":\"bear\"}}"));
        Map<String, Object> params = new HashMap<>();
        params.put("id", 7);

        Outcome outcome = call(manager().createRequestService(DemoApi.class).info(params));

        assertNotNull(outcome.data);
        assertEquals("bear", outcome.data.get("name"));
        RecordedRequest recorded = server.takeRequest();
        assertEquals("/app/demo/info", recorded.getPath());
        assertEquals("{\"id\":7}", recorded.getBody().readUtf8());
        assertEquals("token-1", recorded.getHeader("X-Access-Token"));
        assertEquals("android", recorded.getHeader("app"));
        assertEquals("1.0.0", recorded.getHeader("version"));
    }

    @Test
    public void nonZeroCodeReachesOnFailWithServerMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":401,\"message\":\"请先登录\"}"));

        Outcome outcome = call(manager().createRequestService(DemoApi.class).info(new HashMap<>()));

        assertEquals(Integer.valueOf(401), outcome.failCode);
        assertEquals("请先登录", outcome.failMessage);
        server.takeRequest();
    }

    @Test
    public void refusedConnectionReachesOnFailWithNetworkCode() throws Exception {
        Outcome outcome = call(manager().createRequestService(ClosedApi.class).info(new HashMap<>()));

        assertEquals(Integer.valueOf(-99), outcome.failCode);
    }
}
