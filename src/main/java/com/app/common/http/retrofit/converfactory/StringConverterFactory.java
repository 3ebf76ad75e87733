/*
 * Handles only the exact String type and returns null for every other type, which makes Retrofit
 * try the next factory. Because JsonConverterFactory accepts every type, this one takes effect
 * only when it is registered ahead of it.
 */
package com.app.common.http.retrofit.converfactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Plain text bodies for String parameters and String results; other types go to the next factory.
 */
public class StringConverterFactory extends Converter.Factory {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // ResponseBody.string reads the whole body into memory and closes it.
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // A String parameter is sent unchanged as text/plain UTF-8, not as a quoted JSON string.
        return type == String.class ? (Converter<String, RequestBody>) value -> RequestBody.create(TEXT, value) : null;
    }
}
