package com.galtaren.bussiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.ui.user.LoginActivity;
import com.galtaren.bussiness.util.DialogUtils;
import com.galtaren.stub.server.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The stand-in backend for the tests: started once, the app's addresses pointed at it; and waiting for replies. */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            String url = server.url();
            System.setProperty("bussiness.base_url", url + "app_war/");
            System.setProperty("bussiness.image_url", url + "image/");
            System.setProperty("bussiness.switch_url", url + "mock/88066/app/toGo");
            System.setProperty("bussiness.kuaidi_auto_url", url + "autonumber/auto");
            System.setProperty("bussiness.kuaidi_api_url", url + "api");
            System.setProperty("bussiness.files_url", url + "upload/");
        }
        return server;
    }

    /**
     * The server with its data as the data file has it; and the statics that outlive a test's application
     * (a phone has one application per process) pointed at this test's one.
     */
    public static StubServer fresh() {
        server().store().reset();
        setStatic(MyAppLication.class, "context", RuntimeEnvironment.getApplication());
        setStatic(SPUtils.class, "defaultInstance", null);
        setStatic(DialogUtils.class, "dialog", null);
        setStatic(DialogUtils.class, "count", 0);
        // ButterKnife takes clicks again only once the looper ran after a click: a test may end before that
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen as a user does (password 123456) and returns that screen. */
    public static LoginActivity signIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.tv_username)).setText(phone);
        ((TextView) login.findViewById(R.id.tv_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        if (!waitFor(() -> AuthManager.geteAuth(login) != null)) {
            throw new AssertionError("login of " + phone + " failed");
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return login;
    }

    /** Runs the main looper until the condition holds (the reply has arrived), at most 15 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Runs the action, then the main looper until the list's adapter is told that its data changed (the reply has arrived). */
    public static void awaitChange(RecyclerView list, Runnable action) {
        boolean[] changed = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        action.run();
        if (!waitFor(() -> changed[0])) {
            throw new AssertionError("the list got no reply");
        }
    }

    /**
     * The user picks these images in the gallery from the photo picker the caller has just started: the
     * picker's gallery request is answered with content Uris, the picker's answer goes back to the caller.
     */
    public static void pickPhotos(Activity caller, String... names) throws Exception {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName())
                .asSubclass(Activity.class), request).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        Intent answer = new Intent();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        for (String name : names) {
            Uri uri = Uri.parse("content://media/external/images/media/" + name);
            shadowOf(picker.getContentResolver()).registerInputStreamSupplier(uri,
                    () -> new ByteArrayInputStream(jpeg.toByteArray()));
            if (names.length == 1) {
                answer.setData(uri);
            } else if (answer.getClipData() == null) {
                answer.setClipData(ClipData.newRawUri(null, uri));
            } else {
                answer.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, answer);
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Follows the screens that the app starts, as a device would open them, until none is started for quietMs. */
    public static Activity follow(Activity current, long quietMs) {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 30_000;
        while (System.currentTimeMillis() - quietSince < quietMs && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                quietSince = System.currentTimeMillis();
            } else {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return current;
    }
}
