package com.fenvilia.wisdomstation.request;

import static org.junit.Assert.assertTrue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.http.Url;

/**
 * Every call the screens make must form a request: a bad annotation only shows when its screen
 * calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class RestfulServiceAPITest {

    @Test
    public void everyMethodBuildsARequest() throws Exception {
        // The server setting is set before the first call (other test classes may have made it): requests go there.
        com.fenvilia.wisdomstation.activity.usercenter.Session.server();
        String base = RestfulService.toServer("https://kyfw.12306.cn/");
        RestfulServiceAPI api = RestfulService.getCookie12306ServiceAPI(
                org.robolectric.RuntimeEnvironment.getApplication());
        for (Method m : RestfulServiceAPI.class.getDeclaredMethods()) {
            Class<?>[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = value(types[i], m.getParameterAnnotations()[i]);
            }
            Request request = ((Call<?>) m.invoke(api, args)).request();
            assertTrue(m.getName(), request.url().toString().startsWith(base));
        }
    }

    private static Object value(Class<?> type, Annotation[] annotations) {
        for (Annotation a : annotations) {
            if (a instanceof Url) return ServiceAPI.LEFTTICKET_QUERYO;
        }
        if (type == String.class) return "1";
        if (type == int.class || type == Integer.class) return 1;
        if (type == long.class) return 1L;
        if (type == double.class) return 1.0;
        if (type == RequestBody.class) return RequestBody.create(null, "1");
        return new HashMap<>();
    }
}
