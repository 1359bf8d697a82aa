/*
 * Robolectric tests drive the app's way in: WelcomeActivity's routing by the "isFrist" preference,
 * a stored account and the switch's answer, then the splash delay, first-run consent, the
 * agreement pages, login and MainActivity's tabs. Each test changes shared state, either SPUtils
 * preferences or Backend's server store and account, and then reads which screen the app started.
 * The next() helper drains the application's started-activity queue and skips permission requests,
 * and it retries through Backend.waitFor so that screens opened after an asynchronous reply are
 * still seen. The click() helper idles the main looper after each click, and texts() flattens a
 * view tree into one searchable string.
 */
package com.galtaren.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.bean.Auth;
import com.galtaren.bussiness.ui.AgreeActivitys;
import com.galtaren.bussiness.ui.DownApkActivity;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.ui.MyWebViewActivity;
import com.galtaren.bussiness.ui.StartActivity;
import com.galtaren.bussiness.ui.user.AboutActivity;
import com.galtaren.bussiness.ui.user.LoginActivity;
import com.galtaren.bussiness.ui.user.logout.LogOutActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The way in, from the launcher to the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    /**
     * Runs before every test, so each test starts from the state Backend.fresh() sets up rather
     * than from the flag, switch value or account left by an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        Backend.fresh();
    }

    // launch routing: first run → Start (and the flag is set), then Login, then Main once an account is stored
    @Test
    public void launchRoutesByFirstRunAndStoredAccount() {
        SPUtils.getInstance().put("isFrist", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertScreen(StartActivity.class, next());
        assertTrue(welcome.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("isFrist"));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertScreen(LoginActivity.class, next());

        // The flag is still true from the first launch, so once an account is stored the third
        // launch goes to Main.
        Backend.signIn("13800000001");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertScreen(MainActivity.class, next());
    }

    // the switch's other answers open the web page (vs=4) or the APK download, which prompts the install (vs=5)
    @Test
    public void launchSwitchOpensWebPageOrApkDownload() {
        // Switch value "4" must route to the web page. The same intent is then used to build
        // MyWebViewActivity, which checks that the url extra reaches the WebView.
        Backend.server().store().setSwitchVs("4");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent web = next();
        assertScreen(MyWebViewActivity.class, web);
        assertEquals("http://share.example/info.html", web.getStringExtra("url"));
        assertTrue(welcome.isFinishing());
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, web).setup().get();
        assertEquals("http://share.example/info.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        Backend.server().store().setSwitchVs("5");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent down = next();
        assertScreen(DownApkActivity.class, down);
        // The download address is built from the server's base URL, so it follows whatever address
        // Backend.server() listens on.
        assertEquals(Backend.server().url() + "download/bussiness.apk", down.getStringExtra("url"));
        // Both storage permissions are granted before DownApkActivity starts, so it can reach the
        // install intent. Any permission-request intents it still starts are dropped by next().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(DownApkActivity.class, down).setup();
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // one install for the three permissions asked
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // when the switch cannot be reached, or answers with a body that is not JSON, the launch goes the normal way
    @Test
    public void unreachableSwitchGoesTheNormalWay() {
        // True means this is not a first run, so with no account the normal route is Login.
        SPUtils.getInstance().put("isFrist", true);
        // The current property is kept so the finally block can put it back for later tests.
        String url = System.getProperty("bussiness.switch_url");
        // Points the switch at an address the test expects to fail to connect.
        System.setProperty("bussiness.switch_url", "http://127.0.0.1:1/mock/88066/app/toGo");
        try {
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            assertScreen(LoginActivity.class, next());
            // The second case is reachable but returns an image, which covers the reply that is
            // not JSON.
            System.setProperty("bussiness.switch_url", Backend.server().url() + "image/seed_banner1.jpg");
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            assertScreen(LoginActivity.class, next());
        } finally {
            System.setProperty("bussiness.switch_url", url);
        }
    }

    // SplashActivity runs the domain check (the stand-in fails it) and goes on to Login after 3 s
    @Test
    public void splashChecksTheDomainThenOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle() runs only tasks that are already due, so no screen is started yet. idleFor then
        // advances the clock three seconds and runs the delayed start of Login.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertScreen(LoginActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    // first-run consent: 开始 / 同意 go on to Login or Main, 退出 leaves and resets the first-run flag
    @Test
    public void firstRunConsentGoesOnOrLeaves() {
        // A first run routes to Start, and the intent it gets is reused to build the page whose
        // text is checked for the version.
        SPUtils.getInstance().put("isFrist", false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent first = next();
        assertScreen(StartActivity.class, first);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, first).setup().get();
        assertTrue(texts(start).contains("V1.2.0"));
        // With no account stored, tv_start goes to Login.
        click(start, R.id.tv_start);
        assertScreen(LoginActivity.class, next());
        assertTrue(start.isFinishing());

        // With an account stored, tv_sure goes to Main. This StartActivity is built without the
        // launch intent.
        Backend.signIn("13800000001");
        StartActivity agree = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(agree, R.id.tv_sure);
        assertScreen(MainActivity.class, next());
        assertTrue(agree.isFinishing());

        StartActivity exit = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The flag is true here because the first launch set it, and tv_exit must turn it back to
        // false.
        assertTrue(SPUtils.getInstance().getBoolean("isFrist"));
        click(exit, R.id.tv_exit);
        assertFalse(SPUtils.getInstance().getBoolean("isFrist"));
        assertTrue(exit.isFinishing());
    }

    // the agreement pages open from Start, Login, About and LogOut with their titles
    @Test
    public void agreementsOpenWithTheirTitles() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertAgreement(start, R.id.tv_privacy, "隐私协议");
        assertAgreement(start, R.id.useragree, "用户协议");
        assertAgreement(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.tv_user_agreement, "用户协议");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertAgreement(about, R.id.tv_private, "隐私协议");
        assertAgreement(about, R.id.tv_user, "用户协议");
        assertAgreement(Robolectric.buildActivity(LogOutActivity.class).setup().get(), R.id.tv_logout, "注销协议");
    }

    // log in: the right password opens Main, stores the account, and the Me tab shows it
    @Test
    public void logInOpensMainAndStoresTheAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Fills both fields and clicks login; see logIn below.
        logIn(login, "13800000001", "123456");
        Intent main = next();
        assertScreen(MainActivity.class, main);
        // The stored account must carry the server's id and name together with the password typed.
        Auth auth = AuthManager.geteAuth(login);
        assertEquals(1001, auth.getId());
        assertEquals("王丽", auth.getName());
        assertEquals("123456", auth.getPassword());

        // The Me tab's fragment is looked up by the me_page string tag, and its text must show
        // both the name and the phone number.
        MainActivity shell = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        click(shell, R.id.rb_me);
        String me = texts(shell.getSupportFragmentManager().findFragmentByTag(shell.getString(R.string.me_page)).getView());
        assertTrue(me, me.contains("王丽") && me.contains("13800000001"));
    }

    // a wrong password or an empty field shows the stand-in's message; Login stays and nothing is stored
    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row holds a phone, a password and the toast text expected for that attempt.
        String[][] tries = {{"13800000001", "654321", "用户名或密码错误"}, {"", "123456", "请输入用户名"},
                {"13800000001", "", "请输入密码"}};
        for (String[] t : tries) {
            // Clearing the toasts makes the latest one belong to this attempt only.
            ShadowToast.reset();
            logIn(login, t[0], t[1]);
            // The message may arrive only after a reply, so the condition is handed to
            // Backend.waitFor and its boolean result is asserted.
            assertTrue(Backend.waitFor(() -> t[2].equals(ShadowToast.getTextOfLatestToast())));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertNull(AuthManager.geteAuth(login));
            assertFalse(login.isFinishing());
        }
    }

    // MainActivity's five tabs switch their fragments; the Home tab reloads the orders
    @Test
    public void tabsSwitchFragmentsAndHomeReloadsOrders() {
        Backend.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Home fragment is found by tag. Its list is read only after it shows a known
        // customer, so rows is the loaded count and not an empty list.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.main_page));
        RecyclerView orders = home.getView().findViewById(R.id.lv_order);
        assertTrue(texts(orders), Backend.waitFor(() -> texts(orders).contains("王芳")));
        int rows = orders.getAdapter().getItemCount();

        // The two arrays are parallel: clicking tabs[i] must show pages[i] and hide the other
        // four. Home comes last so the list reloads at the end.
        int[] tabs = {R.id.rb_cube, R.id.rb_client, R.id.rb_college, R.id.rb_me, R.id.rb_home};
        int[] pages = {R.string.cube_page, R.string.client_page, R.string.college_page, R.string.me_page, R.string.main_page};
        // Order 2's status is changed on the server before any tab switch. The list must keep its
        // old count while Home is hidden, which is checked on the Me tab.
        Backend.server().store().row("serviceOrder", 2).put("status", -1);
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            for (int j = 0; j < pages.length; j++) {
                Fragment page = main.getSupportFragmentManager().findFragmentByTag(main.getString(pages[j]));
                // i == j makes exactly one page visible per click. The message names the page that
                // failed.
                assertEquals(main.getString(pages[j]), i == j, page.isVisible());
            }
            if (tabs[i] == R.id.rb_me) {
                assertEquals(rows, orders.getAdapter().getItemCount());
            }
        }
        // order 2 was cancelled meanwhile: back on Home the list no longer holds it
        assertTrue(Backend.waitFor(() -> orders.getAdapter().getItemCount() == rows - 1));
        assertTrue(texts(orders).contains("王芳"));
    }

    /**
     * Sets the two text fields, then clicks through click() so that any posted work runs.
     */
    private static void logIn(LoginActivity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.tv_username)).setText(phone);
        ((TextView) login.findViewById(R.id.tv_password)).setText(password);
        click(login, R.id.btn_login);
    }

    /**
     * Clicks the link and expects AgreeActivitys. It builds that page from the intent, reads the
     * title from the custom action-bar view's android.R.id.title, and checks that the h5 WebView
     * loaded the intent's url extra.
     */
    private static void assertAgreement(Activity from, int link, String title) {
        click(from, link);
        Intent intent = next();
        assertScreen(AgreeActivitys.class, intent);
        AgreeActivitys page = Robolectric.buildActivity(AgreeActivitys.class, intent).setup().get();
        TextView bar = page.getSupportActionBar().getCustomView().findViewById(android.R.id.title);
        assertEquals(title, bar.getText().toString());
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.h5)).getLastLoadedUrl());
    }

    /**
     * Idling the main looper after performClick runs the work the click posted before the caller
     * asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app starts (permission requests left aside), waiting for the reply that starts it. */
    private static Intent next() {
        // A one-element array lets the lambda hand back the intent, since it cannot assign a local
        // variable.
        Intent[] hit = new Intent[1];
        Backend.waitFor(() -> {
            // Pops intents until the queue is empty. Permission requests are consumed and dropped,
            // and the first other intent ends the search, which leaves any later ones queued for
            // the next call. Returning false lets waitFor try again.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                    hit[0] = i;
                    return true;
                }
            }
            return false;
        });
        // hit[0] is still null if waitFor gave up without seeing a screen.
        assertNotNull("no screen was started", hit[0]);
        return hit[0];
    }

    private static void assertScreen(Class<? extends Activity> type, Intent intent) {
        assertNotNull(intent);
        // Only the target class name is compared; extras and action are left to the caller.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth-first and appends each TextView's text followed by '|', buttons
     * included since they are TextViews. For example, a group holding TextViews "A" and "B" gives
     * "A|B|", which contains() checks then search.
     */
    private static String texts(View view) {
        StringBuilder b = new StringBuilder();
        if (view instanceof TextView) {
            b.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                b.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
