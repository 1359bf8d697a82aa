/*
 * Robolectric tests that drive the client screens against the store taken from `Backend.fresh()`,
 * and check toasts, view texts and store rows. Each test signs in and builds the first activity,
 * then clicks views and drains the main looper. Each screen a click starts is built from the
 * intent it queued, and picker results are passed back by hand with `receiveResult`. Asynchronous
 * loads are checked by asserting on `Backend.waitFor` with a condition, so a test fails rather
 * than passing when the data never arrives. The helpers keep the started-activity queue empty
 * between steps, so that `started` sees only the intent just queued.
 */
package com.galtaren.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.database.SearchHistoryModel;
import com.galtaren.bussiness.ui.CustomerActivity;
import com.galtaren.bussiness.ui.ExchargeActivity;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.ui.ModifyMemberActivity;
import com.galtaren.bussiness.ui.fragment.client.AddCustomersActivity;
import com.galtaren.bussiness.ui.fragment.client.SelectsSexActivity;
import com.galtaren.bussiness.ui.fragment.client.XiaoFeiActivity;
import com.galtaren.bussiness.ui.fragment.client.search.SearchActivity;
import com.galtaren.bussiness.ui.fragment.client.search.SearchResultActivity;
import com.galtaren.bussiness.ui.fragment.client.user.ClubCardActivity;
import com.galtaren.bussiness.ui.fragment.client.user.ProductActivity;
import com.galtaren.bussiness.ui.fragment.client.user.ProductAddActivity;
import com.galtaren.bussiness.ui.fragment.client.user.RechargeMemberCardActivity;
import com.galtaren.bussiness.ui.fragment.client.user.SearchProductActivity;
import com.galtaren.bussiness.ui.home.AddProductActivity;
import com.galtaren.bussiness.ui.home.AddProjectActivity;
import com.galtaren.bussiness.ui.home.AddServicePersonActivity;
import com.galtaren.stub.server.Store;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Client tab's customers, search, profile, top-up, member cards and sales. */
@RunWith(RobolectricTestRunner.class)
public class ClientJobsTest {
    /**
     * The boss account may top up balances. `staffMayNotTopUp` shows the `STAFF` account being
     * refused the same button.
     */
    private static final String BOSS = "13800000001";
    private static final String STAFF = "13800000002";
    private Store store;

    @Before
    public void setUp() {
        // The store is taken again before every test, so tests can seed rows before a screen loads
        // and read back the rows the screens wrote.
        store = Backend.fresh().store();
    }

    // browse customers: an alphabetical list with section letters; REFRESH_CLIENT reloads it
    @Test
    public void browseCustomers() {
        Backend.signIn(BOSS);
        AdapterView<?> list = clientTab();
        // A section letter shows only on the first row of its section. For example, 李静 carries "L"
        // and 刘婷 follows with no letter, so this string reads "L李静 刘婷".
        assertEquals("C陈晓燕 L李静 刘婷 W王芳 Z张小美 赵雪 周琳", rows(list));

        // Adding 安然 takes the list from 7 rows to 8, which is the count the wait below checks for.
        store.table("customer").add(JSONObject.parseObject("{\"id\":5100,\"shop_id\":1,\"nickname\":\"安然\",\"username\":\"安然\","
                + "\"phone\":\"13900000100\",\"sex\":0,\"birth\":\"\",\"head_img\":\"\",\"lv\":1,\"totalScore\":0,\"vip_time\":\"2024-01-01 10:00:00\",\"money\":0}"));
        store.row("customer", 5007).put("nickname", ""); // a member without a nickname is listed under "#"
        // The list is reloaded only through this broadcast. The count check then waits for 7 + 1 =
        // 8 rows.
        list.getContext().sendBroadcast(new Intent("REFRESH_CLIENT"));
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 8));
        // 5007's row now has an empty nickname, so it sorts first as "#" with no name text. The
        // new "A安然" row follows it.
        assertTrue(rows(list).startsWith("# A安然 C陈晓燕 L李静"));
    }

    // search customers: the keyword goes to the history, a history entry searches again, 清除 empties it
    @Test
    public void searchCustomersWithHistory() {
        Backend.signIn(BOSS);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.edt_search);
        // Enter on an empty box must start no search screen and record no history.
        enter(box);
        assertNull(shadowOf(app()).getNextStartedActivity());

        box.setText("李");
        enter(box);
        // The keyword travels to the result screen as a string extra under the empty key.
        assertEquals("李", started(SearchResultActivity.class).getStringExtra(""));
        // Searching the same keyword a second time starts another result screen but still leaves a
        // single history entry.
        enter(box);
        started(SearchResultActivity.class);
        assertEquals(Arrays.asList("李"), history());
        AdapterView<?> entries = search.findViewById(R.id.lv_search_history);
        assertEquals(1, entries.getAdapter().getCount());

        // A second search screen shows the history read back from the database, not the first
        // screen's in-memory list.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AdapterView<?> shown = again.findViewById(R.id.lv_search_history);
        tapRow(shown, "李");
        SearchResultActivity result = open(SearchResultActivity.class);
        AdapterView<?> found = result.findViewById(R.id.lv_user);
        assertTrue(Backend.waitFor(() -> found.getAdapter().getCount() == 1));
        assertEquals("L李静", rows(found));
        tapRow(found, "李静");
        // Tapping a found row passes the customer as a serialized `Contant` under "data"; 李静 is id
        // 5002.
        assertEquals(5002, ((Contant) started(CustomerActivity.class).getSerializableExtra("data")).getId());

        // Clearing on the second screen must empty both its visible list and the database table.
        click(again.findViewById(R.id.tv_clear));
        assertEquals(0, shown.getAdapter().getCount());
        assertTrue(history().isEmpty());
    }

    // a customer's profile, opened from the customer list
    @Test
    public void customerProfile() {
        Backend.signIn(BOSS);
        AdapterView<?> list = clientTab();
        tapRow(list, "张小美");
        CustomerActivity customer = open(CustomerActivity.class);
        // The profile fills in asynchronously, so the other fields are read only after the name
        // has arrived.
        assertTrue(Backend.waitFor(() -> "张小美".equals(text(customer, R.id.tv_user_name))));
        assertEquals("13900000001", text(customer, R.id.tv_phone));
        assertEquals("1000.00", text(customer, R.id.tv_yuE));
        assertEquals("2级", text(customer, R.id.tv_member_level));
        assertEquals("320", text(customer, R.id.tv_all_score));
        // Only the time of day is fixed in the data, so the date part is matched by pattern.
        assertTrue(text(customer, R.id.tv_enter_time).matches("加入时间:\\d{4}-\\d{2}-\\d{2} 10:00:00"));
    }

    // edit a customer's profile with a new avatar
    @Test
    public void editProfileWithNewAvatar() throws Exception {
        Backend.signIn(BOSS);
        CustomerActivity customer = customer(5001, "张小美");
        click(customer.findViewById(R.id.ll_user));
        ModifyMemberActivity modify = open(ModifyMemberActivity.class);
        EditText name = modify.findViewById(R.id.edt_username);
        assertTrue(Backend.waitFor(() -> "张小美".equals(name.getText().toString())));
        assertEquals("教师", text(modify, R.id.edt_speciality));

        click(modify.findViewById(R.id.iv_head));
        // After the avatar tap, `Backend.pickPhotos` supplies the photo for the "head" pick.
        Backend.pickPhotos(modify, "head");
        name.setText("张美美");
        ((EditText) modify.findViewById(R.id.edt_speciality)).setText("医生");
        // The private `imagePath` field is read by reflection. Saving waits until it holds an
        // uploaded "up_" name.
        assertTrue(Backend.waitFor(() -> String.valueOf(field(modify, "imagePath")).startsWith("up_")));
        action(modify);
        assertTrue(Backend.waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject row = store.row("customer", 5001);
        assertEquals("张美美", row.getString("nickname"));
        assertEquals("医生", row.getString("occupation"));
        assertTrue(row.getString("head_img").startsWith("up_"));
        // The uploaded file is kept under "/image/" with the same name that was stored in
        // head_img.
        assertNotNull(store.file("/image/" + row.getString("head_img")));

        // An empty nickname is refused, and the earlier save "张美美" stays in the row.
        name.setText("");
        action(modify);
        assertTrue(Backend.waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("张美美", store.row("customer", 5001).getString("nickname"));
    }

    // no avatar yet — the save is refused before any request
    @Test
    public void profileWithoutAvatarIsNotSaved() {
        Backend.signIn(BOSS);
        CustomerActivity customer = customer(5007, "周琳");
        click(customer.findViewById(R.id.ll_user));
        ModifyMemberActivity modify = open(ModifyMemberActivity.class);
        EditText name = modify.findViewById(R.id.edt_username);
        assertTrue(Backend.waitFor(() -> "周琳".equals(name.getText().toString())));
        name.setText("周小琳");
        action(modify);
        assertEquals("上传头像不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals("周琳", store.row("customer", 5007).getString("nickname"));
    }

    // add a customer; the client list shows the new one
    @Test
    public void addCustomer() {
        Backend.signIn(BOSS);
        AdapterView<?> list = clientTab();
        // The add button is not inside the list, so it is looked up from the list's root view.
        click(((View) list.getParent()).getRootView().findViewById(R.id.iv_add_member));
        AddCustomersActivity add = open(AddCustomersActivity.class);
        assertTrue(Backend.waitFor(() -> "门店进店".equals(text(add, R.id.tv_customer_source))));

        // Validation runs in order: phone, then nickname, then a duplicate phone. 13900000001
        // already belongs to 张小美, so the third save is refused by the server.
        action(add);
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_customer_phone)).setText("13900000001");
        action(add);
        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_customer_nickname)).setText("安然");
        action(add);
        assertTrue(Backend.waitFor(() -> "该手机号已存在".equals(ShadowToast.getTextOfLatestToast())));

        click(add.findViewById(R.id.tv_customer_sex));
        // The sex picker is built from the queued intent. Its result is handed back by hand,
        // because the test runs no real activity stack.
        Intent sexIntent = shadowOf(app()).getNextStartedActivity();
        SelectsSexActivity sex = Robolectric.buildActivity(SelectsSexActivity.class, sexIntent).setup().get();
        click(sex.findViewById(R.id.woman));
        shadowOf(add).receiveResult(sexIntent, shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
        assertEquals("女", text(add, R.id.tv_customer_sex));
        ((EditText) add.findViewById(R.id.edt_customer_phone)).setText("13900000100");
        action(add);
        assertTrue(Backend.waitFor(add::isFinishing));
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        JSONObject row = store.first("customer", "phone", "13900000100");
        assertEquals("安然", row.getString("nickname"));
        // Choosing 女 is stored as sex 0.
        assertEquals(0, row.getIntValue("sex"));
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 8));
        assertTrue(rows(list).startsWith("A安然 C陈晓燕"));
    }

    // top up a customer's balance (boss)
    @Test
    public void topUpBalance() {
        Backend.signIn(BOSS);
        CustomerActivity customer = customer(5001, "张小美");
        click(customer.findViewById(R.id.utils_excharge));
        ExchargeActivity excharge = open(ExchargeActivity.class);
        EditText amount = excharge.findViewById(R.id.et_excharge);
        // An empty amount and an amount of 0 are each refused with their own toast, before the
        // confirm dialog is shown.
        click(excharge.findViewById(R.id.btn_excharge));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        click(excharge.findViewById(R.id.btn_excharge));
        assertEquals("充值金额不能小于0", ShadowToast.getTextOfLatestToast());
        amount.setText("88.8");
        click(excharge.findViewById(R.id.btn_excharge));
        // A valid amount first asks for confirmation, and the request is sent only after the
        // dialog's right button.
        confirm();
        assertTrue(Backend.waitFor(excharge::isFinishing));
        assertEquals("充值成功！", ShadowToast.getTextOfLatestToast());
        // The balance was 1000.00, as the profile test shows, so 1000 + 88.8 = 1088.8.
        assertEquals(1088.8, store.row("customer", 5001).getDoubleValue("money"), 0.001);
        CustomerActivity reloaded = customer(5001, "张小美");
        // A freshly opened profile shows the stored balance with two decimals: 1088.8 becomes
        // "1088.80".
        assertEquals("1088.80", text(reloaded, R.id.tv_yuE));
    }

    // staff may not top up
    @Test
    public void staffMayNotTopUp() {
        Backend.signIn(STAFF);
        CustomerActivity customer = customer(5001, "张小美");
        click(customer.findViewById(R.id.utils_excharge));
        assertEquals("该功能只限店长使用", ShadowToast.getTextOfLatestToast());
        // A refused top-up starts no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    // a customer's member cards and a card recharge
    @Test
    public void memberCardRecharge() {
        Backend.signIn(BOSS);
        CustomerActivity customer = customer(5001, "张小美");
        click(customer.findViewById(R.id.utils_club_card));
        ClubCardActivity cards = open(ClubCardActivity.class);
        assertTrue(Backend.waitFor(() -> find(cards, "肩颈按摩卡") != null));
        assertNotNull(find(cards, "余额:8次"));
        // The recharge button is looked up inside the row that shows "补水保湿卡". The button that
        // shares its row is the one clicked.
        click(inRow(find(cards, "补水保湿卡"), R.id.btn_recharge));
        RechargeMemberCardActivity recharge = open(RechargeMemberCardActivity.class);
        AdapterView<?> options = recharge.findViewById(R.id.lv_list);
        assertTrue(Backend.waitFor(() -> options.getAdapter().getCount() == 2));
        // Before any option is tapped, the screen shows ¥1680.00. Tapping "20次卡" changes it to
        // ¥2980.00.
        assertEquals("¥1680.00", text(recharge, R.id.tv_jinger));
        assertEquals("张小美", text(recharge, R.id.tv_name));
        // A width above 0 shows that the name view has been laid out, not only filled.
        assertTrue(recharge.findViewById(R.id.tv_name).getWidth() > 0);
        tapRow(options, "20次卡");
        assertEquals("¥2980.00", text(recharge, R.id.tv_jinger));
        click(recharge.findViewById(R.id.btn_ok));
        confirm();
        assertTrue(Backend.waitFor(recharge::isFinishing));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // After confirming, the stored frequency of memberCard 1 is 28.
        assertEquals(28, store.row("memberCard", 1).getIntValue("frequency"));
    }

    // the products a customer bought
    @Test
    public void productsBought() {
        Backend.signIn(BOSS);
        CustomerActivity customer = customer(5001, "张小美");
        click(customer.findViewById(R.id.utils_product_items));
        ProductActivity products = open(ProductActivity.class);
        assertTrue(Backend.waitFor(() -> find(products, "玻尿酸精华液") != null));
        assertNotNull(find(products, "¥280.00"));
    }

    // sell stock products to a customer: search, pick, quantity, confirm
    @Test
    public void sellStockProduct() {
        Backend.signIn(BOSS);
        CustomerActivity customer = customer(5002, "李静");
        click(customer.findViewById(R.id.utils_product_items));
        ProductActivity products = open(ProductActivity.class);
        action(products);
        ProductAddActivity add = open(ProductAddActivity.class);
        // Confirming with no product chosen is refused.
        click(add.findViewById(R.id.btn_ok));
        assertEquals("请选择要添加的产品!", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.tv_search_product));
        Intent searchIntent = shadowOf(app()).getNextStartedActivity();
        SearchProductActivity search = Robolectric.buildActivity(SearchProductActivity.class, searchIntent).setup().get();
        assertTrue(Backend.waitFor(() -> find(search, "洁面乳") != null));
        // load-more asks for page 2: no product comes twice
        RecyclerView goods = search.findViewById(R.id.recycler_club_card);
        // Asking for page 2 must leave the count as it was, which shows that the search screen
        // does not repeat products it already shows.
        int shown = goods.getAdapter().getItemCount();
        Backend.awaitChange(goods, search::onLoadMore);
        assertEquals(shown, goods.getAdapter().getItemCount());
        // An empty search text is refused.
        action(search);
        assertEquals("搜索内容不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search_product)).setText("精华");
        action(search);
        assertTrue(Backend.waitFor(() -> find(search, "洁面乳") == null && find(search, "玻尿酸精华液") != null));
        // Tapping a product row finishes the search screen with the product as its result.
        click(findId(search.getWindow().getDecorView(), R.id.rl_goods));
        assertTrue(search.isFinishing());
        shadowOf(add).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("¥280.00", text(add, R.id.tv_jinger));
        // The 100 ms of looper time let the list rows lay out, so their counter buttons can be
        // found.
        layout();
        click(findId(add.findViewById(R.id.lv_list), R.id.tv_counter_plus));
        // One tap on plus makes the quantity 2, and 2 × 280.00 = 560.00.
        assertEquals("¥560.00", text(add, R.id.tv_jinger));

        click(add.findViewById(R.id.btn_ok));
        assertTrue(Backend.waitFor(add::isFinishing));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The sale lowers product 1's inventory to 18. It also writes a ledger row for 5002 with
        // count 2 and staff_id 1001 under the boss sign-in.
        assertEquals(18, store.row("product", 1).getIntValue("inventory"));
        assertTrue(store.where("ledger", "customer_id", 5002).stream()
                .anyMatch(t -> "玻尿酸精华液".equals(t.getString("name")) && t.getIntValue("count") == 2 && t.getIntValue("staff_id") == 1001));
    }

    // a consumption order: project, person and product through the pickers, time, save
    @Test
    public void consumptionOrder() {
        Backend.signIn(BOSS);
        CustomerActivity customer = customer(5001, "张小美");
        click(customer.findViewById(R.id.tv_xiaofei));
        XiaoFeiActivity xiaofei = open(XiaoFeiActivity.class);
        // With no service added, the order is refused after the confirm dialog.
        click(xiaofei.findViewById(R.id.tv_sure));
        confirm();
        assertEquals("请添加服务", ShadowToast.getTextOfLatestToast());

        AdapterView<?> rows = xiaofei.findViewById(R.id.lv_add_list);
        layout();
        // The person picker has no type list, so typeName is null and the 0 passed as typeList is
        // never read.
        pick(xiaofei, findId(rows, R.id.utils_person), AddServicePersonActivity.class, 0, null, R.id.lv_person, "李娜");
        layout();
        pick(xiaofei, findId(rows, R.id.utils_project), AddProjectActivity.class, R.id.lv_type, "面部护理", R.id.lv_project, "补水保湿");
        // Picking 补水保湿 gives a total of 198.00.
        assertEquals("共计消费：198.00", text(xiaofei, R.id.tv_all_money));
        layout();
        pick(xiaofei, findId(rows, R.id.tv_change_need), AddProductActivity.class, R.id.lv_type, "护肤品", R.id.lv_product, "洁面乳");
        // Adding 洁面乳 raises the total to 296.00, which is 98.00 more.
        assertEquals("共计消费：296.00", text(xiaofei, R.id.tv_all_money));
        layout();
        assertNotNull(find(xiaofei, "洁面乳"));

        action(xiaofei); // 添加: a second row, left empty
        click(xiaofei.findViewById(R.id.tv_sure));
        confirm();
        assertEquals("请选择服务项目和服务人员", ShadowToast.getTextOfLatestToast());
        layout();
        // The empty second row is removed with its own reduce button, leaving the one filled row.
        click(((ViewGroup) rows).getChildAt(1).findViewById(R.id.tv_reduce_item));
        assertEquals(1, rows.getAdapter().getCount());

        click(xiaofei.findViewById(R.id.tv_sure));
        confirm();
        // The time check comes after the server-side steps, so its toast is waited for.
        assertTrue(Backend.waitFor(() -> "请选择预约时间".equals(ShadowToast.getTextOfLatestToast())));
        click(xiaofei.findViewById(R.id.utils_time));
        // The time picker is a dialog, and its "确定" button is found by text.
        Dialog time = ShadowDialog.getLatestDialog();
        click(findText(time.getWindow().getDecorView(), "确定"));
        // The new order is the row appended at index `before`.
        int before = store.table("serviceOrder").size();
        click(xiaofei.findViewById(R.id.tv_sure));
        confirm();
        assertTrue(Backend.waitFor(xiaofei::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, store.table("serviceOrder").size());
        JSONObject order = store.table("serviceOrder").get(before);
        assertEquals(5001, order.getIntValue("customer_id"));
        assertEquals(1, order.getIntValue("status"));
        assertEquals(296.0, order.getDoubleValue("consumption"), 0.001);
        JSONObject item = store.first("serviceItem", "order_id", order.get("id"));
        assertEquals(2, item.getIntValue("project_id"));
        // The picked person 李娜 is stored as personal_id 1002, and member_card_id 1 is attached to
        // the item.
        assertEquals(1002, item.getIntValue("personal_id"));
        assertEquals(1, item.getIntValue("member_card_id"));
        assertEquals("洁面乳", store.first("serviceItemProduct", "item_id", item.get("id")).getString("name"));

        // The home screen's order list must show the new order's total.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.lv_order);
        assertTrue(Backend.waitFor(() -> listed(home, "¥296.00")));
    }

    // confirmed before the customer's cards have arrived: asked to wait, then the order goes on
    @Test
    public void orderBeforeCardsArrive() {
        Backend.signIn(BOSS);
        CustomerActivity customer = customer(5001, "张小美");
        // Both pickers are loaded before the block below. Inside it, the lists are already filled,
        // so `answer` is used instead of `pick`, whose waits need server replies.
        Activity project = Robolectric.buildActivity(AddProjectActivity.class).setup().get();
        Activity person = Robolectric.buildActivity(AddServicePersonActivity.class).setup().get();
        AdapterView<?> projects = project.findViewById(R.id.lv_project);
        AdapterView<?> persons = person.findViewById(R.id.lv_person);
        assertTrue(Backend.waitFor(() -> position(projects, "补水保湿") >= 0 && position(persons, "李娜") >= 0));
        XiaoFeiActivity xiaofei;
        synchronized (store) { // the server waits: the card list has not arrived
            click(customer.findViewById(R.id.tv_xiaofei));
            xiaofei = open(XiaoFeiActivity.class);
            AdapterView<?> rows = xiaofei.findViewById(R.id.lv_add_list);
            layout();
            click(findId(rows, R.id.utils_project));
            answer(xiaofei, started(AddProjectActivity.class), project, projects, "补水保湿");
            layout();
            click(findId(rows, R.id.utils_person));
            answer(xiaofei, started(AddServicePersonActivity.class), person, persons, "李娜");
            click(xiaofei.findViewById(R.id.tv_sure));
            confirm();
            // This toast is checked directly, because the refusal happens while the server reply
            // is still held back.
            assertEquals("正在获取会员卡，请稍后再试", ShadowToast.getTextOfLatestToast());
        }
        // An effectively final copy lets the lambda below read the screen.
        XiaoFeiActivity screen = xiaofei;
        // Once the block is left, the held reply arrives and sets the screen's `projectBean`. The
        // same confirm then moves on to the time check.
        assertTrue(Backend.waitFor(() -> field(screen, "projectBean") != null));
        click(xiaofei.findViewById(R.id.tv_sure));
        confirm();
        assertTrue(Backend.waitFor(() -> "请选择预约时间".equals(ShadowToast.getTextOfLatestToast())));
    }

    // helpers

    private AdapterView<?> clientTab() {
        // The list must hold the 7 customers it starts with before it is returned. Started intents
        // are then cleared, so a later `started` sees only what the test itself opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_client));
        AdapterView<?> list = main.findViewById(R.id.lv_user);
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7));
        shadowOf(app()).clearNextStartedActivities();
        return list;
    }

    /**
     * Opens the profile straight from an intent carrying a `Contant` with this id and name,
     * without going through the list. It returns once the loaded name is shown.
     */
    private CustomerActivity customer(int id, String name) {
        Contant c = new Contant(name);
        c.setId(id);
        c.setNickname(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerActivity.class).putExtra("data", c);
        CustomerActivity customer = Robolectric.buildActivity(CustomerActivity.class, intent).setup().get();
        assertTrue(Backend.waitFor(() -> name.equals(text(customer, R.id.tv_user_name))));
        return customer;
    }

    /** Opens a picker from the row's view, taps the type and the item, and hands the result back. */
    private void pick(Activity from, View opener, Class<? extends Activity> type, int typeList, String typeName, int itemList, String item) {
        // The picker is built from the intent that the opener's click queued.
        click(opener);
        Intent intent = started(type);
        Activity picker = Robolectric.buildActivity(type, intent).setup().get();
        if (typeName != null) {
            AdapterView<?> types = picker.findViewById(typeList);
            assertTrue(Backend.waitFor(() -> position(types, typeName) >= 0));
            tapRow(types, typeName);
        }
        AdapterView<?> items = picker.findViewById(itemList);
        assertTrue(Backend.waitFor(() -> position(items, item) >= 0));
        answer(from, intent, picker, items, item);
    }

    /** Taps the item in the picker's list and hands the picker's result back for the request. */
    private static void answer(Activity from, Intent request, Activity picker, AdapterView<?> items, String item) {
        // The tap must finish the picker. Its result code and intent are then delivered to `from`
        // as the answer to `request`.
        tapRow(items, item);
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * `getDeclaredField` looks only at the object's own class, not its superclasses. Any
     * reflection failure becomes an `AssertionError`.
     */
    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of this id in the row that shows the view v. */
    private static View inRow(View v, int id) {
        // Climbs from v through its parents until one contains the id. If no ancestor has it, the
        // loop ends in an exception instead of returning null.
        View p = v;
        while (p.findViewById(id) == null) {
            p = (View) p.getParent();
        }
        return p.findViewById(id);
    }

    /**
     * Reads every stored search keyword straight from `MyAppLication.sDb`, in the order the query
     * returns them.
     */
    private static List<String> history() {
        List<String> out = new ArrayList<>();
        for (SearchHistoryModel m : MyAppLication.sDb.query(new QueryBuilder<>(SearchHistoryModel.class))) {
            out.add(m.getKeyword());
        }
        return out;
    }

    private static void enter(View box) {
        // Both key down and key up are sent; then the looper is drained so the handling runs.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The rows as the user reads them: a shown section letter, then the name. */
    private static String rows(AdapterView<?> list) {
        // Each row is freshly made by the adapter, with no recycled view. The letter counts only
        // when it is visible.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, (ViewGroup) list);
            TextView letter = row.findViewById(R.id.tv_friend_letter);
            s.append(i == 0 ? "" : " ").append(letter.getVisibility() == View.VISIBLE ? letter.getText() : "")
                    .append(((TextView) row.findViewById(R.id.tv_friend_name)).getText());
        }
        return s.toString();
    }

    /** Whether a row of the list shows this text (each row bound as the list would). */
    private static boolean listed(RecyclerView list, String text) {
        // Each position gets a new holder bound as the list would bind it. A row whose holder
        // throws `IllegalStateException` is skipped, and false is returned when nothing matches or
        // there is no adapter.
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            try {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                if (findText(holder.itemView, text) != null) {
                    return true;
                }
            } catch (IllegalStateException header) {
                // the list's own header view
            }
        }
        return false;
    }

    /**
     * Returns the first row whose view shows the text, or -1 when there is no adapter or no match.
     */
    private static int position(AdapterView<?> list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (findText(list.getAdapter().getView(i, null, (ViewGroup) list), text) != null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fails with "no row …" when the text is not shown. Otherwise it clicks a freshly made view at
     * that position with the adapter's item id.
     */
    private static void tapRow(AdapterView<?> list, String text) {
        int i = position(list, text);
        assertTrue("no row " + text, i >= 0);
        list.performItemClick(list.getAdapter().getView(i, null, (ViewGroup) list), i, list.getAdapter().getItemId(i));
        idle();
    }

    /** The intent of the screen just started, checked to be of this type. */
    private static Intent started(Class<? extends Activity> type) {
        // Takes the next queued intent and checks its class. The rest of the queue is then
        // cleared, so stray intents cannot be taken by a later step.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        shadowOf(app()).clearNextStartedActivities();
        return intent;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /** Taps the action text of the screen's bar (保存, 添加, 搜索). */
    private static void action(AppCompatActivity activity) {
        click(activity.getSupportActionBar().getCustomView().findViewById(com.galtaren.base.R.id.action));
        idle();
    }

    /** The right-hand button of the confirm dialog. */
    private static void confirm() {
        // The looper is drained first, so a dialog posted by the click exists. With no dialog
        // shown, this only drains the looper, so tests may call it when nothing was asked.
        idle();
        if (ConfirmDialog.dialog != null) {
            click(ConfirmDialog.dialog.findViewById(com.galtaren.base.R.id.tv_right));
        }
        idle();
    }

    private static void layout() {
        // Advances the main looper clock by 100 ms, so delayed posts and layout passes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View find(Activity activity, String text) {
        // Laid out first, so rows added since the last pass are present.
        layout();
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View v, String text) {
        // Depth-first: an invisible view hides its whole subtree. The first visible `TextView`
        // whose whole text equals the given text is returned.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View findId(View v, int id) {
        // Fails with "no view" and the id instead of returning null.
        View f = v.findViewById(id);
        assertNotNull("no view " + id, f);
        return f;
    }
}
