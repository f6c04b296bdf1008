/*
 * Retrofit asks this factory once for each response type it needs. Only String targets get a
 * converter, which reads the whole body as one String.
 */
package com.ixvilor.crackgpsc.helper.more;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands a response body over as a String, for the Call&lt;String&gt; of the APIs, which parse it
 * with Jackson themselves. Other types are left to the next factory.
 */
public class ToStringConverter extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the body to its end and holds all of it in memory.
                    return value.string();
                }
            };
        }
        // Null tells Retrofit that this factory declines, so it tries the factories registered
        // after it.
        return null;
    }
}
