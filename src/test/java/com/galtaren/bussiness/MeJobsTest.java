/*
 * Robolectric tests that drive the Me tab of the main screen against a backend store rebuilt for
 * each test, then check both what the screens show and what the store holds. Each test signs in by
 * phone through main or me, opens the screen behind an entry with open, fills fields with type,
 * pick and photos, and saves through action. It then waits with await for a toast or for store
 * rows. open only works because the started-activity queue is cleared before each click, so next
 * builds the screen that click started. toast reads the latest toast, so main and action reset
 * toasts first.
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.stub.server.Store;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.lang.reflect.Field;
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

/** The Me tab, part one: profile, tips and withdrawal, reviews, targets, shop, growth log, check-in, staff. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Replaced in setUp before every test; assertions read rows from it after a save has gone
     * through.
     */
    private Store store;

    @Before
    public void setUp() {
        // The counts asserted later, such as four staff rows, two growth logs and one withdrawal,
        // assume this freshly seeded backend.
        store = Backend.fresh().store();
    }

    // the header opens my profile, prefilled; new position, sex, avatar and name are saved
    @Test
    public void editMyProfile() throws Exception {
        Activity info = me("13800000001", R.id.ll_head);
        // The profile fills in asynchronously, so the name is awaited before any field is read or
        // changed.
        await(() -> "王丽".equals(text(info, R.id.edt_username)));
        assertEquals("美丽人生美容院", text(info, R.id.edt_dian));
        assertEquals("8年", text(info, R.id.edt_work_year));
        Activity positions = open(info.findViewById(R.id.edt_work));
        await(() -> find(positions.getWindow().getDecorView(), "美容师") != null);
        click(find(positions.getWindow().getDecorView(), "美容师"));
        assertEquals("美容师", ((MyItemTextView) info.findViewById(R.id.edt_work)).getMsg());
        click(info.findViewById(R.id.utils_sex));
        pick(0);
        assertEquals("男", ((MyItemTextView) info.findViewById(R.id.utils_sex)).getMsg());
        photos(info, () -> info.findViewById(R.id.iv_head).performClick(), "head");
        type(info, R.id.edt_username, "王丽丽");
        action(info);
        JSONObject me = store.row("staff", 1001);
        await(() -> "王丽丽".equals(me.getString("name")));
        assertEquals(1, me.getIntValue("sex"));
        assertEquals(2, me.getIntValue("position_id"));
        // The screen shows the work years with a suffix, while the store keeps only the number.
        assertEquals("8", me.getString("work_year"));
        assertTrue(me.getString("img").startsWith("up_"));
        assertNotNull(store.file("/image/" + me.getString("img")));
    }

    // an empty field stops the save with its own message
    @Test
    public void profileRefusesEmptyFields() {
        Activity info = me("13800000002", R.id.ll_head);
        await(() -> "李娜".equals(text(info, R.id.edt_username)));
        type(info, R.id.edt_username, "");
        // Saving with an empty name must raise that field's own toast and write nothing.
        action(info);
        assertEquals("姓名不能为空！", toast());
        type(info, R.id.edt_username, "李娜娜");
        type(info, R.id.edt_qq, "");
        action(info);
        assertEquals("QQ不能为空！", toast());
        // Drains any pending work so a late save would show up in the unchanged name checked
        // below.
        idle();
        assertEquals("李娜", store.row("staff", 1002).getString("name"));
    }

    // 我的打赏 shows my balance and my tips; staff see their own
    @Test
    public void tipsAndBalance() {
        Activity reward = me("13800000001", R.id.tv_my_reward);
        // Balance and list arrive separately, so both are awaited together.
        await(() -> "70.00".equals(text(reward, R.id.tv_reward))
                && texts(reward, R.id.lv_reward).contains("李静"));
        assertTrue(texts(reward, R.id.lv_reward).contains("张小美"));

        // A second account must see its own balance and tips, not the first account's.
        Activity staff = me("13800000002", R.id.tv_my_reward);
        await(() -> texts(staff, R.id.lv_reward).contains("王芳"));
        await(() -> "20.00".equals(text(staff, R.id.tv_reward)));
    }

    // balance → withdraw: the fee, an added account, 全部 and a smaller amount, confirm
    @Test
    public void withdrawTips() {
        Activity reward = me("13800000001", R.id.tv_my_reward);
        await(() -> "70.00".equals(text(reward, R.id.tv_reward)));
        // Tapping the amount opens the withdraw screen, prefilled with the same balance.
        Activity withdraw = open(reward.findViewById(R.id.tv_reward_amount));
        assertEquals("可提现金额70.00元", text(withdraw, R.id.kt_money));
        await(() -> text(withdraw, R.id.tv_des).startsWith("提现将收取0.6%的手续费"));
        Activity banks = open(withdraw.findViewById(R.id.choose_card));
        Activity add = open(banks.findViewById(R.id.tv_alipay));
        type(add, R.id.tv_bank_name, "王丽");
        type(add, R.id.tv_bank_number, "wangli@alipay.com");
        click(add.findViewById(R.id.btn_bind));
        idle();
        assertTrue(add.isFinishing() && banks.isFinishing());
        // The bound account number flows back into the withdraw screen.
        assertEquals("wangli@alipay.com", text(withdraw, R.id.number));
        // The all-money button copies the full balance, 70.00, into the amount; typing 50 then
        // overrides it.
        click(withdraw.findViewById(R.id.all_money));
        assertEquals("70.00", text(withdraw, R.id.money));
        type(withdraw, R.id.money, "50");
        click(withdraw.findViewById(R.id.confirm));
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(withdraw.isFinishing());
        // The request row holds the bound account, the account name and the typed amount.
        JSONObject cash = store.first("withdrawal", "staff_id", 1001);
        assertEquals("wangli@alipay.com", cash.getString("bankId"));
        assertEquals("王丽", cash.getString("customerName"));
        assertEquals(50, cash.getDoubleValue("money"), 0.001);
    }

    // no amount, too much, no account; an account needs name and number
    @Test
    public void withdrawRefusesWrongInput() {
        Activity reward = me("13800000002", R.id.tv_my_reward);
        await(() -> "20.00".equals(text(reward, R.id.tv_reward)));
        Activity withdraw = open(reward.findViewById(R.id.tv_reward_amount));
        // The checks fire in order: empty amount, then an amount over the 20.00 balance (25), then
        // no account, even though 10 is valid.
        click(withdraw.findViewById(R.id.confirm));
        assertEquals("请入提现金额", toast());
        type(withdraw, R.id.money, "25");
        click(withdraw.findViewById(R.id.confirm));
        assertEquals("请入正确金额", toast());
        type(withdraw, R.id.money, "10");
        click(withdraw.findViewById(R.id.confirm));
        assertEquals("请绑定账户", toast());
        // Opens the account list and then its add-account screen in one step.
        Activity add = open(open(withdraw.findViewById(R.id.choose_card)).findViewById(R.id.tv_alipay));
        click(add.findViewById(R.id.btn_bind));
        assertEquals("账户名不能为空！", toast());
        type(add, R.id.tv_bank_name, "李娜");
        click(add.findViewById(R.id.btn_bind));
        assertEquals("账号不能为空！", toast());
        // Only the seeded withdrawal remains, so no refused attempt wrote a row.
        assertEquals(1, store.table("withdrawal").size());
    }

    // 评价管理 lists the shop's reviews, newest first
    @Test
    public void shopReviews() {
        Activity reviews = me("13800000001", R.id.tv_order_manage);
        View list = reviews.findViewById(R.id.lv_evalute);
        await(() -> texts(list).contains("环境不错，按摩很舒服。"));
        List<String> t = texts(list);
        // Reviews are newest first, so the two reviewer names must appear in this order.
        assertTrue(t.indexOf("李静") < t.indexOf("张小美") && t.contains("服务很专业，皮肤明显变好了！"));
        ((RecyclerView) list).scrollToPosition(4);
        idle();
        assertTrue(texts(list).contains("前台接待很热情。"));
    }

    // the boss sees the month's total and what is done, and the staff; a staff row opens her targets
    @Test
    public void targetOverview() {
        Activity boss = me("13800000001", R.id.tv_task_manage);
        // The expected done line is summed from ledger rows for all three staff in this month.
        String now = done(1001, 1002, 1003);
        await(() -> "25000.00".equals(text(boss, R.id.tv_all_task)) && now.equals(text(boss, R.id.tv_now_task)));
        View staff = boss.findViewById(R.id.lv_complete);
        await(() -> texts(staff).contains("张敏"));
        // The complete header toggles its list: the first click hides it and the second shows it
        // again.
        click(boss.findViewById(R.id.tv_complete));
        assertEquals(View.GONE, staff.getVisibility());
        click(boss.findViewById(R.id.tv_complete));
        AdapterView<?> rows = (AdapterView<?>) staff;
        // The index in the flattened text list serves as the row position, which holds only while
        // each row contributes one visible text.
        int i = texts(staff).indexOf("李娜");
        rows.performItemClick(rows.getChildAt(i), i, i);
        idle();
        // The item click started the chosen employee's target screen; next builds it from that
        // intent.
        Activity lina = next();
        await(() -> "8000.00".equals(text(lina, R.id.tv_all_task)));
        // The target code may sit in either the done or the undone list, so both are searched.
        await(() -> (texts(lina, R.id.lv_complete) + "" + texts(lina, R.id.lv_uncomplete))
                .contains("编号：T1002C"));
    }

    // staff go straight to their own targets
    @Test
    public void staffSeeTheirOwnTargets() {
        Activity own = me("13800000003", R.id.tv_task_manage);
        await(() -> "5000.00".equals(text(own, R.id.tv_all_task)));
        // A staff member's done line sums only their own ledger rows.
        assertEquals(done(1003), text(own, R.id.tv_now_task));
        await(() -> (texts(own, R.id.lv_complete) + "" + texts(own, R.id.lv_uncomplete))
                .contains("编号：T1003A"));
        // Tapping the undone header hides that list.
        click(own.findViewById(R.id.tv_uncomplete));
        assertEquals(View.GONE, own.findViewById(R.id.lv_uncomplete).getVisibility());
    }

    // 分配目标 → a position tab → an employee → three monthly amounts → 确定
    @Test
    public void assignMonthlyTargets() {
        Activity boss = me("13800000001", R.id.tv_task_manage);
        // The action-bar button opens employee selection for assigning targets.
        Activity select = open(((AppCompatActivity) boss).getSupportActionBar().getCustomView().findViewById(R.id.action));
        TabLayout tabs = select.findViewById(R.id.tab_employee);
        View grid = select.findViewById(R.id.lv_employee);
        // Four position tabs; the third one filters the grid to one position.
        await(() -> tabs.getTabCount() == 4 && texts(grid).contains("张敏"));
        assertEquals("美容师", tabs.getTabAt(2).getText());
        tabs.getTabAt(2).select();
        await(() -> !texts(grid).contains("张敏") && texts(grid).contains("李娜"));
        Activity set = open(row(grid, "李娜").findViewById(R.id.iv_staff_head));
        // The form covers three months, the current one and the next two, so the third slot shows
        // now plus two months.
        await(() -> YearMonth.now().plusMonths(2).toString().equals(text(set, R.id.tv_task_time_3)));
        assertEquals(YearMonth.now().toString(), text(set, R.id.tv_task_time_1));
        type(set, R.id.tv_task_money_1, "9000");
        type(set, R.id.tv_task_money_2, "9500");
        click(set.findViewById(R.id.tv_sure));
        // With the third amount empty the save is refused.
        assertEquals("请输入金额", toast());
        type(set, R.id.tv_task_money_3, "10000");
        click(set.findViewById(R.id.tv_sure));
        await(() -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(set.isFinishing());
        List<JSONObject> tasks = store.where("task", "staff_id", 1002);
        // Five task rows for this staff member, and the first row for each of the three months
        // holds the new amount: for m = 2 that is 9000 + 500 * 2 = 10000.
        assertEquals(5, tasks.size());
        for (int m = 0; m < 3; m++) {
            String month = YearMonth.now().plusMonths(m).toString();
            assertEquals(9000 + 500 * m, tasks.stream().filter(t -> month.equals(t.getString("month"))).findFirst()
                    .get().getDoubleValue("money"), 0.001);
        }
    }

    // 店铺管理: prefilled; new name, hours and a photo in each grid are saved and shown again
    @Test
    public void editShopInformation() throws Exception {
        Activity shop = me("13800000001", R.id.tv_store_manage);
        await(() -> "美丽人生美容院".equals(text(shop, R.id.tv_shop_name)));
        MyItemTextView hours = shop.findViewById(R.id.tv_shop_time);
        assertEquals("09:00-21:00", hours.getMsg());
        click(hours);
        // The hours picker confirms twice, start then end, each with hour and minute wheels; 10,0
        // and 18,0 give 10:00-18:00.
        pick(10, 0);
        pick(18, 0);
        assertEquals("10:00-18:00", hours.getMsg());
        AdapterView<?> grid = shop.findViewById(R.id.gv_shop_img);
        idle();
        // Two seeded photos plus the add cell at position 2; picking one photo there makes 4
        // cells, and the logo grid goes from 2 to 3 the same way.
        assertEquals(3, grid.getAdapter().getCount());
        photos(shop, () -> grid.performItemClick(grid.getChildAt(2), 2, 2), "front");
        await(() -> grid.getAdapter().getCount() == 4);
        AdapterView<?> logo = shop.findViewById(R.id.gv_shop_home);
        photos(shop, () -> logo.performItemClick(logo.getChildAt(1), 1, 1), "logo");
        await(() -> logo.getAdapter().getCount() == 3);
        type(shop, R.id.tv_shop_name, "美丽人生旗舰店");
        action(shop);
        await(() -> "信息修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject row = store.row("shop", 1);
        assertEquals("美丽人生旗舰店", row.getString("name"));
        assertEquals("10:00", row.getString("start_time"));
        assertEquals("18:00", row.getString("end_time"));
        // Seeded names keep their order and the uploaded name is appended after a comma.
        assertTrue(row.getString("imgs").matches("seed_shop1.jpg,seed_shop2.jpg,up_[^/]+"));
        assertTrue(row.getString("shopimg").matches("seed_logo1.jpg,up_[^/]+"));
        // Reopening the screen checks that the saved images load back in stored order.
        Activity again = me("13800000001", R.id.tv_store_manage);
        shows(again.findViewById(R.id.gv_shop_img), R.id.img_photo, row.getString("imgs"));
        shows(again.findViewById(R.id.gv_shop_home), R.id.img_photo, row.getString("shopimg"));
    }

    // an empty name, or a grid left without photos, stops the save
    @Test
    public void shopInfoRefusesEmptyFields() {
        Activity shop = me("13800000001", R.id.tv_store_manage);
        await(() -> "美丽人生美容院".equals(text(shop, R.id.tv_shop_name)));
        type(shop, R.id.tv_shop_name, "");
        action(shop);
        assertEquals("请输入店铺名称", toast());
        type(shop, R.id.tv_shop_name, "美丽人生");
        ViewGroup logo = shop.findViewById(R.id.gv_shop_home);
        idle();
        // Deleting the only logo leaves that grid without photos, which must block the save.
        click(logo.getChildAt(0).findViewById(R.id.img_delete));
        idle();
        action(shop);
        assertEquals("请添加图片", toast());
        idle();
        // Neither refused save changed the stored shop name.
        assertEquals("美丽人生美容院", store.row("shop", 1).getString("name"));
    }

    // 成长日志 → 添加 → text and three photos → 发布; the feed reloads with it on top, photos shown
    @Test
    public void publishAGrowthLog() throws Exception {
        Activity log = me("13800000001", R.id.tv_growup_log);
        View feed = log.findViewById(R.id.lv_log);
        await(() -> texts(feed).contains("今天学习了新的面部按摩手法，顾客反馈很好。"));
        Activity add = open(((AppCompatActivity) log).getSupportActionBar().getCustomView().findViewById(R.id.action));
        ViewGroup grid = add.findViewById(R.id.gv_log_photos);
        idle();
        // Three photos are picked from the add cell; the grid then holds the three plus the add
        // cell, four in all.
        photos(add, () -> grid.getChildAt(0).findViewById(R.id.iv_add_photo).performClick(), "a", "b", "c");
        await(() -> ((AdapterView<?>) grid).getAdapter().getCount() == 4);
        type(add, R.id.edt_log_content, "新学了肩颈按摩");
        action(add);
        await(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        // After publishing, the feed reloads and the new entry must come before the older one.
        await(() -> texts(feed).indexOf("新学了肩颈按摩") >= 0
                && texts(feed).indexOf("新学了肩颈按摩") < texts(feed).indexOf("今天学习了新的面部按摩手法，顾客反馈很好。"));
        String imgs = store.first("growthLog", "content", "新学了肩颈按摩").getString("imgs");
        assertEquals(3, imgs.split(",").length);
        // The new feed row's picture grid must show the three stored names in order.
        shows(row(feed, "新学了肩颈按摩").findViewById(R.id.gv_log_pic), R.id.iv_image_cell, imgs);
    }

    // no text, or an emoji, is refused
    @Test
    public void growthLogRefusesEmptyOrEmoji() {
        Activity add = open(((AppCompatActivity) me("13800000002", R.id.tv_growup_log))
                .getSupportActionBar().getCustomView().findViewById(R.id.action));
        action(add);
        assertEquals("请输入分享日志内容", toast());
        // The escaped pair is a single emoji code point appended to ordinary text.
        type(add, R.id.edt_log_content, "开心\uD83D\uDE00");
        action(add);
        assertEquals("请勿输入表情内容", toast());
        idle();
        // Both refusals leave only the two seeded logs.
        assertEquals(2, store.table("growthLog").size());
    }

    // the boss shows today's code; staff scan it on Home; the attendance count rises
    @Test
    public void checkInWithTheShopsCode() throws Exception {
        Activity qr = me("13800000001", R.id.tv_checking_in);
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // The code must hold the fixed prefix, today's date with the dashes removed (yyyy-MM-dd
        // becomes yyyyMMdd), and a trailing field.
        assertEquals("hongyi,daka," + LocalDate.now().toString().replace("-", "") + ",1", decode(code));
        click(qr.findViewById(R.id.tv_close));
        assertTrue(qr.isFinishing());

        MainActivity main = main("13800000003");
        // The camera permission is granted before the scan screen opens, so its capture fragment
        // can open the camera that scan reaches.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = open(main.findViewById(R.id.iv_qr_code));
        scan(scan, code);
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(scan.isFinishing());
        assertNotNull(store.first("checkIn", "staff_id", 1003));
        // Attendance lives on the fourth page of the cube tab; three of three once this check-in
        // counts.
        click(main.findViewById(R.id.rb_cube));
        idle();
        ((ViewPager) main.findViewById(R.id.vp_cube)).setCurrentItem(3);
        await(() -> "3/3".equals(text(main, R.id.chuQinAndTotal)));
    }

    // the code screen is for the boss; another day's code does not check in
    @Test
    public void checkInNeedsTodaysCode() throws Exception {
        MainActivity main = me("13800000003");
        click(main.findViewById(R.id.tv_checking_in));
        assertEquals("该功能只限店长使用", toast());
        // The scan icon is on the Home tab, so the test switches back after the refused entry.
        click(main.findViewById(R.id.rb_home));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = open(main.findViewById(R.id.iv_qr_code));
        scan(scan, CodeUtils.createImage("hongyi,daka,20200101,1", 200, 200, null));
        assertEquals("不是本店今天的打卡二维码", toast());
        idle();
        // Only the seeded check-in row remains; the old-dated code added none.
        assertEquals(1, store.where("checkIn", "staff_id", 1003).size());
    }

    // with the stored account gone (signed out meanwhile) the entries open nothing
    @Test
    public void entriesWithoutAnAccount() throws Exception {
        MainActivity main = me("13800000001");
        // Clears the stored account after the main screen has loaded; no entry may then start a
        // screen.
        AuthManager.destroy(main);
        click(main.findViewById(R.id.tv_task_manage));
        click(main.findViewById(R.id.tv_checking_in));
        assertEquals("该功能只限店长使用", toast());
        click(main.findViewById(R.id.tv_home_manage));
        // main cleared the queue, so null means none of the three clicks started anything.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // 门店管理: staff by position, call, add, edit, and one employee's reviews
    @Test
    public void employeeManagement() throws Exception {
        Activity home = me("13800000001", R.id.tv_home_manage);
        TabLayout tabs = home.findViewById(R.id.tab_employee);
        View grid = home.findViewById(R.id.lv_employee);
        await(() -> tabs.getTabCount() == 4 && texts(grid).contains("张敏"));
        assertTrue(texts(grid).contains("前台") && texts(grid).contains("李娜"));
        // The call icon must start a dial intent for that employee's number, not place a call.
        click(row(grid, "张敏").findViewById(R.id.iv_call));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());

        int before = ((RecyclerView) grid).getAdapter().getItemCount();
        Activity add = open(home.findViewById(R.id.iv_add));
        // The form loads its position list first, so the default position is awaited.
        await(() -> "店长".equals(text(add, R.id.tv_employee_position)));
        click(add.findViewById(R.id.tv_employee_position));
        pick(2);
        type(add, R.id.edt_employee_name, "赵倩");
        type(add, R.id.edt_employee_phone, "13800000009");
        type(add, R.id.edt_employee_password, "654321");
        action(add);
        await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject added = store.first("staff", "phone", "13800000009");
        assertEquals(3, added.getIntValue("position_id"));
        assertEquals("654321", added.getString("password"));
        // The grid reloads with one more employee than before the add.
        await(() -> ((RecyclerView) grid).getAdapter().getItemCount() == before + 1);
        tabs.getTabAt(3).select();
        await(() -> !texts(grid).contains("李娜") && texts(grid).contains("赵倩"));
        // the cards share the two columns, the first one too
        assertTrue(((RecyclerView) grid).getLayoutManager().findViewByPosition(1).getWidth() <= grid.getWidth() / 2);

        Activity info = open(row(grid, "张敏").findViewById(R.id.iv_staff_head));
        await(() -> "女".equals(text(info, R.id.tv_employee_sex)));
        assertEquals("13800000003", text(info, R.id.edt_employee_phone));
        type(info, R.id.edt_employee_note, "接待主管");
        action(info);
        await(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("接待主管", store.row("staff", 1003).getString("note"));
        // The employee screen opens reviews for that employee only; another employee's review must
        // not appear.
        Activity reviews = open(info.findViewById(R.id.tv_employee_evalute));
        await(() -> texts(reviews, R.id.lv_evalute).contains("前台接待很热情。"));
        assertFalse(texts(reviews, R.id.lv_evalute).contains("环境不错，按摩很舒服。"));
    }

    // the forms refuse an empty name and a phone in use; staff cannot open 门店管理
    @Test
    public void employeeFormsRefuseWrongInput() {
        // Non-boss staff get the boss-only toast instead of the management screen.
        click(me("13800000002").findViewById(R.id.tv_home_manage));
        assertEquals("该功能只限店长使用", toast());
        Activity home = me("13800000001", R.id.tv_home_manage);
        Activity add = open(home.findViewById(R.id.iv_add));
        action(add);
        assertEquals("姓名不能为空！", toast());
        type(add, R.id.edt_employee_name, "赵倩");
        type(add, R.id.edt_employee_phone, "13800000002");
        type(add, R.id.edt_employee_password, "654321");
        // Saving before the default position loads would test a different refusal, so it is
        // awaited.
        await(() -> "店长".equals(text(add, R.id.tv_employee_position)));
        action(add);
        await(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The duplicate phone leaves the four seeded staff rows unchanged.
        assertEquals(4, store.table("staff").size());
    }

    /** "当前完成" as the ledger gives it for these staff this month. */
    private String done(Integer... staff) {
        double sum = 0;
        for (JSONObject t : store.table("ledger")) {
            if (java.util.Arrays.asList(staff).contains(t.getIntValue("staff_id"))
                    && t.getString("create_time").startsWith(YearMonth.now().toString())) {
                sum += t.getDoubleValue("money");
            }
        }
        return String.format("当前完成  %.2f", sum);
    }

    /**
     * Signs in before building the activity so MainActivity starts with that account, then clears
     * started activities and toasts from startup so later checks see only what the test triggers.
     */
    private static MainActivity main(String phone) {
        Backend.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowToast.reset();
        return main;
    }

    /**
     * Signs in, goes to the Me tab and opens the screen behind the entry view.
     */
    private static Activity me(String phone, int entry) {
        return open(me(phone).findViewById(entry));
    }

    private static MainActivity me(String phone) {
        MainActivity main = main(phone);
        click(main.findViewById(R.id.rb_me));
        idle();
        return main;
    }

    /** Clicks the view and opens the screen it starts. */
    private static Activity open(View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(view);
        idle();
        return next();
    }

    /**
     * Builds the started activity class from the intent's component, passing the intent so its
     * extras reach the screen, and runs it through setup; fails if no screen started.
     */
    private static Activity next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The trigger opens the photo picker; the user picks these images in the gallery; the upload's reply arrives. */
    private static void photos(Activity activity, Runnable trigger, String... names) throws Exception {
        trigger.run();
        idle();
        Backend.pickPhotos(activity, names);
        idle();
        // the upload's spinner closes when the reply has arrived
        Dialog uploading = ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> uploading == null || !uploading.isShowing());
    }

    /** The grid holds these server images (comma-joined) first, each shown once loaded from the stand-in. */
    private static void shows(View grid, int image, String names) {
        AdapterView<?> cells = (AdapterView<?>) grid;
        String[] list = names.split(",");
        for (int i = 0; i < list.length; i++) {
            int cell = i;
            await(() -> cells.getAdapter() != null && list[cell].equals(cells.getAdapter().getItem(cell))
                    && ((ImageView) cells.getChildAt(cell).findViewById(image)).getDrawable() instanceof BitmapDrawable);
        }
    }

    /** Shows the code to the camera of the scan screen. */
    private static void scan(Activity activity, Bitmap code) throws Exception {
        CaptureFragment capture = (CaptureFragment) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_scan);
        Field f = CaptureFragment.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(capture);
        Camera.Parameters p = camera.getParameters();
        p.setPreviewSize(320, 240);
        camera.setParameters(p);
        byte[] frame = new byte[320 * 240 * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                frame[(y + 20) * 320 + x + 60] = (byte) ((code.getPixel(x, y) & 0xFF) > 127 ? 255 : 0);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        idle();
    }

    /**
     * Copies the bitmap's ARGB pixels into a luminance source and decodes it with the QR reader;
     * decode throws when no code is found.
     */
    private static String decode(Bitmap code) throws Exception {
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }

    /** Turns the wheels of the shown picker to these values and taps 确定. */
    private static void pick(int... values) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(root, wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(find(root, "确定"));
        idle();
    }

    /**
     * A NumberPicker's own children are not searched, so its inner views are never collected.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Toasts are reset first, so toast() after a save returns this save's message, or null if none
     * was shown.
     */
    private static void action(Activity activity) {
        ShadowToast.reset();
        click(((AppCompatActivity) activity).getSupportActionBar().getCustomView().findViewById(R.id.action));
        idle();
    }

    /**
     * Sets the text directly, without key events, so focus and keyboard handling do not run.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles after the click so work posted by the click handler runs before the next check.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Idles first so a toast posted by the last step is already shown.
     */
    private static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs the main looper's pending tasks, where posted UI work and callbacks land.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list row (a direct child) that shows this text. */
    private static View row(View list, String text) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given one; returns
     * null if none does.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fails the test when Backend.waitFor returns false for the condition.
     */
    private static void await(java.util.function.BooleanSupplier condition) {
        assertTrue(Backend.waitFor(condition));
    }

    private static List<String> texts(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    /** The texts of the shown views under this one. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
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
