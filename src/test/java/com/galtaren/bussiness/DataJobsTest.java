/*
 * Robolectric tests drive the Data tab of MainActivity and the screens it starts, and check each
 * page's figures against sums computed from the same Store the app reads. Each test signs in,
 * opens the tab through openData, and selects a page by index. It then waits with until for the
 * asynchronous loads before asserting. A click that starts another screen is followed by open or
 * pickRange, which build that screen from the next recorded Intent. Date ranges come from
 * DialogStartAndEndTimeActivity, whose result is handed back to the calling screen with
 * receiveResult.
 */
package com.galtaren.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.ui.fragment.cube.CustomerSaiXuanActivity;
import com.galtaren.bussiness.ui.fragment.cube.DialogStartAndEndTimeActivity;
import com.galtaren.bussiness.ui.fragment.cube.RecordActivity;
import com.galtaren.bussiness.ui.fragment.cube.RepertoryActivity;
import com.galtaren.bussiness.ui.fragment.cube.TimeSaiXuanActivity;
import com.galtaren.bussiness.ui.fragment.cube.checkingIn.CheckInNextActivity;
import com.galtaren.bussiness.ui.fragment.cube.turnover.ServiceOrProductListActivity;
import com.galtaren.bussiness.ui.fragment.cube.turnover.TurnoverActivity;
import com.galtaren.stub.server.Store;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Data tab: turnover, customers, stock, attendance and the store picker. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    /**
     * Read once when the class loads; the date ranges and the picked attendance day are counted
     * back from it.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The Store obtained in setUp; sum reads its rows directly to compute the expected figures.
     */
    private Store store;
    /**
     * The activity built by the latest openData or switchStore; page looks up the tabs and
     * fragments in it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Backend.fresh() is called before each test and its Store is kept, so the expected sums
        // come from the same rows the screens load.
        store = Backend.fresh().store();
    }

    // turnover, income, expense, purchases and the three grids, all time
    @Test
    public void turnoverStatistics() {
        // Page 0 is turnover; the index selects that tab of tab_cube_type.
        View page = openData("13800000001", 0);
        // Expected income is all ledger money of shop 1 over all time with two decimals, e.g. a
        // sum of 336 becomes "336.00".
        String income = m(sum("ledger", 1, "money", null, null));
        // The header figure fills in after an asynchronous load, so the test waits for it before
        // reading the other labels.
        until(() -> text(page, R.id.tv_top_yingyee).equals(income));
        assertEquals("+" + income + "元", text(page, R.id.tv_all_get));
        assertEquals("-" + m(sum("expense", 1, "money", null, null)) + "元", text(page, R.id.tv_all_zhichu));
        assertEquals(m(sum("stockOrder", 1, "total", null, null)) + "元", text(page, R.id.tv_jinghuoxiaofei));
        List<String> seen = texts(page);
        // texts also walks list and grid adapters, so rows of the service, product and expense
        // grids are in seen; on failure the message prints every text found.
        assertTrue(seen.toString(), seen.containsAll(List.of("深层清洁", "+336.00元", "x2", "洁面乳", "+196.00元", "房租", "-8000.00元")));
    }

    // TimeSaiXuan with a range from the date dialog; the see-more list keeps the range
    @Test
    public void turnoverForADateRange() {
        View page = openData("13800000001", 0);
        // A nonzero header shows the first load has finished before the range screen is opened on
        // top.
        until(() -> !text(page, R.id.tv_top_yingyee).equals("0"));
        click(page.findViewById(R.id.tv_time_saixuan));
        TimeSaiXuanActivity range = open(TimeSaiXuanActivity.class);
        // The result area stays hidden until a range has been picked.
        assertEquals(View.GONE, range.findViewById(R.id.sv_scrollview).getVisibility());
        click(range.findViewById(R.id.fl_select_time));
        // pickRange takes the Intent that the fl_select_time click started, so no other activity
        // may start between the two calls.
        pickRange(range, TODAY.minusDays(4), TODAY);
        View root = root(range);
        assertEquals(TODAY.minusDays(4) + " 至 " + TODAY, text(root, R.id.tv_select_times));
        assertEquals(View.VISIBLE, range.findViewById(R.id.sv_scrollview).getVisibility());
        // Five days inclusive, TODAY minus 4 through TODAY; sum keeps both ends through its
        // !isBefore and !isAfter tests.
        String income = m(sum("ledger", 1, "money", TODAY.minusDays(4), TODAY));
        until(() -> text(root, R.id.tv_top_yingyee).equals(income));
        assertEquals("-650.00元", text(root, R.id.tv_all_zhichu));
        assertEquals("300.00元", text(root, R.id.tv_jinghuoxiaofei));
        List<String> seen = texts(root);
        // The range filters the grids: one expected label must be present and two others absent.
        assertTrue(seen.toString(), seen.contains("水电费") && !seen.contains("房租") && !seen.contains("补水保湿"));

        // The see-more list is started from the range screen and must keep the range, so an item
        // shown all-time but outside the range stays out.
        click(range.findViewById(R.id.fl_see_more));
        ServiceOrProductListActivity list = open(ServiceOrProductListActivity.class);
        until(() -> texts(root(list)).contains("美白嫩肤"));
        assertFalse(texts(root(list)).contains("补水保湿"));

        // the label 时间范围 opens another range screen, for the same shop
        click(range.findViewById(R.id.tv_time_saixuan));
        // The second range screen is opened from range, not from the Data page; picking the same
        // range must give the same income.
        TimeSaiXuanActivity again = open(TimeSaiXuanActivity.class);
        click(again.findViewById(R.id.fl_select_time));
        pickRange(again, TODAY.minusDays(4), TODAY);
        until(() -> text(root(again), R.id.tv_top_yingyee).equals(income));
    }

    // the date dialog refuses a missing or reversed range; cancel leaves the screen as it was
    @Test
    public void dateDialogChecksTheRange() {
        // Built without a starting Intent, so the dialog's checks are tested on their own, with no
        // caller to return to.
        DialogStartAndEndTimeActivity dialog = Robolectric.buildActivity(DialogStartAndEndTimeActivity.class).setup().get();
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals("请选择开始时间！", ShadowToast.getTextOfLatestToast());
        pickDate(dialog, R.id.tv_starttime, TODAY);
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals("请选择结束时间！", ShadowToast.getTextOfLatestToast());
        pickDate(dialog, R.id.tv_endtime, TODAY.minusDays(1));
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals("开始时间不能大于结束时间！", ShadowToast.getTextOfLatestToast());
        // After each refused OK the dialog stays open; only a valid range finishes it.
        assertFalse(dialog.isFinishing());

        // CustomerSaiXuanActivity is built on its own, so signing in is done here rather than
        // through openData.
        Backend.signIn("13800000001");
        CustomerSaiXuanActivity screen = Robolectric.buildActivity(CustomerSaiXuanActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_select_time));
        // The tv_select_time click records a start request; building the dialog from that exact
        // Intent lets its result be routed back with receiveResult.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DialogStartAndEndTimeActivity cancel = Robolectric.buildActivity(DialogStartAndEndTimeActivity.class, request).setup().get();
        click(cancel.findViewById(R.id.tv_cancle));
        assertTrue(cancel.isFinishing());
        // Cancel still finishes with some result code, and handing that back must leave the
        // customer results hidden, as before any range.
        shadowOf(screen).receiveResult(request, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        assertEquals(View.GONE, screen.findViewById(R.id.scroll_customer).getVisibility());
    }

    // the three see-more lists, then an item's detail with its bar and pie charts
    @Test
    public void drillIntoTurnoverItems() {
        View page = openData("13800000001", 0);
        until(() -> !text(page, R.id.tv_top_yingyee).equals("0"));
        // A title and one known item for each list, in the same order as the buttons in more.
        String[][] lists = {{"产品列表", "洁面乳"}, {"支出列表", "员工培训"}, {"服务列表", "深层清洁"}};
        // The loop ends on the service list (fl_see_more), which the load-more and detail steps
        // below keep using through list.
        int[] more = {R.id.fl_see_more2, R.id.fl_see_more3, R.id.fl_see_more};
        ServiceOrProductListActivity list = null;
        for (int i = 0; i < 3; i++) {
            click(page.findViewById(more[i]));
            list = open(ServiceOrProductListActivity.class);
            String[] want = lists[i];
            // until's lambda needs effectively final locals, hence the copies l and want.
            ServiceOrProductListActivity l = list;
            until(() -> texts(root(l)).contains(want[1]));
            assertEquals(want[0], title(list));
        }
        // load-more asks for the next page, which is empty: no row comes twice
        RecyclerView rows = list.findViewById(R.id.recycler_club_card);
        // Row count before load more; the next page is empty, so the count must not grow.
        int shown = rows.getAdapter().getItemCount();
        // Runs onLoadMore through Backend.awaitChange, which is also handed the RecyclerView.
        Backend.awaitChange(rows, list::onLoadMore);
        assertEquals(shown, rows.getAdapter().getItemCount());
        // row picks the first direct RecyclerView child whose visible texts include the label.
        click(row(root(list), "深层清洁"));
        TurnoverActivity detail = open(TurnoverActivity.class);
        BarChart bars = detail.findViewById(R.id.bar_chat);
        // Chart data is set after its own load, so the test waits for it before reading entries.
        until(() -> bars.getData() != null);
        assertEquals("深层清洁", text(root(detail), R.id.tv_xiangmuming));
        DataSet<?> people = bars.getData().getDataSets().get(0);
        // The bar heights add up to the customers counted over the five bars, 2 here.
        float total = 0;
        for (int i = 0; i < people.getEntryCount(); i++) {
            total += people.getEntryForIndex(i).getY();
        }
        assertEquals(5, people.getEntryCount());
        assertEquals(2f, total, 0f);
        // Pie entries are read by index: the first holds 0 and the second holds both customers of
        // the bar total.
        DataSet<?> sexes = ((PieChart) detail.findViewById(R.id.pc_chart)).getData().getDataSets().get(0);
        assertEquals(0f, sexes.getEntryForIndex(0).getY(), 0f);
        assertEquals(2f, sexes.getEntryForIndex(1).getY(), 0f);
        assertTrue(texts(root(detail)).containsAll(List.of("女", "2人", "¥336.00")));

        // people are customers: 李静 bought two 洁面乳
        click(page.findViewById(R.id.fl_see_more2));
        // The products list is started again from the Data page kept in page, which main still
        // holds.
        ServiceOrProductListActivity products = open(ServiceOrProductListActivity.class);
        until(() -> texts(root(products)).contains("洁面乳"));
        click(row(root(products), "洁面乳"));
        TurnoverActivity cleanser = open(TurnoverActivity.class);
        until(() -> texts(root(cleanser)).contains("¥196.00"));
        // 1人 must show and 2人 must not, so counting units instead of customers would fail here.
        assertTrue(texts(root(cleanser)).contains("1人") && !texts(root(cleanser)).contains("2人"));
    }

    // customer counts and money, all time and for a range
    @Test
    public void customerStatistics() {
        View page = openData("13800000001", 1);
        // Shop 1 has 7 customers in all; the wait keys on this value because the page fills
        // asynchronously.
        until(() -> text(page, R.id.tv_all_client).equals("7"));
        assertEquals("1", text(page, R.id.tv_all_atock));
        assertEquals("6", text(page, R.id.tv_zongkucun));
        assertEquals("0.00元", text(page, R.id.tv_kehu_xiaofei_money));
        // Spending by existing customers equals all of shop 1's ledger money, while new-customer
        // spending is 0.00.
        assertEquals(m(sum("ledger", 1, "money", null, null)) + "元", text(page, R.id.tv_lao_kehu_xiaofei));
        assertTrue(texts(page).containsAll(List.of("员工推荐", "门店进店", "3人")));

        click(page.findViewById(R.id.tv_time_saixuan));
        CustomerSaiXuanActivity range = open(CustomerSaiXuanActivity.class);
        click(range.findViewById(R.id.tv_select_time));
        // A 46-day inclusive range, TODAY minus 45 to TODAY.
        pickRange(range, TODAY.minusDays(45), TODAY);
        View root = root(range);
        // The scroll area, hidden while no range is set, shows once the dialog's result has
        // arrived.
        assertEquals(View.VISIBLE, range.findViewById(R.id.scroll_customer).getVisibility());
        until(() -> text(root, R.id.tv_all_atock).equals("2"));
        assertEquals("5", text(root, R.id.tv_zongkucun));
        assertEquals("1238.00元", text(root, R.id.tv_kehu_xiaofei_money));
        assertEquals("1238.00元", text(root, R.id.tv_jieshaomoney));
        assertTrue(texts(root).containsAll(List.of("老客介绍", "¥1238.00")));
    }

    // stock figures, the purchase and sales records, and the stock for a range
    @Test
    public void stockStatisticsAndRecords() {
        // Page 2 is stock.
        View page = openData("13800000001", 2);
        until(() -> text(page, R.id.tv_jinghuoshu).equals("进货+（9瓶)"));
        assertEquals("90", text(page, R.id.tv_all_atock));
        // Stock value is quantity times price summed over five products: 5600 + 3430 + 2376 + 2370
        // + 1024 = 14800, shown as 14800.00.
        assertEquals(m(20 * 280 + 35 * 98 + 12 * 198 + 15 * 158 + 8 * 128), text(page, R.id.tv_kucunjine));
        assertEquals("-450.00元", text(page, R.id.tv_zhichu));
        assertEquals("销货+（4瓶)", text(page, R.id.tv_xiaohuo));
        assertEquals("+634.00元", text(page, R.id.tv_xiaohuo2));
        assertTrue(texts(page).containsAll(List.of("身体乳", "x6件", "-270.00元", "薰衣草精油")));

        // tv_jinghuoshu and tv_xiaohuo also act as buttons; they open the purchase and sales
        // records in RecordActivity.
        click(page.findViewById(R.id.tv_jinghuoshu));
        RecordActivity in = open(RecordActivity.class);
        assertEquals("进货记录", title(in));
        until(() -> texts(root(in)).containsAll(List.of("洁面乳", "+6", "-270.00", "身体乳")));
        click(page.findViewById(R.id.tv_xiaohuo));
        RecordActivity out = open(RecordActivity.class);
        assertEquals("销货记录", title(out));
        until(() -> texts(root(out)).containsAll(List.of("玻尿酸精华液", "洁面乳", "-2", "+196.00", "薰衣草精油")));

        click(page.findViewById(R.id.tv_time_saixuan));
        RepertoryActivity range = open(RepertoryActivity.class);
        View root = root(range);
        // Before any range the stock screen shows the all-time figures, the same as the Data page.
        until(() -> text(root, R.id.tv_jinghuoshu).equals("进货+（9瓶)"));
        click(range.findViewById(R.id.fl_select_time));
        pickRange(range, TODAY.minusDays(4), TODAY);
        assertEquals(View.VISIBLE, range.findViewById(R.id.svScrollview).getVisibility());
        // Within the five-day range purchases drop to 0 bottles while sales stay at 4.
        until(() -> text(root, R.id.tv_jinghuoshu).equals("进货+（0瓶)"));
        assertEquals("销货+（4瓶)", text(root, R.id.tv_xiaohuo));
    }

    // attendance of a picked day; the people of a status; a status with nobody gives a toast
    @Test
    public void attendanceByDay() {
        View page = openData("13800000001", 3);
        // Today 2 of 3 staff are present; the four counts are normal, missing, late and
        // early-leave, in that order.
        until(() -> text(page, R.id.chuQinAndTotal).equals("2/3"));
        assertEquals(List.of("1", "1", "1", "0"), List.of(text(page, R.id.tv_normal_nums), text(page, R.id.tv_no_nums),
                text(page, R.id.tv_belate_nums), text(page, R.id.tv_zaoTui_nums)));
        click(page.findViewById(R.id.checkingInDate));
        // pickWheels reads the newest dialog through ShadowDialog, so the day picker must be the
        // last dialog opened.
        pickWheels(TODAY.minusDays(1));
        assertEquals(TODAY.minusDays(1).toString(), text(page, R.id.checkingInDate));
        until(() -> text(page, R.id.chuQinAndTotal).equals("3/3"));
        assertEquals(List.of("1", "0", "1", "1"), List.of(text(page, R.id.tv_normal_nums), text(page, R.id.tv_no_nums),
                text(page, R.id.tv_belate_nums), text(page, R.id.tv_zaoTui_nums)));

        // A status with count 0 shows a toast instead of a list; the early-leave row, count 1 for
        // yesterday, opens CheckInNextActivity.
        click(page.findViewById(R.id.rl_no));
        assertEquals("没有未打卡记录", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.rl_zaoTui));
        CheckInNextActivity people = open(CheckInNextActivity.class);
        assertEquals("早退", title(people));
        until(() -> texts(root(people)).contains("李娜"));
        assertTrue(texts(root(people)).contains("上午:08:58 \n下午:20:30"));
        click(page.findViewById(R.id.rl_normal));
        CheckInNextActivity normal = open(CheckInNextActivity.class);
        until(() -> texts(root(normal)).contains("王丽"));
        assertTrue(texts(root(normal)).contains("上午: 08:55\n下午:21:05"));
    }

    // another store from the picker; the four pages reload with its figures
    @Test
    public void switchStore() {
        // Signed in ahead of time, so MainActivity starts loading while the lock below is held.
        Backend.signIn("13800000001");
        synchronized (store) {
            // the stand-in answers once the lock is released: before the store list has come the picker does not open
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(main.findViewById(R.id.rb_cube));
            Dialog loading = ShadowDialog.getLatestDialog();
            click(main.findViewById(R.id.tv_select_store));
            // The latest dialog is still the loading one, so tv_select_store opened no picker.
            assertSame(loading, ShadowDialog.getLatestDialog());
        }
        // openData builds a fresh MainActivity, now no longer blocked, and replaces main.
        View turnover = openData("13800000001", 0);
        until(() -> text(turnover, R.id.tv_top_yingyee).equals(m(sum("ledger", 1, "money", null, null))));
        click(main.findViewById(R.id.tv_select_store));
        // The store picker is a dialog whose first NumberPicker lists the shops as displayed
        // values.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = (NumberPicker) find(picker, v -> v instanceof NumberPicker).get(0);
        assertEquals(List.of("美丽人生美容院", "美丽人生徐汇店"), List.of(wheel.getDisplayedValues()));
        // Value 1 selects the second displayed store.
        wheel.setValue(1);
        tap(picker, "确定");
        assertEquals("美丽人生徐汇店", text(root(main), R.id.tv_select_store));
        // page selects each tab in turn; the waits show each fragment reloaded for the second
        // shop.
        View page0 = page(0);
        until(() -> text(page0, R.id.tv_top_yingyee).equals("158.00"));
        assertEquals("-6000.00元", text(page0, R.id.tv_all_zhichu));
        View page1 = page(1);
        until(() -> text(page1, R.id.tv_all_client).equals("1"));
        View page2 = page(2);
        until(() -> text(page2, R.id.tv_all_atock).equals("5"));
        assertEquals("进货+（0瓶)", text(page2, R.id.tv_jinghuoshu));
        View page3 = page(3);
        until(() -> text(page3, R.id.chuQinAndTotal).equals("0/1"));
    }

    // --- helpers

    /** Logs in, opens the Data tab and the page at index; returns that page's view. */
    private View openData(String phone, int index) {
        Backend.signIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rb_cube switches MainActivity to the Data tab.
        click(main.findViewById(R.id.rb_cube));
        settle();
        // Drops the activities started during setup, so the next open sees only Intents started by
        // the test's own clicks.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return page(index);
    }

    /**
     * Selects the tab, lets the pager settle, and returns the view of the fragment the pager
     * adapter gives for index; fails if that fragment has no view.
     */
    private View page(int index) {
        ((TabLayout) main.findViewById(R.id.tab_cube_type)).getTabAt(index).select();
        settle();
        ViewPager pager = main.findViewById(R.id.vp_cube);
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        assertNotNull(f.getView());
        return f.getView();
    }

    /**
     * Advances the main looper five times by 20 ms, 100 ms in all, running posted and briefly
     * delayed work; longer delays are still pending afterwards.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Hands Backend.waitFor a check that first advances the main looper 10 ms and then reads
     * condition, and fails the test if waitFor returns false; the looper step lets posted UI
     * updates land between checks.
     */
    private static void until(BooleanSupplier condition) {
        assertTrue(Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        }));
    }

    /**
     * Takes the very next started Intent, not merely a matching one, and fails if nothing started
     * or another screen came first; then builds the activity from it through setup.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The date dialog the screen started: both dates picked, OK, its answer handed back. */
    private static void pickRange(Activity screen, LocalDate from, LocalDate to) {
        // The screen's click has already recorded this request; the dialog is built from it so
        // that receiveResult matches the request.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DialogStartAndEndTimeActivity dialog = Robolectric.buildActivity(DialogStartAndEndTimeActivity.class, request).setup().get();
        pickDate(dialog, R.id.tv_starttime, from);
        pickDate(dialog, R.id.tv_endtime, to);
        click(dialog.findViewById(R.id.tv_ok));
        // Fails here if the dialog refused the range.
        assertTrue(dialog.isFinishing());
        // Delivers the dialog's result code and data to the screen's onActivityResult, then
        // settles so the screen can reload.
        shadowOf(screen).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        settle();
    }

    /**
     * Clicking field opens the wheel dialog that pickWheels then fills.
     */
    private static void pickDate(Activity activity, int field, LocalDate date) {
        click(activity.findViewById(field));
        pickWheels(date);
    }

    private static void pickWheels(LocalDate date) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels in layout order are year, month and day; the month is 1-based, as
        // getMonthValue returns it.
        List<View> wheels = find(picker, v -> v instanceof NumberPicker);
        ((NumberPicker) wheels.get(0)).setValue(date.getYear());
        ((NumberPicker) wheels.get(1)).setValue(date.getMonthValue());
        ((NumberPicker) wheels.get(2)).setValue(date.getDayOfMonth());
        // 确定 is found by its text anywhere in the dialog window.
        tap(picker, "确定");
    }

    /** A tap, then the main looper runs (ButterKnife takes no further click until it has). */
    private static void click(View view) {
        // performClick runs the listener at once; settle then runs what the listener posted.
        view.performClick();
        settle();
    }

    /**
     * The whole window, action bar included, so text lookups also reach the title.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * The title is a custom action-bar view holding a TextView with android.R.id.title.
     */
    private static String title(AppCompatActivity activity) {
        return ((TextView) activity.getSupportActionBar().getCustomView().findViewById(android.R.id.title)).getText().toString();
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if it is
     * absent.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first TextView in tree order whose text equals label; its visibility is not
     * checked.
     */
    private static void tap(View root, String label) {
        List<View> v = find(root, x -> x instanceof TextView && label.equals(((TextView) x).getText().toString()));
        assertFalse("no " + label, v.isEmpty());
        click(v.get(0));
    }

    /** The row of a list whose texts hold the label. */
    private static View row(View root, String label) {
        // Laying out first makes RecyclerView attach its rows as children, which find then walks.
        layout(root);
        // Only direct children of a RecyclerView count as rows; the first whose visible texts
        // include label is returned.
        List<View> rows = find(root, v -> v.getParent() instanceof RecyclerView && shown(v).contains(label));
        assertFalse("no row " + label, rows.isEmpty());
        return rows.get(0);
    }

    /** The texts shown under root, lists and grids included. */
    private static List<String> texts(View root) {
        // Lays out first for the same reason as row, then collects the visible texts.
        layout(root);
        return shown(root);
    }

    /**
     * Keeps TextViews whose own visibility is VISIBLE; a visible child inside a hidden parent is
     * still included.
     */
    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (View v : find(root, x -> x instanceof TextView && x.getVisibility() == View.VISIBLE)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /**
     * Lays out the whole window at 1080 × 20000 px, so a long RecyclerView binds its rows up to
     * that height, not only those that fit a phone screen.
     */
    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /**
     * Depth-first, each root before its children.
     */
    private static List<View> find(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        if (p.test(root)) {
            out.add(root);
        }
        // Each item of an AdapterView such as ListView or GridView is built fresh with getView(i,
        // null, list), so off-screen rows are included; the AdapterView's own children are not
        // walked.
        if (root instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) root;
            Adapter a = list.getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) {
                out.addAll(find(a.getView(i, null, list), p));
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), p));
            }
        }
        return out;
    }

    /** The money (key) of a shop's rows in the table, within the days when given. */
    private double sum(String table, int shop, String key, LocalDate from, LocalDate to) {
        double s = 0;
        for (JSONObject r : store.where(table, "shop_id", shop)) {
            // The first ten characters of create_time are the yyyy-MM-dd day; the time part is
            // ignored.
            LocalDate d = LocalDate.parse(r.getString("create_time").substring(0, 10));
            // A null bound is open; otherwise both ends are inclusive, e.g. from = to = TODAY
            // keeps only today's rows.
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                s += r.getDoubleValue(key);
            }
        }
        return s;
    }

    /**
     * Two decimals in the default locale, rounding half-up as Formatter does: 14800 becomes
     * "14800.00".
     */
    private static String m(double v) {
        return String.format("%.2f", v);
    }
}
