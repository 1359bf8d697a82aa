/*
 * Robolectric tests drive the Home tab of MainActivity and the screens it starts: service orders,
 * logs, settlement, signatures, messages and target performance. Each test signs in by phone
 * number, builds activities itself from the Intents the app records, and waits with
 * Backend.waitFor for asynchronous loads. Expected values come from the Store obtained in setUp.
 * Tests also edit that Store directly to set up cases or to read back what a screen saved. Picker
 * and dialog screens hand their results back to the caller with receiveResult, either through
 * giveBack or explicitly.
 */
package com.galtaren.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.ui.fragment.HomeFragment;
import com.galtaren.bussiness.ui.fragment.cube.DialogStartAndEndTimeActivity;
import com.galtaren.bussiness.ui.home.AddLogActivity;
import com.galtaren.bussiness.ui.home.AddProductActivity;
import com.galtaren.bussiness.ui.home.AddProjectActivity;
import com.galtaren.bussiness.ui.home.AddServicePersonActivity;
import com.galtaren.bussiness.ui.home.DialogMemeberSignActivity;
import com.galtaren.bussiness.ui.home.DialogQueRenQianZiActivity;
import com.galtaren.bussiness.ui.home.MessageActivity;
import com.galtaren.bussiness.ui.home.SelectOrderActivity;
import com.galtaren.bussiness.ui.home.SettlementActivity;
import com.galtaren.bussiness.ui.home.TaskActivity;
import com.galtaren.bussiness.ui.user.LoginActivity;
import com.galtaren.bussiness.ui.user.TaskManageActivity;
import com.galtaren.stub.server.Store;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Home tab: targets, service orders, logs, settlement, messages, performance. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Obtained in setUp; tests add rows to it or read back what the screens saved.
     */
    private Store store;
    /**
     * Set by openHome or by a test that builds MainActivity; home() reads its fragment.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        store = Backend.fresh().store();
    }

    // forced logout: a disabled shop closes the screens, opens Login and clears the account
    @Test
    public void forcedLogoutWhenShopIsDisabled() {
        Backend.signIn("13800000001");
        // Shop 1 is disabled before MainActivity exists, so the very first load already meets the
        // disabled state.
        store.setShopEnabled(1, false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The forced logout is asynchronous; the account counts as cleared once
        // AuthManager.geteAuth returns null.
        assertTrue(Backend.waitFor(() -> AuthManager.geteAuth(main) == null));
        assertTrue(main.isFinishing());
        assertNotNull(started(LoginActivity.class));
        assertEquals("店铺已停用，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    // home target summary: today's done / target, the day / week / month / season targets
    @Test
    public void homeShowsTheTargetSummary() {
        YearMonth now = YearMonth.now();
        // A task for next month counts toward the season total only if next month is in the same
        // quarter and year, e.g. not when the current month is 6 or 12.
        store.table("task").add(JSONObject.parseObject("{id:99,staff_id:1002,month:'" + now.plusMonths(1) + "',money:3000}"));
        Backend.signIn("13800000002");
        synchronized (store) {
            // the stand-in answers once the lock is released: a task tapped before the figures came opens nothing
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            press(home().getView().findViewById(R.id.ll_season_task));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        // Once the lock is released the home view fills in; the month target of staff 1002 is
        // 8000.
        View home = home().getView();
        assertTrue(Backend.waitFor(() -> text(home, R.id.tv_benyue_renwu).equals("¥8000.00")));
        // The daily target spreads the month target over the month's days: a 30-day month gives
        // 266.666…, shown as 266.67.
        double day = 8000.0 / now.lengthOfMonth();
        // Sums the tasks of staff 1002 in the current quarter; (month - 1) / 3 is the quarter
        // index 0 to 3, e.g. months 4 to 6 all give 1.
        double season = 0;
        for (JSONObject t : store.where("task", "staff_id", 1002)) {
            YearMonth ym = YearMonth.parse(t.getString("month"));
            season += ym.getYear() == now.getYear() && (ym.getMonthValue() - 1) / 3 == (now.getMonthValue() - 1) / 3 ? t.getDoubleValue("money") : 0;
        }
        // The done figure 128.00 also drives the progress bar: 12800 / 266.67 = 47.99…, so in a
        // 30-day month the bar shows 47.
        assertEquals("今日目标¥128.00/¥" + m(day), text(home, R.id.tv_today_task));
        assertEquals("¥" + m(day), text(home, R.id.tv_today_jihua));
        // The week target is seven unrounded daily targets, e.g. 1866.67 in a 30-day month.
        assertEquals("¥" + m(day * 7), text(home, R.id.tv_benzhou_renwu));
        assertEquals("¥" + m(season), text(home, R.id.tv_benjirenwu));
        // the share of the day's target done
        assertEquals((int) (12800 / Double.parseDouble(m(day))), ((ProgressBar) home.findViewById(R.id.firstBar)).getProgress());
    }

    // service orders: the 未服务 / 已服务 tabs with their status buttons, pull to refresh, load more
    @Test
    public void homeListsServiceOrdersByTab() {
        // orders waits until the 未服务 tab shows three rows.
        RecyclerView list = orders(openHome("13800000001"));
        assertEquals(List.of("王芳", "张小美", "李静"), names(list));
        // The first row's status button reads 添加日志 and its cancel button is hidden.
        assertEquals("添加日志", text(row(list, "王芳"), R.id.tv_sure_store));
        assertFalse(row(list, "王芳").findViewById(R.id.tv_order_cancle).isShown());
        View mei = row(list, "张小美");
        // A nonzero width shows names() has laid the list out, so the sizes and isShown checks are
        // meaningful.
        assertTrue(mei.findViewById(R.id.tv_name).getWidth() > 0);
        assertEquals("13900000001 ¥366.00 确认到店 取消订单", text(mei, R.id.tv_phone) + " " + text(mei, R.id.tv_pay_money)
                + " " + text(mei, R.id.tv_sure_store) + " " + text(mei, R.id.tv_order_cancle));
        // Tab 1 of tab_order is 已服务, which lists six orders.
        tab(main, R.id.tab_order, 1);
        assertTrue(Backend.waitFor(() -> names(list).size() == 6));
        // Finished orders show 查看日志 on the cancel button and hide the status button.
        assertEquals("查看日志", text(row(list, "李静"), R.id.tv_order_cancle));
        assertFalse(row(list, "李静").findViewById(R.id.tv_sure_store).isShown());

        // Adds twelve status-3 orders for tomorrow to shop 1, with ids 100 to 111.
        for (int i = 0; i < 12; i++) {
            store.table("serviceOrder").add(JSONObject.parseObject("{id:" + (100 + i) + ",shop_id:1,customer_id:5007,status:3,"
                    + "subscribe_time:'" + LocalDate.now().plusDays(1) + " 10:00:00',consumption:10}"));
        }
        // Refresh reloads page 1, which holds ten rows, and a newly added order now comes first.
        home().onRefresh();
        assertTrue(Backend.waitFor(() -> names(list).size() == 10 && names(list).get(0).equals("周琳")));
        // Load more appends page 2: 6 + 12 = 18 rows, so page 1 held 10 and page 2 the remaining
        // 8.
        home().onLoadMore();
        assertTrue(Backend.waitFor(() -> names(list).size() == 18));
        // a reload (here the refresh broadcast) shows the first page again, not page 2 twice
        main.sendBroadcast(new Intent("REFRESH_HOME"));
        assertTrue(Backend.waitFor(() -> names(list).size() == 10));
    }

    // filter orders by a picked date: only that day's orders are listed
    @Test
    public void filterOrdersByAPickedDate() {
        // The calendar icon opens a date dialog; confirming its default value selects today.
        press(openHome("13800000001").findViewById(R.id.iv_time));
        tap(dialog(), "确定");
        // started skips any other activities started meanwhile and returns the SelectOrderActivity
        // request.
        Intent intent = started(SelectOrderActivity.class);
        // The date travels as text in day(...) form, zero-padded year-month-day.
        assertEquals(day(LocalDate.now()), intent.getStringExtra(""));
        SelectOrderActivity select = Robolectric.buildActivity(SelectOrderActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.lv_order);
        // Only today's 未服务 orders show: two of the three home rows.
        assertTrue(Backend.waitFor(() -> names(list).equals(List.of("王芳", "张小美"))));
        tab(select, R.id.tab_order, 1);
        assertTrue(Backend.waitFor(() -> names(list).equals(List.of("李静"))));
    }

    // cancel an order: after 确定 the row leaves 未服务; 取消, or an order that has arrived meanwhile, keeps it
    @Test
    public void cancelAnOrder() {
        RecyclerView list = orders(openHome("13800000001"));
        // This first attempt is backed out with 取消, so nothing changes.
        press(row(list, "张小美").findViewById(R.id.tv_order_cancle));
        tap(dialog(), "取消");
        press(row(list, "李静").findViewById(R.id.tv_order_cancle));
        // Order 2 is marked arrived (status 2) after its dialog opened but before 确定, so that
        // cancel is refused with a toast.
        store.row("serviceOrder", 2).put("status", 2);
        tap(dialog(), "确定");
        toast("只能取消未到店的订单");
        // Order 1 keeps status 1 through the backed-out and refused attempts.
        assertEquals(1, store.row("serviceOrder", 1).getIntValue("status"));

        press(row(list, "张小美").findViewById(R.id.tv_order_cancle));
        tap(dialog(), "确定");
        toast("操作成功！");
        // A cancelled order gets status -1 and records staff 1001, the signed-in account, as the
        // one who cancelled it.
        assertEquals(-1, store.row("serviceOrder", 1).getIntValue("status"));
        assertEquals(1001, store.row("serviceOrder", 1).getIntValue("cancel_staff_id"));
        // Once the list reloads only the two other orders remain on 未服务.
        assertTrue(Backend.waitFor(() -> names(list).equals(List.of("王芳", "李静"))));

        // tomorrow's list: cancelling its only order empties it (李静 has not arrived after all)
        store.row("serviceOrder", 2).put("status", 1);
        // SelectOrderActivity reads the day from the same extra used in filterOrdersByAPickedDate;
        // here it is tomorrow, where only order 2 falls.
        Intent tomorrow = new Intent(main, SelectOrderActivity.class).putExtra("", day(LocalDate.now().plusDays(1)));
        RecyclerView day = Robolectric.buildActivity(SelectOrderActivity.class, tomorrow).setup().get().findViewById(R.id.lv_order);
        assertTrue(Backend.waitFor(() -> names(day).equals(List.of("李静"))));
        press(row(day, "李静").findViewById(R.id.tv_order_cancle));
        tap(dialog(), "确定");
        // Cancelling the day's only order leaves the list empty instead of keeping the old row.
        assertTrue(Backend.waitFor(() -> names(day).isEmpty()));
    }

    // confirm arrival with the staff's signature: the image uploads, the order moves on to 添加日志
    @Test
    public void confirmArrivalWithASignature() {
        RecyclerView list = orders(openHome("13800000001"));
        // The first order's status button opens the signature confirmation.
        press(row(list, "张小美").findViewById(R.id.tv_sure_store));
        DialogQueRenQianZiActivity confirm = open(DialogQueRenQianZiActivity.class);
        assertEquals("工作人员确认", text(confirm.getWindow().getDecorView(), R.id.tv_title_m));
        // Pressing OK before signing gives a toast and leaves the dialog open.
        press(confirm.findViewById(R.id.btn_ok));
        assertEquals("请工作人员签字", ShadowToast.getTextOfLatestToast());

        // sign draws on the pad and returns the points; the upload happens on btn_ok.
        sign(confirm, confirm.findViewById(R.id.dv_drawview), "工作人员签字");
        press(confirm.findViewById(R.id.btn_ok));
        toast("确认成功");
        assertTrue(confirm.isFinishing());
        // Arrival sets status 2 and stores the signature image, whose file name is held in
        // sign_img, under /image/.
        JSONObject order = store.row("serviceOrder", 1);
        assertEquals(2, order.getIntValue("status"));
        assertNotNull(store.file("/image/" + order.getString("sign_img")));
        assertTrue(Backend.waitFor(() -> "添加日志".equals(text(row(list, "张小美"), R.id.tv_sure_store))));
    }

    // the pickers for project, service person and product return the pick to the log row
    @Test
    public void pickersReturnProjectPersonAndProduct() {
        // Opens the log of order 3, whose service total starts at 396.00.
        AddLogActivity log = openAddLog("王芳", "396.00");
        tap(log.getWindow().getDecorView(), "添加");
        // After 添加 the list holds two rows; row 1 is the new one edited below.
        assertEquals(2, ((ListView) log.findViewById(R.id.lv_add_list)).getCount());

        press(logRow(log, 1).findViewById(R.id.utils_project));
        // Project picker: three rows, type row 1 narrows them to two, and item 0 is picked.
        pick(log, AddProjectActivity.class, R.id.lv_project, 3, 1, 2, 0);
        press(logRow(log, 1).findViewById(R.id.utils_person));
        // The person picker has no type filter (-1), so after three rows appear item 2 is picked
        // and the then count is ignored.
        pick(log, AddServicePersonActivity.class, R.id.lv_person, 3, -1, 3, 2);
        press(logRow(log, 1).findViewById(R.id.tv_change_need));
        // Product picker: type row 1 narrows three rows to two, and item 1 is picked.
        pick(log, AddProductActivity.class, R.id.lv_product, 3, 1, 2, 1);

        // The row is rebuilt from the adapter, so it shows the picks handed back.
        View row = logRow(log, 1);
        assertTrue(has(row, "肩颈按摩") && has(row, "张敏") && has(row, "身体乳"));
        // the order's service fee 238 and the products 薰衣草精油 158 + 身体乳 128
        assertEquals("共计消费：524.00", text(log.getWindow().getDecorView(), R.id.tv_all_money));
    }

    // add a service log and save it, with a new service time; a row without a project is refused
    @Test
    public void addAServiceLogAndSave() {
        AddLogActivity log = openAddLog("王芳", "396.00");
        tap(log.getWindow().getDecorView(), "添加");
        press(log.findViewById(R.id.tv_sure));
        // Saving while the new row has no project is refused, and the log stays open.
        tap(dialog(), "保存");
        toast("请选择服务项目");
        assertFalse(log.isFinishing());

        // tv_reduce_item removes the empty row 1, leaving only the order's existing row to save.
        press(logRow(log, 1).findViewById(R.id.tv_reduce_item));
        type(log, R.id.edt_nursing_sit, "肩颈僵硬");
        type(log, R.id.edt_suggest, "每周按摩一次");
        type(log, R.id.edt_log1, "55");
        type(log, R.id.edt_log11, "48");
        press(log.findViewById(R.id.utils_time));
        // The service-time dialog has five wheels; indexes 3 and 4 are hour and minute, so 15 and
        // 30 give 15:30.
        List<View> time = wheels(dialog());
        ((NumberPicker) time.get(3)).setValue(15);
        ((NumberPicker) time.get(4)).setValue(30);
        tap(dialog(), "确定");
        press(log.findViewById(R.id.tv_sure));
        tap(dialog(), "保存");
        toast("保存成功");
        assertTrue(log.isFinishing());
        JSONObject order = store.row("serviceOrder", 3);
        assertEquals("肩颈僵硬 每周按摩一次 55 48", order.getString("nursing_situation") + " " + order.getString("proposal")
                + " " + order.getString("orig_weight") + " " + order.getString("now_thigh"));
        // Order 3 gets one stored service item, so the removed row was not saved.
        assertEquals(1, store.where("serviceItem", "order_id", 3).size());
        // The new time is today at 15:30:00: the day part plus the picked hour and minute.
        assertEquals(day(LocalDate.now()) + " 15:30:00", order.getString("subscribe_time"));
    }

    // save the log and settle: balance, both signatures, the amount paid; the order leaves 未服务
    @Test
    public void saveTheLogAndSettleTheBill() {
        // Marking order 1 arrived first gives its row the 添加日志 button that openAddLog presses.
        store.row("serviceOrder", 1).put("status", 2);
        AddLogActivity log = openAddLog("张小美", "366.0");
        press(log.findViewById(R.id.tv_sure));
        // 马上结算 saves and moves on; the log finishes asynchronously before SettlementActivity can
        // be opened.
        tap(dialog(), "马上结算");
        assertTrue(Backend.waitFor(log::isFinishing));
        SettlementActivity settle = open(SettlementActivity.class);
        View root = settle.getWindow().getDecorView();
        assertEquals("应付:366.0", text(root, R.id.yingfumoney));
        // tv_money is the member's balance, loaded after the screen opens.
        assertTrue(Backend.waitFor(() -> "1000.00".equals(text(root, R.id.tv_money))));

        View submit = settle.findViewById(R.id.btn_xingxiwuwu);
        // Submit checks the member signature, then the owner signature, then the amount paid, with
        // one toast for each missing item.
        press(submit);
        assertEquals("请会员签字", ShadowToast.getTextOfLatestToast());
        sign(settle, settle.findViewById(R.id.dv_drawview1huiyuan), "会员签字");
        press(submit);
        assertEquals("请店长签字", ShadowToast.getTextOfLatestToast());
        // The owner's pad is on tab 1 of tabOrder, so the tab is switched before signing.
        tab(settle, R.id.tabOrder, 1);
        sign(settle, settle.findViewById(R.id.dv_drawview2dianzhang), "店长签字");
        press(submit);
        assertEquals("请输入实付金额", ShadowToast.getTextOfLatestToast());
        // Typed into the field with setText.
        type(settle, R.id.et_shifumoney, "366");
        press(submit);
        toast("提交成功");
        assertTrue(settle.isFinishing());
        JSONObject order = store.row("serviceOrder", 1);
        // Settlement sets status 3, stores paid_money and saves both signature files.
        assertEquals(3, order.getIntValue("status"));
        assertEquals(366, order.getIntValue("paid_money"));
        assertNotNull(store.file("/image/" + order.getString("customer_sign")));
        assertNotNull(store.file("/image/" + order.getString("owner_sign")));
        // A balance of 1000 minus the 366 paid leaves 634.
        assertEquals(634, store.row("customer", 5001).getIntValue("money"));
        // A fresh MainActivity lists 未服务 without the settled order.
        RecyclerView list = openHome("13800000001").findViewById(R.id.lv_order);
        assertTrue(Backend.waitFor(() -> names(list).equals(List.of("王芳", "李静"))));
    }

    // view a completed log: filled in and read-only
    @Test
    public void viewACompletedLog() {
        // Finished orders are on tab 1, where tv_order_cancle is the view-log button.
        RecyclerView list = orders(openHome("13800000001"));
        tab(main, R.id.tab_order, 1);
        assertTrue(Backend.waitFor(() -> names(list).size() == 6));
        press(row(list, "张小美").findViewById(R.id.tv_order_cancle));
        AddLogActivity log = open(AddLogActivity.class);
        View root = log.getWindow().getDecorView();
        // The log loads asynchronously; the nursing text shows when the fields have been filled.
        assertTrue(Backend.waitFor(() -> "皮肤干燥，T区轻微出油".equals(text(root, R.id.edt_nursing_sit))));
        assertTrue(has(root, "查看日志"));
        assertEquals("每周补水护理一次 53 49.5", text(root, R.id.edt_suggest) + " " + text(root, R.id.edt_log1) + " " + text(root, R.id.edt_log11));
        assertEquals(2, ((ListView) log.findViewById(R.id.lv_add_list)).getCount());
        View first = logRow(log, 0);
        assertTrue(has(first, "深层清洁") && has(first, "李娜") && has(first, "玻尿酸精华液"));
        // Rows are read-only: the remove button is not visible and the project picker is disabled.
        assertFalse(first.findViewById(R.id.tv_reduce_item).getVisibility() == View.VISIBLE || first.findViewById(R.id.utils_project).isEnabled());
        // The text fields are disabled or not focusable, and the save bar is hidden.
        assertFalse(log.findViewById(R.id.edt_nursing_sit).isEnabled() || log.findViewById(R.id.edt_log1).isFocusable());
        assertFalse(log.findViewById(R.id.lin_sure_lay).isShown());
    }

    // messages: the unread badge, the paged list; once read the badge hides
    @Test
    public void messagesBadgeAndPagedList() {
        // Ten old, already read messages for staff 1001, dated 30 to 39 days back, fill pages
        // without changing the unread count.
        for (int i = 0; i < 10; i++) {
            store.table("message").add(JSONObject.parseObject("{id:" + (100 + i) + ",staff_id:1001,title:'通知',content:'内容',isRead:true,"
                    + "create_time:'" + LocalDate.now().minusDays(30 + i) + " 08:00:00'}"));
        }
        View home = openHome("13800000001");
        TextView badge = home.findViewById(R.id.tv_message_count);
        // The badge appears showing the unread count, 2.
        assertTrue(Backend.waitFor(() -> badge.getVisibility() == View.VISIBLE && "2".equals(badge.getText().toString())));

        press(home.findViewById(R.id.iv_message));
        MessageActivity messages = open(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.lv_message);
        // Opening the list loads page 1, ten rows, and every message of staff 1001 becomes read in
        // the Store.
        assertTrue(Backend.waitFor(() -> texts(list, R.id.tv_message_title).size() == 10
                && store.where("message", "staff_id", 1001).stream().allMatch(x -> x.getBooleanValue("isRead"))));
        // The three titles that were already in the Store come first, ahead of the older added
        // messages.
        assertEquals(List.of("库存提醒", "预约提醒", "系统通知"), texts(list, R.id.tv_message_title).subList(0, 3));
        messages.onLoadMore();
        // Page 2 adds the remaining three, 13 in all.
        assertTrue(Backend.waitFor(() -> texts(list, R.id.tv_message_title).size() == 13));
        home().onRefresh();
        // After refresh the home finds no unread messages and hides the badge.
        assertTrue(Backend.waitFor(() -> badge.getVisibility() == View.GONE));
    }

    // target performance by period: the month tile, the period picker, the sales / consumption tabs
    @Test
    public void targetPerformanceByPeriod() {
        View home = openHome("13800000001");
        // The month target of staff 1001 is 12000.00.
        assertTrue(Backend.waitFor(() -> text(home, R.id.tv_benyue_renwu).equals("¥12000.00")));
        press(home.findViewById(R.id.ll_month_task));
        TaskActivity task = open(TaskActivity.class);
        View root = task.getWindow().getDecorView();
        assertEquals("本月目标 12000.00", text(root, android.R.id.title) + " " + text(root, R.id.tv_totalTaskNums));
        // Completed sales are the product and member ledger money of staff 1001 from the first of
        // the month through today.
        String sales = m(sum(1001, LocalDate.now().withDayOfMonth(1), LocalDate.now(), "product", "member"));
        assertTrue(Backend.waitFor(() -> sales.equals(text(root, R.id.tvNowTaskCompleted)) && rowsOf(task) > 0));

        // Tapping the action-bar title opens the period picker, where wheel 0 set to 0 chooses the
        // day.
        press(root.findViewById(android.R.id.title));
        ((NumberPicker) wheels(dialog()).get(0)).setValue(0);
        tap(dialog(), "确定");
        assertEquals("今日目标", text(root, android.R.id.title));
        // Today's figure 196.00 comes from a single row, the product checked next.
        assertTrue(Backend.waitFor(() -> "196.00".equals(text(root, R.id.tvNowTaskCompleted)) && rowsOf(task) == 1));
        assertTrue(has(task.findViewById(R.id.fl_group2), "洁面乳"));
        // Tab 1 of tl_performance lists no rows for today, and its tab text shows 0.00.
        tab(task, R.id.tl_performance, 1);
        assertTrue(Backend.waitFor(() -> rowsOf(task) == 0));
        assertTrue(has(task.findViewById(R.id.tl_performance), "0.00"));
    }

    // target performance for a custom date range, with the range dialog's checks
    @Test
    public void targetPerformanceForADateRange() {
        Backend.signIn("13800000002");
        // TaskManageActivity takes the staff id as a string extra.
        Intent manage = new Intent(RuntimeEnvironment.getApplication(), TaskManageActivity.class).putExtra("id", "1002");
        press(Robolectric.buildActivity(TaskManageActivity.class, manage).setup().get().findViewById(R.id.tv_time_saix));
        TaskActivity task = open(TaskActivity.class);
        View root = task.getWindow().getDecorView();
        press(task.findViewById(R.id.tv_starttime_and_endtime));
        Intent pick = started(DialogStartAndEndTimeActivity.class);
        // The dialog is built from the request TaskActivity made, so receiveResult below matches
        // it.
        DialogStartAndEndTimeActivity range = Robolectric.buildActivity(DialogStartAndEndTimeActivity.class, pick).setup().get();

        press(range.findViewById(R.id.tv_ok));
        assertEquals("请选择开始时间！", ShadowToast.getTextOfLatestToast());
        LocalDate to = LocalDate.now();
        LocalDate from = to.minusDays(3);
        // The start is picked as today and, below, the end as three days back, to reach the
        // reversed-range toast.
        pickDate(range, R.id.tv_starttime, to);
        press(range.findViewById(R.id.tv_ok));
        assertEquals("请选择结束时间！", ShadowToast.getTextOfLatestToast());
        pickDate(range, R.id.tv_endtime, from);
        press(range.findViewById(R.id.tv_ok));
        assertEquals("开始时间不能大于结束时间！", ShadowToast.getTextOfLatestToast());
        // Both dates are picked again in the right order.
        pickDate(range, R.id.tv_starttime, from);
        pickDate(range, R.id.tv_endtime, to);
        press(range.findViewById(R.id.tv_ok));
        assertTrue(range.isFinishing());
        // Hands the result to TaskActivity, which shows the range and reloads.
        shadowOf(task).receiveResult(pick, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());

        assertEquals(day(from) + " 至 " + day(to), text(root, R.id.tv_starttime_and_endtime));
        // Expected total: the product and member ledger money of staff 1002 over the four days,
        // both ends included.
        String sales = m(sum(1002, from, to, "product", "member"));
        assertTrue(Backend.waitFor(() -> sales.equals(text(root, R.id.tv_totalTaskNums)) && rowsOf(task) > 0));
        assertEquals("已完成:", text(root, R.id.tv_totalTaskTitle));
        // The range's service money appears in the tab bar's text.
        assertTrue(has(task.findViewById(R.id.tl_performance), m(sum(1002, from, to, "service"))));
        tab(task, R.id.tl_performance, 1);
        assertTrue(Backend.waitFor(() -> rowsOf(task) == 2));
    }

    // --- helpers

    private View openHome(String phone) {
        Backend.signIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs every task pending on the main looper before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started during setup, so started finds only those the test's own
        // presses start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home().getView();
    }

    /**
     * HomeFragment is found by the tag held in R.string.main_page.
     */
    private HomeFragment home() {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.main_page));
    }

    /**
     * Waits until the 未服务 list shows three rows, then returns it.
     */
    private static RecyclerView orders(View home) {
        RecyclerView list = home.findViewById(R.id.lv_order);
        assertTrue(Backend.waitFor(() -> names(list).size() == 3));
        return list;
    }

    /** The log screen of an arrived order opened from its 添加日志 button, its items and total loaded. */
    private AddLogActivity openAddLog(String customer, String total) {
        // Presses the status button of the named row and opens the AddLogActivity it starts; total
        // is compared as shown text, e.g. "396.00".
        press(row(orders(openHome("13800000001")), customer).findViewById(R.id.tv_sure_store));
        AddLogActivity log = open(AddLogActivity.class);
        assertTrue(Backend.waitFor(() -> text(log.getWindow().getDecorView(), R.id.tv_all_money).equals("共计消费：" + total)));
        return log;
    }

    /** In a picker: waits for count rows, taps type (unless -1), waits for then rows, taps item; hands the result back. */
    private void pick(Activity caller, Class<? extends Activity> type, int listId, int count, int typeRow, int then, int item) {
        // The picker was started by the caller's last press; started skips any other started
        // activities.
        Intent intent = started(type);
        Activity picker = Robolectric.buildActivity(type, intent).setup().get();
        ListView list = picker.findViewById(listId);
        assertTrue(Backend.waitFor(() -> list.getCount() == count));
        // typeRow -1 skips the type filter, and then is unused.
        if (typeRow >= 0) {
            click(picker.findViewById(R.id.lv_type), typeRow);
            assertTrue(Backend.waitFor(() -> list.getCount() == then));
        }
        click(list, item);
        giveBack(caller, intent, picker);
    }

    /** Opens the signing pad from the given pad, draws a stroke, confirms and hands the points back. */
    private void sign(Activity caller, View pad, String title) {
        // Pressing the pad starts DialogMemeberSignActivity with title as its "title" extra.
        press(pad);
        Intent intent = started(DialogMemeberSignActivity.class);
        assertEquals(title, intent.getStringExtra("title"));
        DialogMemeberSignActivity sign = Robolectric.buildActivity(DialogMemeberSignActivity.class, intent).setup().get();
        View board = sign.findViewById(R.id.dv_drawview);
        // One stroke: down at (10,10), move to (50,60), up at (90,80).
        int[][] stroke = {{MotionEvent.ACTION_DOWN, 10, 10}, {MotionEvent.ACTION_MOVE, 50, 60}, {MotionEvent.ACTION_UP, 90, 80}};
        for (int[] e : stroke) {
            // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState) with both times
            // zero.
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], e[1], e[2], 0));
        }
        press(sign.findViewById(R.id.btn_ok));
        giveBack(caller, intent, sign);
        View root = caller.getWindow().getDecorView();
        // Lays out the caller's window again at 1080 × 8000 px after the result, so views it
        // changed get sizes before the next checks.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
    }

    /**
     * Fails unless the picker is finishing, then delivers its result to caller and runs the
     * looper.
     */
    private static void giveBack(Activity caller, Intent request, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wheels in year, month, day order; tap finds 确定 only while it is shown.
     */
    private static void pickDate(Activity activity, int field, LocalDate date) {
        press(activity.findViewById(field));
        List<View> wheels = wheels(dialog());
        ((NumberPicker) wheels.get(0)).setValue(date.getYear());
        ((NumberPicker) wheels.get(1)).setValue(date.getMonthValue());
        ((NumberPicker) wheels.get(2)).setValue(date.getDayOfMonth());
        tap(dialog(), "确定");
    }

    /**
     * Builds the first started activity of type, as found by started.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /**
     * Drains the started-activity queue until an Intent's class matches type; non-matching Intents
     * are discarded and no later call can see them.
     */
    private static Intent started(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        // The queue ran empty without a match.
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** A tap, then the main looper runs (butterknife takes no second click before it has). */
    private static void press(View v) {
        // idle runs every task due now; tasks posted with a delay are still pending.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View root, String label) {
        // Only shown views count, so a hidden button with the same text is skipped; the first
        // match in tree order is pressed.
        List<View> found = all(root, x -> x instanceof TextView && label.equals(((TextView) x).getText().toString()) && x.isShown());
        assertFalse("no " + label, found.isEmpty());
        press(found.get(0));
    }

    /**
     * Selects the tab at position and runs the looper so the tab's listener can reload.
     */
    private static void tab(Activity activity, int id, int position) {
        ((TabLayout) activity.findViewById(id)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View list, int position) {
        ListView l = (ListView) list;
        // The row view is built fresh from the adapter, and position also serves as the item id.
        l.performItemClick(l.getAdapter().getView(position, null, l), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only setText: no key events or focus changes.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static void toast(String expected) {
        // The wait's result is ignored so that assertEquals below reports the toast actually seen.
        Backend.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Window of the most recent dialog, whichever screen opened it.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * The NumberPickers in layout order.
     */
    private static List<View> wheels(View root) {
        return all(root, v -> v instanceof NumberPicker);
    }

    private static View logRow(AddLogActivity log, int position) {
        ListView rows = log.findViewById(R.id.lv_add_list);
        // Built fresh by the adapter, so it shows the current data but is not the row attached on
        // screen.
        return rows.getAdapter().getView(position, null, rows);
    }

    private static int rowsOf(TaskActivity task) {
        List<View> lists = all(task.findViewById(R.id.fl_group2), v -> v instanceof ListView);
        // -1 when fl_group2 holds no ListView yet, so it never equals a row count such as 0.
        return lists.isEmpty() ? -1 : ((ListView) lists.get(0)).getCount();
    }

    private static List<String> names(RecyclerView list) {
        return texts(list, R.id.tv_name);
    }

    /** The texts of one view of each row shown, top to bottom. */
    private static List<String> texts(RecyclerView list, int id) {
        // Lays the list out 20000 px tall so rows up to that height become children, then reads id
        // in each child from top to bottom; rows without id are skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static View row(RecyclerView list, String name) {
        // Index among the rows that have a name.
        int i = names(list).indexOf(name);
        assertTrue("no row " + name, i >= 0);
        // Same order as names: the direct children of list that contain tv_name, so index i is the
        // row with that name.
        return all(list, v -> v.getParent() == list && v.findViewById(R.id.tv_name) != null).get(i);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Exact text match anywhere under root, ListView rows included.
     */
    private static boolean has(View root, String text) {
        return !all(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).isEmpty();
    }

    /** The views under root (the rows of a ListView included) that match. */
    private static List<View> all(View root, java.util.function.Predicate<View> p) {
        List<View> out = new ArrayList<>();
        if (p.test(root)) {
            out.add(root);
        }
        // Only ListView rows are expanded through the adapter; other AdapterViews are walked as
        // plain ViewGroups.
        if (root instanceof ListView) {
            ListView list = (ListView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                out.addAll(all(list.getAdapter().getView(i, null, list), p));
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), p));
            }
        }
        return out;
    }

    /** The ledger money of a staff member's rows of the given kinds in the period. */
    private double sum(int staff, LocalDate from, LocalDate to, String... kinds) {
        double s = 0;
        for (JSONObject t : store.where("ledger", "staff_id", staff)) {
            // The day is the first ten characters of create_time.
            LocalDate d = LocalDate.parse(t.getString("create_time").substring(0, 10));
            // A row counts when its useType is one of kinds and its day lies in from..to, both
            // ends included; from and to must not be null.
            s += List.of(kinds).contains(t.getString("useType")) && !d.isBefore(from) && !d.isAfter(to) ? t.getDoubleValue("money") : 0;
        }
        return s;
    }

    /**
     * Two decimals in the default locale, rounding half-up: 366 becomes "366.00".
     */
    private static String m(double v) {
        return String.format("%.2f", v);
    }

    /**
     * Zero-padded year-month-day, e.g. month 3 and day 5 end in -03-05, the text form the screens
     * use for a day.
     */
    private static String day(LocalDate d) {
        return String.format("%d-%02d-%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }
}
