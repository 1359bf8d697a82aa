/*
 * Robolectric tests that drive the College tab, the price list, referred customers and the invite
 * screen through their real views. Most tests sign in with Backend, build MainActivity and pick a
 * bottom tab through tab(), then move between screens by clicking a view and building the activity
 * its intent names with open(). Asynchronous loads are awaited with Backend.waitFor on conditions
 * over the visible text that texts() collects, or over row counts from rows(). Toasts and queued
 * activity starts are cleared in tab(), so each assertion sees only what the test itself caused.
 */
package com.galtaren.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.ui.H5Activitys;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.ui.fragment.college.H5Activity;
import com.galtaren.bussiness.ui.fragment.college.JiaMuActivity;
import com.galtaren.bussiness.ui.home.AddProductActivity;
import com.galtaren.bussiness.ui.home.AddProjectActivity;
import com.galtaren.bussiness.ui.user.MyShareActivity;
import com.galtaren.bussiness.ui.user.ShareActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The College tab and sharing: articles, the price list, referred customers, inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class CollegeJobsTest {

    /**
     * JUnit runs this before every test method, ahead of any sign-in or activity launch in that
     * test.
     */
    @Before
    public void setUp() {
        Backend.fresh();
    }

    // articles by type, load more, the last page, another type, pull to refresh
    @Test
    public void browseHealthCultureArticles() {
        // The first page of the first type holds 10 articles; rows() stays at -1 until the list
        // has an adapter, so the wait cannot pass early.
        MainActivity main = tab("13800000001", R.id.rb_college);
        TabLayout tabs = main.findViewById(R.id.tab_college_type);
        XRecyclerView list = main.findViewById(R.id.lv_college);
        assertTrue(Backend.waitFor(() -> rows(list) == 10));
        assertEquals(2, tabs.getTabCount());
        assertEquals("养生知识", tabs.getTabAt(0).getText());
        assertEquals("美容护肤", tabs.getTabAt(1).getText());
        assertTrue(texts(list).contains("春季养生重在养肝"));

        // The second page adds the tea article. The next call keeps flinging until the end-of-list
        // footer text shows, which leaves 11 rows in all: 10 plus 1 on the last page.
        assertTrue(loadMore(list, () -> texts(list).contains("养生茶饮推荐")));
        assertTrue(loadMore(list, () -> texts(list).contains("没有更多数据")));
        assertEquals(11, rows(list));

        // Selecting the second type replaces the list rather than appending to it, so only its 3
        // articles remain and the first type's titles are gone.
        tabs.getTabAt(1).select();
        assertTrue(Backend.waitFor(() -> rows(list) == 3 && texts(list).contains("敏感肌的日常护理")));
        assertFalse(texts(list).contains("春季养生重在养肝"));

        // Returning to the first type starts paging again from page one at 10 rows, so one more
        // load brings it back to 11.
        tabs.getTabAt(0).select();
        assertTrue(Backend.waitFor(() -> rows(list) == 10));
        assertTrue(loadMore(list, () -> rows(list) == 11));
        // The pull only triggers a refresh from the top of the list. After it, the count drops
        // back to 10, which shows the refresh reloaded page one instead of keeping the loaded
        // pages.
        list.scrollToPosition(0);
        idle();
        pull(list, 400);
        assertTrue(Backend.waitFor(() -> rows(list) == 10 && texts(list).contains("春季养生重在养肝")));
    }

    // with no article types there are no tabs and no list request
    @Test
    public void collegeWithoutTypesStaysEmpty() {
        // With the type table emptied before launch, the tab has no type to request articles for.
        Backend.server().store().table("cultureType").clear();
        MainActivity main = tab("13800000001", R.id.rb_college);
        // Backend.waitFor is used here only as a two-second delay, and its result is ignored, so a
        // late response would have had time to add tabs or rows. A row count of 0 means the
        // adapter exists and holds only its three fixed items.
        long until = System.currentTimeMillis() + 2000;
        Backend.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tab_college_type)).getTabCount());
        assertEquals(0, rows(main.findViewById(R.id.lv_college)));
    }

    // an article row opens the page; the share icon shows PopupShare; a platform reaches the listener
    @Test
    public void readAndShareAnArticle() {
        MainActivity main = tab("13800000001", R.id.rb_college);
        XRecyclerView list = main.findViewById(R.id.lv_college);
        assertTrue(Backend.waitFor(() -> rows(list) == 10));
        // The article has no page of its own, so its body is passed to the WebView as data and the
        // last loaded data is checked instead of a URL.
        H5Activity page = (H5Activity) open(main, row(list, "春季养生重在养肝"));
        assertEquals("详情内容", title(page));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.h5)).getLastLoadData().data.contains("春季宜早睡早起"));
        // a secure page loads no plain-HTTP parts
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) page.findViewById(R.id.h5)).getSettings().getMixedContentMode());

        // The share icon sits in the action bar's custom view, and the panel it opens is read back
        // as the application's latest popup window.
        page.getSupportActionBar().getCustomView().findViewById(R.id.action_image).performClick();
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        // Cancel closes the panel without sharing, so no toast appears. tab() reset the toast, so
        // null here means nothing was shown since.
        panel.getContentView().findViewById(R.id.tv_share_cancel).performClick();
        idle();
        assertFalse(panel.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        page.getSupportActionBar().getCustomView().findViewById(R.id.action_image).performClick();
        panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With WeChat chosen, the share runs through to the listener, and in this environment it
        // ends in the "失败" toast.
        panel.getContentView().findViewById(R.id.tv_share_weixin).performClick();
        assertTrue(Backend.waitFor(() -> "失败".equals(ShadowToast.getTextOfLatestToast())));

        // an article with its own page loads url?id=
        assertTrue(loadMore(list, () -> texts(list).contains("养生茶饮推荐")));
        H5Activity linked = (H5Activity) open(main, row(list, "养生茶饮推荐"));
        assertEquals("share.example/tea.html?id=11", shadowOf((WebView) linked.findViewById(R.id.h5)).getLastLoadedUrl());
    }

    // 价目表 → the project and product price lists, read-only
    @Test
    public void viewThePriceList() {
        MainActivity main = tab("13800000001", R.id.rb_college);
        JiaMuActivity prices = (JiaMuActivity) open(main, main.findViewById(R.id.tv_jiamubiao));
        assertEquals("价目表", title(prices));

        AddProjectActivity projects = (AddProjectActivity) open(prices, prices.findViewById(R.id.fl_1));
        assertEquals("项目价目表", title(projects));
        ListView types = projects.findViewById(R.id.lv_type);
        ListView items = projects.findViewById(R.id.lv_project);
        assertTrue(Backend.waitFor(() -> texts(items).contains("深层清洁")));
        assertTrue(texts(types).contains("面部护理") && texts(types).contains("身体护理"));
        assertTrue(texts(items).contains("¥168.00"));
        // Clicking a project leaves the screen open. From the price list the screen is read-only,
        // so a click picks nothing and does not finish it.
        items.performItemClick(items.getChildAt(0), 0, 0);
        assertFalse(projects.isFinishing());
        // Choosing the second category reloads the project list. The wait needs a non-empty list
        // without the first category's item, so an empty list shown mid-load does not pass.
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertTrue(Backend.waitFor(() -> !texts(items).contains("深层清洁") && !texts(items).isEmpty()));

        AddProductActivity products = (AddProductActivity) open(prices, prices.findViewById(R.id.fl_2));
        assertEquals("产品价目表", title(products));
        ListView goods = products.findViewById(R.id.lv_product);
        assertTrue(Backend.waitFor(() -> texts(goods).contains("玻尿酸精华液") && texts(goods).contains("¥280.00")));
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        assertFalse(products.isFinishing());
    }

    // Me → 我的分享: customers I referred (I级) and theirs (II级)
    @Test
    public void myReferredCustomers() {
        MainActivity main = tab("13800000001", R.id.rb_me);
        MyShareActivity shared = (MyShareActivity) open(main, main.findViewById(R.id.tv_my_share));
        TabLayout tabs = shared.findViewById(R.id.tab_share);
        XRecyclerView list = shared.findViewById(R.id.lv_share);
        assertEquals("I级客户", tabs.getTabAt(0).getText());
        assertTrue(Backend.waitFor(() -> texts(list).contains("张小美") && texts(list).contains("周琳")));
        // The second tab lists second-level customers: the referrals of the user's own referrals.
        tabs.getTabAt(1).select();
        idle();
        assertTrue(texts(list).contains("王芳"));
        assertFalse(texts(list).contains("张小美"));
    }

    // the staff member sees her own referral only, and an empty II级
    @Test
    public void referredCustomersAreTheUsersOwn() {
        // The second account sees only her own referral, and her II级 tab is empty.
        MainActivity main = tab("13800000002", R.id.rb_me);
        MyShareActivity shared = (MyShareActivity) open(main, main.findViewById(R.id.tv_my_share));
        XRecyclerView list = shared.findViewById(R.id.lv_share);
        assertTrue(Backend.waitFor(() -> texts(list).contains("李静")));
        assertFalse(texts(list).contains("张小美"));
        ((TabLayout) shared.findViewById(R.id.tab_share)).getTabAt(1).select();
        idle();
        assertFalse(texts(list).contains("李静"));
    }

    // 分享 → counts, score and QR; long-press saves it; 分享 without WeChat; the rules page
    @Test
    public void inviteFriends() {
        MainActivity main = tab("13800000001", R.id.rb_me);
        ShareActivity share = (ShareActivity) open(main, main.findViewById(R.id.tv_share));
        ImageView qr = share.findViewById(R.id.iv_share_qr);
        // The count "3人" and score "30" arrive from the server, and the QR image is set only after
        // a bitmap is made, so both are awaited.
        assertTrue(Backend.waitFor(() -> "3人".equals(text(share, R.id.p_num)) && "30".equals(text(share, R.id.j_money))));
        assertTrue(Backend.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable));

        // A long press asks before saving. The left button declines with no toast, and the right
        // one saves and reports the path.
        qr.performLongClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确认保存图片到本地?", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(R.id.tv_left).performClick();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        qr.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(Backend.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至")));

        // No WeChat package is installed in this test, so sharing stops at the install prompt
        // toast.
        share.findViewById(R.id.tv_share).performClick();
        idle();
        assertEquals("您还没有安装微信哦,请先安装微信哦", ShadowToast.getTextOfLatestToast());

        // The rules page is a separate screen that loads a fixed HTTP URL.
        H5Activitys rules = (H5Activitys) open(share, share.findViewById(R.id.iv_share));
        assertEquals("分享规则", title(rules));
        assertEquals("http://share.example/info.html", shadowOf((WebView) rules.findViewById(R.id.h5)).getLastLoadedUrl());
    }

    // the share actions end in the shared listener's toasts
    @Test
    public void shareActionsReachTheListener() {
        // This test builds its screens directly instead of going through MainActivity, so it signs
        // in itself.
        Backend.signIn("13800000001");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering the WeChat package name with the shadow package manager makes the app treat
        // WeChat as installed, so 分享 goes on to the share call instead of the install toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.tv_share).performClick();
        assertTrue(Backend.waitFor(() -> "失败".equals(ShadowToast.getTextOfLatestToast())));

        Intent rulesPage = new Intent(share, H5Activitys.class).putExtra("", "http://share.example/info.html");
        H5Activitys rules = Robolectric.buildActivity(H5Activitys.class, rulesPage).setup().get();
        // Clearing the earlier "失败" toast makes sure the next wait is satisfied only by the popup
        // share on the rules page.
        ShadowToast.reset();
        rules.getSupportActionBar().getCustomView().findViewById(R.id.action_image).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_share_weixin).performClick();
        assertTrue(Backend.waitFor(() -> "失败".equals(ShadowToast.getTextOfLatestToast())));

        // Calling the public listener directly covers the success and cancel toasts, which a share
        // in this environment does not reach.
        rules.shareListener.onResult(SHARE_MEDIA.WEIXIN);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        rules.shareListener.onCancel(SHARE_MEDIA.WEIXIN);
        assertEquals("取消了", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The sign-in comes before the build, so MainActivity starts as that user. Clearing started
     * activities means the next open() reads the intent from its own click, not one queued during
     * launch.
     */
    private static MainActivity tab(String phone, int tabId) {
        Backend.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabId).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowToast.reset();
        return main;
    }

    /** Clicks the view and opens the screen it starts. */
    private static Activity open(Activity from, View view) {
        // If the click starts no activity, next is null and getComponent() throws a
        // NullPointerException.
        view.performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // setup() runs the new activity through create, start and resume with the same intent,
            // so it reads the extras the caller put in.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion instead of surfacing as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, so clicks, layouts and posted callbacks
        // finish before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * -1 marks a list that has no adapter yet, which keeps it apart from an empty list with 0
     * rows. For example, 13 adapter items give 10 article rows.
     */
    private static int rows(XRecyclerView list) {
        // the refresh header, the banner and the footer around the articles
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 3;
    }

    /** Flings to the bottom of the list (as often as a user would) until the condition holds. */
    private static boolean loadMore(XRecyclerView list, BooleanSupplier until) {
        return Backend.waitFor(() -> {
            // The condition is checked before scrolling, so no further page is requested once it
            // holds.
            if (until.getAsBoolean()) {
                return true;
            }
            // Scrolling to the last adapter position brings the footer into view, but scrolling
            // alone reports no finished fling, so the idle state is sent by hand after layout.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return false;
        });
    }

    private static void pull(XRecyclerView list, float dy) {
        // Every event shares one down time. The four moves go 400 pixels further each time (500,
        // 900, 1300, 1700 for dy 400), and the release comes at the last position 60 ms later.
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 4; i++) {
            list.onTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 100 + dy * i, 0));
        }
        list.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100 + dy * 4, 0));
        idle();
    }

    private static View row(XRecyclerView list, String title) {
        // Only attached children are searched, so the row must be laid out on screen. The title
        // must equal one whole text in the row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String title(AppCompatActivity activity) {
        // The title text is read from the action bar's custom view, not from the activity's own
        // title.
        return ((TextView) activity.getSupportActionBar().getCustomView().findViewById(android.R.id.title)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown views under this one. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree, so invisible footers or empty states add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // A TextView adds its full text as one entry, and only view groups are searched further.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
