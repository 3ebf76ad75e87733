/*
 * Feeds a hand-written JSON reply through the response-body converter from JsonConverterFactory.
 * It checks that the envelope BaseHttpResult, its BasePageResponse page and the OrderListBean
 * records all come out filled. The full generic type is captured with a Gson TypeToken, so the
 * converter knows every nested type argument. The result is cast back because the converter is
 * typed with a wildcard.
 */
package com.app.pipixiong.common.model;

import static org.junit.Assert.assertEquals;

import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.common.http.retrofit.converfactory.JsonConverterFactory;
import com.app.pipixiong.mine.model.OrderListBean;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Converter;

/**
 * A reply envelope holding a page of orders, read through the app's JSON converter.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePageResponseParseTest {

    @Test
    @SuppressWarnings("unchecked")
    public void parsesPageOfBeans() throws Exception {
        Type type = new TypeToken<BaseHttpResult<BasePageResponse<OrderListBean>>>() {}.getType();
        // The converter is asked for directly, with no annotations and null in the Retrofit
        // argument.
        Converter<ResponseBody, ?> converter = JsonConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null);
        // Two records: the second has no money field, so only its orderStatus is checked.
        String json = "{\"errorCode\":0,\"message\":\"ok\",\"traceId\":\"t1\",\"data\":{\"total\":12,\"records\":["
                + "{\"id\":\"o1\",\"orderStatus\":2,\"money\":30.5},{\"id\":\"o2\",\"orderStatus\":5}]}}";

        BaseHttpResult<BasePageResponse<OrderListBean>> result = (BaseHttpResult<BasePageResponse<OrderListBean>>)
                converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));

        assertEquals(0, result.getErrorCode());
        assertEquals("t1", result.getTraceId());
        assertEquals(12, result.getData().getTotal());
        assertEquals(2, result.getData().getRecords().size());
        OrderListBean first = result.getData().getRecords().get(0);
        assertEquals("o1", first.getId());
        assertEquals(2, first.getOrderStatus());
        // Money is compared as a double with a 0.001 tolerance, so 30.5 passes despite rounding.
        assertEquals(30.5, first.getMoney(), 0.001);
        assertEquals(5, result.getData().getRecords().get(1).getOrderStatus());
    }
}
