/*
 * Robolectric tests that check the application class and its statics, then drive HttpCent.login
 * against the server Backend starts. Each test waits on the main looper for the callback. Before
 * each test, Backend.fresh resets the server's data and repoints statics left over from the
 * previous test's application.
 */
package com.galtaren.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.myinterface.DataCallBack;
import com.galtaren.bussiness.bean.Auth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts from the manifest; the login call reaches the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Slot 0 receives the dataBack value as text and slot 1 the errorBack message. The waitFor
     * conditions watch these slots for a reply.
     */
    private final String[] reply = new String[2];

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @Test
    public void applicationStartUpCompletes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyAppLication);
        assertNotNull(MyAppLication.sDb);
        assertNotNull(MyAppLication.getOss());
    }

    @Test
    public void loginDeliversTheAccountOrTheServersMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataCallBack callBack = new DataCallBack() {
            @Override
            public void dataBack(Object o, int order) {
                reply[0] = String.valueOf(o);
            }

            @Override
            public void errorBack(String message, int order) {
                reply[1] = message;
            }

            @Override
            public void finishBack() {
            }

            @Override
            public void solve(String message) {
            }
        };
        HttpCent.getInstance(activity).login("13800000001", "123456", callBack, 1);
        // waitFor idles the main looper until the reply arrives or 15 s pass, so a false here
        // means no reply came.
        assertTrue(Backend.waitFor(() -> reply[0] != null));
        Auth auth = JSONObject.parseObject(reply[0], Auth.class);
        assertEquals("13800000001", auth.getPhone());
        assertNull(reply[1]);

        // reply[0] still holds the successful login's text, so the wrong-password call is judged
        // only by slot 1 becoming non-null.
        HttpCent.getInstance(activity).login("13800000001", "wrong", callBack, 1);
        assertTrue(Backend.waitFor(() -> reply[1] != null));
        assertTrue(reply[1].contains("密码"));
    }
}
