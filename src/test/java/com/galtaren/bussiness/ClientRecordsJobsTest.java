/*
 * Robolectric tests of the client record screens: beauty tests and their history, the archive
 * sheet, consumption records, follow-ups and templates, and the birthday, level and lapsed lists.
 * Each test starts from a fresh store with the boss account signed in. Most screens are reached by
 * clicking through the client tab, a customer's profile or a tile. `next` opens whatever the click
 * started, and results are handed back with `receiveResult`. `shown` lays a screen out at a fixed
 * size and joins its visible texts, so many checks are substring tests on that string.
 */
package com.galtaren.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.adapter.FriendAdapter;
import com.galtaren.bussiness.ui.CustomerActivity;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.ui.fragment.client.ArchivesActivity;
import com.galtaren.bussiness.ui.fragment.client.BirthuserActivity;
import com.galtaren.bussiness.ui.fragment.client.ClientKindActivity;
import com.galtaren.bussiness.ui.fragment.client.CustomersActivity;
import com.galtaren.bussiness.ui.fragment.client.CustomersListActivity;
import com.galtaren.bussiness.ui.fragment.client.GetModeDetailsActivity;
import com.galtaren.bussiness.ui.fragment.client.SaveModeToActivity;
import com.galtaren.bussiness.ui.fragment.client.SelectCustomerActivity;
import com.galtaren.bussiness.ui.fragment.client.WarningFileActivity;
import com.galtaren.bussiness.ui.fragment.client.user.ConsumeActivity;
import com.galtaren.bussiness.ui.fragment.client.user.DialogMeiYunTestJieGuoActivity;
import com.galtaren.bussiness.ui.fragment.client.user.HairdressingTestActivity;
import com.galtaren.bussiness.ui.fragment.client.user.MeiRongTestContentActivity;
import com.galtaren.bussiness.ui.fragment.client.user.MeiRongTestHistoryRecordActivity;
import com.galtaren.bussiness.ui.fragment.client.user.MeiRongTestHomeActivity;
import com.galtaren.bussiness.ui.fragment.client.user.SelectTianShuActivity;
import com.galtaren.stub.server.Store;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Client tab's beauty tests, archive, consumption, follow-ups and member lists. */
@RunWith(RobolectricTestRunner.class)
public class ClientRecordsJobsTest {
    private Store store;

    @Before
    public void setUp() {
        store = Backend.fresh().store();
        // Signs in as the same boss account used in `ClientJobsTest`.
        Backend.signIn("13800000001");
    }

    // a beauty test: type, three questions, the result screen, saved
    @Test
    public void beautyTest() {
        MeiRongTestContentActivity q = startTest(0, "三道题了解您的皮肤类型");
        int[] answers = {0, 2, 1}; // A 1分, C 3分, B 2分
        for (int i = 0; i < answers.length; i++) {
            // An effectively final copy, so the wait lambda can read this round's screen.
            MeiRongTestContentActivity question = q;
            ListView options = question.findViewById(R.id.sl_listview);
            assertTrue(Backend.waitFor(() -> options.getAdapter() != null));
            assertEquals("第" + (i + 1) + "题", text(question, R.id.tv_ti_number));
            // The option's view comes fresh from the adapter, and its `fl_content` child is
            // clicked to choose that answer.
            options.getAdapter().getView(answers[i], null, options).findViewById(R.id.fl_content).performClick();
            question.findViewById(R.id.btn_next_ti).performClick();
            assertTrue(Backend.waitFor(() -> question.isFinishing()));
            // After the last question, no further question screen is opened; the result screen
            // comes next instead.
            if (i < answers.length - 1) {
                q = next(null, MeiRongTestContentActivity.class);
            }
        }
        DialogMeiYunTestJieGuoActivity result = next(null, DialogMeiYunTestJieGuoActivity.class);
        // The score is the sum of the chosen answers: 1 + 3 + 2 = 6.0.
        assertEquals("6.0", text(result, R.id.tv_score));
        assertEquals("肤质测试测试结果", text(result, R.id.tv_titles));
        assertEquals("中性肌肤", text(result, R.id.tv_jieguo));
        assertEquals("皮肤状态良好，注意日常清洁与防晒。", text(result, R.id.tv_jianyi));
        result.findViewById(R.id.btn_ok).performClick();
        assertTrue(Backend.waitFor(result::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // get(1) is the second beautyTest row of customer 5001. The history test finds one 肤质测试
        // record already there.
        JSONObject saved = store.where("beautyTest", "customer_id", 5001).get(1);
        // The answer letters are stored comma-joined in the order they were answered.
        assertEquals("A,C,B", saved.getString("choice"));
        assertEquals(6.0, saved.getDoubleValue("score"), 0.001);
    }

    // the question screen asks for an answer before going on
    @Test
    public void beautyQuestionNeedsAnAnswer() {
        MeiRongTestContentActivity q = startTest(1, "两道题了解您的体质");
        assertTrue(Backend.waitFor(() -> "平时是否容易疲劳？".equals(text(q, R.id.tv_title))));
        q.findViewById(R.id.btn_next_ti).performClick();
        idle();
        assertEquals("请选择一项", ShadowToast.getTextOfLatestToast());
        assertFalse(q.isFinishing());
        // With no answer chosen, no next screen is started.
        assertNull(started());
    }

    // a customer's beauty test history
    @Test
    public void beautyTestHistory() {
        HairdressingTestActivity types = next(customer("张小美").findViewById(R.id.utils_test), HairdressingTestActivity.class);
        // The action bar text on the test type screen opens the history.
        MeiRongTestHistoryRecordActivity history = next(action(types), MeiRongTestHistoryRecordActivity.class);
        assertTrue(Backend.waitFor(() -> shown(history).contains("测试结果：中性肌肤")));
        assertTrue(shown(history).contains("肤质测试|5分|"));
        // the history comes whole: load-more adds nothing
        int rows = history.<RecyclerView>findViewById(R.id.lv_search_product).getAdapter().getItemCount();
        history.onLoadMore();
        assertTrue(Backend.waitFor(() -> shown(history).contains("没有更多了")));
        assertEquals(rows, history.<RecyclerView>findViewById(R.id.lv_search_product).getAdapter().getItemCount());
    }

    // the archive sheet and its two tabs
    @Test
    public void archiveSheet() {
        ArchivesActivity sheet = next(customer("张小美").findViewById(R.id.utils_record), ArchivesActivity.class);
        TabLayout tabs = sheet.findViewById(R.id.tabOrder);
        assertEquals("美容养生", tabs.getTabAt(0).getText());
        // The first tab shows its own fields and hides the second tab's. Switching back and forth
        // restores each set.
        assertTrue(visible(sheet, R.id.mtv_12_xiangmucishu) && visible(sheet, R.id.mtv_18_jianyifangan));
        assertFalse(visible(sheet, R.id.ll_top) || visible(sheet, R.id.mtv_5_jianzhongcishu) || visible(sheet, R.id.ll_bottom1));
        tabs.getTabAt(1).select();
        assertTrue(visible(sheet, R.id.ll_top) && visible(sheet, R.id.mtv_5_jianzhongcishu) && visible(sheet, R.id.ll_bottom1));
        assertFalse(visible(sheet, R.id.mtv_12_xiangmucishu));
        tabs.getTabAt(0).select();
        assertTrue(visible(sheet, R.id.mtv_12_xiangmucishu) && !visible(sheet, R.id.ll_top));
    }

    // consumption records, all and the last 3 days; closing the chooser keeps the list
    @Test
    public void consumptionRecords() {
        ConsumeActivity consume = next(customer("张小美").findViewById(R.id.utils_consume), ConsumeActivity.class);
        assertTrue(Backend.waitFor(() -> shown(consume).contains("余额充值")));
        // The create time is read from ledger row 2, so the expected text does not depend on when
        // the data was made.
        assertTrue(shown(consume).contains("美白嫩肤|" + store.row("ledger", 2).getString("create_time") + "|¥298.00|"));
        assertTrue(shown(consume).contains("补水保湿卡10次卡"));
        // Pressing `baomi` closes the chooser with no result intent, and the filter stays at "全部".
        Intent pick = pickFor(consume, R.id.baomi);
        assertNull(pick);
        assertEquals("全部", text(consume, R.id.tv_consume_time));
        // Choosing the last 3 days drops the 余额充值 and card purchase rows, and keeps the service
        // and product rows.
        pickFor(consume, R.id.btn_three);
        assertEquals("近3天", text(consume, R.id.tv_consume_time));
        assertTrue(Backend.waitFor(() -> !shown(consume).contains("余额充值")));
        String rows = shown(consume);
        assertTrue(rows.contains("深层清洁") && rows.contains("美白嫩肤") && rows.contains("玻尿酸精华液"));
        assertFalse(rows.contains("补水保湿卡10次卡"));
    }

    // send a follow-up from the follow-up list: pick a customer and a template, edit, send
    @Test
    public void sendFollowUp() {
        CustomersListActivity records = next(tile(R.id.tv_customers), CustomersListActivity.class);
        store.row("customer", 5007).put("nickname", ""); // a member without a nickname is listed too
        CustomersActivity send = next(records.getSupportActionBar().getCustomView().findViewById(R.id.action_image), CustomersActivity.class);
        send.findViewById(R.id.ll_select_customer).performClick();
        // The customer picker is started for a result, and its request is taken so the answer can
        // be delivered to it.
        ShadowActivity.IntentForResult forPick = shadowOf(send).getNextStartedActivityForResult();
        SelectCustomerActivity select = Robolectric.buildActivity(SelectCustomerActivity.class, forPick.intent).setup().get();
        ListView users = select.findViewById(R.id.lv_user);
        assertTrue(Backend.waitFor(() -> users.getAdapter().getCount() == 7));
        // The click passes no view, only the position of 李静 in the adapter.
        users.performItemClick(null, position(users, "李静"), 0);
        shadowOf(send).receiveResult(forPick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("李静", text(send, R.id.tv_name));
        ListView types = send.findViewById(R.id.slistview);
        assertTrue(Backend.waitFor(() -> types.getAdapter().getCount() == 2));
        // The first template type opens the template list for that type.
        types.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult forMode = shadowOf(send).getNextStartedActivityForResult();
        GetModeDetailsActivity modes = Robolectric.buildActivity(GetModeDetailsActivity.class, forMode.intent).setup().get();
        ListView notes = modes.findViewById(R.id.listView);
        assertTrue(Backend.waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getCount() == 2));
        // Choosing the note at position 1 fills the text box with it.
        notes.performItemClick(null, 1, 1);
        shadowOf(send).receiveResult(forMode.intent, shadowOf(modes).getResultCode(), shadowOf(modes).getResultIntent());
        EditText note = send.findViewById(R.id.et_text);
        assertEquals("护理后24小时内请勿化浓妆。", note.getText().toString());
        // Appended text is sent together with the template text as one note.
        note.append("明天见。");
        send.findViewById(R.id.btn_send).performClick();
        assertTrue(Backend.waitFor(send::isFinishing));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = store.first("revisitRecord", "note", "护理后24小时内请勿化浓妆。明天见。");
        assertEquals(5002, saved.getIntValue("customer_id"));
        // The record carries staff_id 1001 of the signed-in boss.
        assertEquals(1001, saved.getIntValue("staff_id"));
        CustomersListActivity again = Robolectric.buildActivity(CustomersListActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> shown(again).contains("护理后24小时内请勿化浓妆。明天见。")));
        // The new record is listed before older ones, so 李静 appears ahead of 张小美.
        assertTrue(shown(again).indexOf("李静") < shown(again).indexOf("张小美"));
    }

    // from the customer's profile the customer is set; empty text and no customer are refused
    @Test
    public void followUpNeedsCustomerAndText() {
        // Opened from the profile, the send screen has its customer already set.
        CustomersActivity send = next(customer("张小美").findViewById(R.id.tv_return), CustomersActivity.class);
        assertEquals("张小美", text(send, R.id.tv_name));
        send.findViewById(R.id.btn_send).performClick();
        // With a customer but no text, the send is refused.
        idle();
        assertEquals("未选择访问客服或访问内容为空!", ShadowToast.getTextOfLatestToast());
        // Opened directly, this screen has no customer, so even with text the send is refused with
        // the same toast.
        CustomersActivity blank = Robolectric.buildActivity(CustomersActivity.class).setup().get();
        ((EditText) blank.findViewById(R.id.et_text)).setText("您好");
        blank.findViewById(R.id.btn_send).performClick();
        idle();
        assertEquals("未选择访问客服或访问内容为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing() || blank.isFinishing());
        // Neither refused send adds a record, so the table still holds 3 rows.
        assertEquals(3, store.table("revisitRecord").size());
    }

    // templates: save one under a type, see it listed, delete it; an empty text is refused
    @Test
    public void followUpTemplates() {
        CustomersActivity send = next(customer("张小美").findViewById(R.id.tv_return), CustomersActivity.class);
        ListView types = send.findViewById(R.id.slistview);
        assertTrue(Backend.waitFor(() -> types.getAdapter().getCount() == 2));
        send.findViewById(R.id.tv_save_moban).performClick();
        // Saving an empty template is refused without opening the type chooser.
        assertEquals("模板内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        ((EditText) send.findViewById(R.id.et_text)).setText("  生日快乐！  ");
        SaveModeToActivity saveTo = next(send.findViewById(R.id.tv_save_moban), SaveModeToActivity.class);
        ((ListView) saveTo.findViewById(R.id.slistview)).performItemClick(null, 1, 1);
        assertTrue(Backend.waitFor(saveTo::isFinishing));
        assertEquals("模板信息保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = store.first("revisitTemplate", "note", "生日快乐！");
        assertEquals(2, saved.getIntValue("type_id"));

        types.performItemClick(null, 1, 1);
        GetModeDetailsActivity modes = Robolectric.buildActivity(GetModeDetailsActivity.class,
                shadowOf(send).getNextStartedActivityForResult().intent).setup().get();
        ListView notes = modes.findViewById(R.id.listView);
        assertTrue(Backend.waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getCount() == 2));
        assertTrue(shown(modes).contains("生日快乐！"));
        ViewGroup row = (ViewGroup) notes.getAdapter().getView(1, null, notes);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick(); // the swiped row's delete button
        assertTrue(Backend.waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()) && notes.getAdapter().getCount() == 1));
        assertNull(store.first("revisitTemplate", "note", "生日快乐！"));
        assertFalse(shown(modes).contains("生日快乐！"));
    }

    // follow-up history, newest first, only the signed-in staff member's
    @Test
    public void followUpHistory() {
        CustomersListActivity records = next(tile(R.id.tv_customers), CustomersListActivity.class);
        assertTrue(Backend.waitFor(() -> shown(records).contains("王芳")));
        String rows = shown(records);
        // Records are newest first, and only the signed-in staff member's are listed, so 李静 does
        // not appear.
        assertTrue(rows.indexOf("护理效果很满意，约了下周再来。") < rows.indexOf("已提醒顾客按时护理。"));
        assertTrue(rows.contains("回访人：王丽"));
        assertFalse(rows.contains("李静"));
        // closed, the screen takes no more refresh events
        ActivityController<CustomersListActivity> closed = Robolectric.buildActivity(CustomersListActivity.class).setup();
        closed.destroy();
        // Once destroyed, the screen must be unregistered from the default `EventBus`.
        assertFalse(EventBus.getDefault().isRegistered(closed.get()));
    }

    // birthdays today / this week / this month, and calling a member
    @Test
    public void memberBirthdays() {
        View tile = tile(R.id.tv_birthuser);
        BirthuserActivity birthdays;
        synchronized (store) { // the server waits: a tab is switched before the reply arrives
            birthdays = next(tile, BirthuserActivity.class);
            ((TabLayout) birthdays.findViewById(R.id.tab_birth)).getTabAt(2).select();
        }
        TabLayout tabs = birthdays.findViewById(R.id.tab_birth);
        tabs.getTabAt(0).select();
        assertTrue(Backend.waitFor(() -> shown(birthdays).contains("张小美")));
        assertFalse(shown(birthdays).contains("王芳"));
        tabs.getTabAt(1).select();
        assertTrue(shown(birthdays).contains("张小美"));
        tabs.getTabAt(2).select();
        assertTrue(shown(birthdays).contains("张小美"));
        assertFalse(shown(birthdays).contains("孙丽"));
        tabs.getTabAt(0).select();
        // Lays the screen out again on the today tab, so `iv_call` belongs to its row.
        shown(birthdays);
        View call = birthdays.findViewById(R.id.iv_call);
        call.performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button starts a dial intent with the member's phone, not a direct call.
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    // customers by level
    @Test
    public void customersByLevel() {
        ClientKindActivity kinds = next(tile(R.id.tv_customer_profile), ClientKindActivity.class);
        TabLayout tabs = kinds.findViewById(R.id.tab_kind);
        // Tabs are made from the levels in the reply, here three, from 1级 to 3级.
        assertTrue(Backend.waitFor(() -> tabs.getTabCount() == 3));
        assertEquals("1级", tabs.getTabAt(0).getText());
        assertEquals("3级", tabs.getTabAt(2).getText());
        String one = shown(kinds);
        assertTrue(one.contains("李静") && one.contains("周琳") && !one.contains("张小美"));
        tabs.getTabAt(1).select();
        assertTrue(shown(kinds).contains("张小美") && shown(kinds).contains("赵雪") && !shown(kinds).contains("李静"));
        tabs.getTabAt(2).select();
        assertTrue(shown(kinds).contains("陈晓燕") && !shown(kinds).contains("赵雪"));
        // after a pull-to-refresh the tabs show the new reply: 赵雪 moved up to 3级
        store.row("customer", 5006).put("lv", 3);
        // A pull-to-refresh reloads the levels from the store, which has just been changed.
        kinds.onRefresh();
        assertTrue(Backend.waitFor(() -> shown(kinds).contains("赵雪")));
        tabs.getTabAt(1).select();
        // After the refresh, 赵雪 is no longer listed under 2级.
        assertFalse(shown(kinds).contains("赵雪"));
    }

    // lapsed customers by 1 / 2 / 3 months
    @Test
    public void lapsedCustomers() {
        WarningFileActivity warning = next(tile(R.id.tv_warning_file), WarningFileActivity.class);
        TabLayout tabs = warning.findViewById(R.id.tab_warning);
        // Each tab lists only the customers lapsed for that span, so none of them is shared with
        // the other tabs.
        assertTrue(Backend.waitFor(() -> shown(warning).contains("陈晓燕")));
        assertFalse(shown(warning).contains("刘婷") || shown(warning).contains("张小美"));
        tabs.getTabAt(1).select();
        assertTrue(shown(warning).contains("刘婷") && !shown(warning).contains("陈晓燕"));
        tabs.getTabAt(2).select();
        assertTrue(shown(warning).contains("赵雪") && !shown(warning).contains("刘婷"));
    }

    // helpers

    /** 美容测试 of 张小美: the type at this row, its intro, 开始: the first question. */
    private MeiRongTestContentActivity startTest(int type, String note) {
        // The type list must hold both test types before one is tapped by position. Its intro note
        // is checked before the first question opens.
        ListView types = next(customer("张小美").findViewById(R.id.utils_test), HairdressingTestActivity.class).findViewById(R.id.lv_list);
        assertTrue(Backend.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2));
        types.performItemClick(null, type, type);
        MeiRongTestHomeActivity home = next(null, MeiRongTestHomeActivity.class);
        assertEquals(note, text(home, R.id.tv_note));
        return next(home.findViewById(R.id.btn_start_test), MeiRongTestContentActivity.class);
    }

    /** The Client tab of MainActivity with its customer list loaded. */
    private MainActivity clientTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_client).performClick();
        ListView users = main.findViewById(R.id.lv_user);
        // Returns once the customer list has any rows. Started intents are cleared, so later
        // `started` calls see only new ones.
        assertTrue(Backend.waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() > 0));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    private View tile(int id) {
        return clientTab().findViewById(id);
    }

    /** The customer's profile, opened from the Client tab's list. */
    private CustomerActivity customer(String name) {
        ListView users = clientTab().findViewById(R.id.lv_user);
        // Clicks the row with no view, at the position of the name in the adapter.
        users.performItemClick(null, position(users, name), 0);
        CustomerActivity c = next(null, CustomerActivity.class);
        assertTrue(Backend.waitFor(() -> name.equals(text(c, R.id.tv_user_name))));
        return c;
    }

    /**
     * Matches on the adapter item's nickname, not on shown text. It throws `AssertionError` when
     * the name is missing, rather than returning -1.
     */
    private static int position(ListView list, String name) {
        FriendAdapter adapter = (FriendAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getItem(i).getNickname())) {
                return i;
            }
        }
        throw new AssertionError(name + " not in the list");
    }

    /** Clicks the view (when given) and opens the screen it starts, as a device would. */
    private static <T extends Activity> T next(View click, Class<T> type) {
        // With no view to click, this opens the screen that an earlier click or item click already
        // queued.
        if (click != null) {
            click.performClick();
        }
        // The peek leaves the intent queued; `started` then takes it.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent started() {
        // The looper is drained first, so clicks that post their start still count. Returns null
        // when nothing was started.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the day chooser from ConsumeActivity's 筛选, taps a button and hands its result back. */
    private static Intent pickFor(ConsumeActivity consume, int button) {
        // The chooser must finish on the button tap. Its result intent is both delivered and
        // returned, so a caller can see that some buttons return none.
        action(consume).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(consume).getNextStartedActivityForResult();
        assertEquals(SelectTianShuActivity.class.getName(), forResult.intent.getComponent().getClassName());
        SelectTianShuActivity chooser = Robolectric.buildActivity(SelectTianShuActivity.class, forResult.intent).setup().get();
        chooser.findViewById(button).performClick();
        assertTrue(chooser.isFinishing());
        Intent data = shadowOf(chooser).getResultIntent();
        shadowOf(consume).receiveResult(forResult.intent, shadowOf(chooser).getResultCode(), data);
        idle();
        return data;
    }

    private static View action(AppCompatActivity a) {
        // Returns the action view unclicked; callers click it or pass it to `next`.
        return a.getSupportActionBar().getCustomView().findViewById(R.id.action);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The texts the screen shows, in order, each followed by "|" (lays the screen out first). */
    private static String shown(Activity a) {
        // Measured and laid out at an exact 1080×6000, so list rows are created before the texts
        // are collected.
        idle();
        View root = a.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    /**
     * Depth-first: invisible subtrees are skipped, and empty texts add nothing.
     */
    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
