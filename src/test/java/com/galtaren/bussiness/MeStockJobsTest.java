/*
 * Robolectric tests drive the Me-tab screens by clicking real views, while each test reads and
 * edits the store tables it gets from Backend.fresh(). A test signs in and moves through screens
 * with open(), which taps a view and then builds the activity whose Intent the application shadow
 * recorded. It then polls with ok() until asynchronous responses reach the views. Started intents
 * collect in the static SEEN list, and confirm() presses the right-hand button of the
 * ConfirmDialog held in the static field. Texts are read after the decor view is laid out at a
 * fixed tall size, so list rows that a phone would scroll to become real children.
 */
package com.galtaren.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.api.BaseApi;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.api.myinterface.DataCallBack;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.ui.user.AboutActivity;
import com.galtaren.bussiness.ui.user.GroupLogActivity;
import com.galtaren.bussiness.ui.user.HistoryAcitivity;
import com.galtaren.bussiness.ui.user.HomeManageActivity;
import com.galtaren.bussiness.ui.user.LoginActivity;
import com.galtaren.bussiness.ui.user.SettingActivity;
import com.galtaren.bussiness.ui.user.StockOrderManageActivity;
import com.galtaren.bussiness.ui.user.StorkStoreActivity;
import com.galtaren.bussiness.ui.user.UserInfoActivity;
import com.galtaren.bussiness.ui.user.amount.BankListActivity;
import com.galtaren.bussiness.ui.user.amount.WithdrawActivity;
import com.galtaren.bussiness.ui.user.logout.LogOutActivity;
import com.galtaren.bussiness.ui.user.logout.VerifyActivity;
import com.galtaren.bussiness.ui.user.manage.AddProductActivity;
import com.galtaren.bussiness.ui.user.manage.GoodsManageFragment;
import com.galtaren.bussiness.ui.user.manage.ProductListActivity;
import com.galtaren.bussiness.ui.user.manage.SelectSaltActivity;
import com.galtaren.bussiness.ui.user.manage.TaskSetActivity;
import com.galtaren.bussiness.ui.user.store.CartActivity;
import com.galtaren.bussiness.ui.user.store.SureOrderActivity;
import com.galtaren.bussiness.ui.view.CommonDialog;
import com.galtaren.bussiness.util.CodeUtils;
import com.galtaren.stub.server.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Me tab, part two: update, stock mall, cart, stock orders, goods, settings, log out, history, plumbing. */
@RunWith(RobolectricTestRunner.class)
public class MeStockJobsTest {
    /**
     * Account signed in by main() and me(), and so by nearly every test.
     */
    private static final String BOSS = "13800000001";
    /**
     * Static, so it outlives each test instance; setUp empties it, and started(Class) removes the
     * intent it consumes so the same screen class can be opened again later.
     */
    private static final List<Intent> SEEN = new ArrayList<>();
    private Store store;

    @Before
    public void setUp() {
        // Each test gets the store of the backend returned by Backend.fresh(), so the table edits
        // below act on that backend.
        store = Backend.fresh().store();
        // started() drains the shadow's queue before returning the list, so clear() also drops
        // intents a previous test left unread.
        started().clear();
        // Reset so that confirm() and the assertNull in deregister() only ever see a dialog raised
        // by this test.
        ConfirmDialog.dialog = null;
    }

    // update check: a newer version shows the dialog; confirming downloads the APK and opens the installer
    @Test
    public void updateDownloadsAndInstalls() {
        // A version code above the app's own makes the update check in MainActivity offer a
        // download.
        store.setVersionCode(14);
        MainActivity main = main(BOSS);
        // The update check answers asynchronously, so the test polls until a CommonDialog is the
        // latest dialog and is showing.
        ok(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(text(update.getWindow().getDecorView()).contains("1.修复已知问题"));
        // Once the download starts, the latest dialog is the progress dialog, not the update
        // dialog.
        update.findViewById(R.id.tv_common_sure).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(text(progress.getWindow().getDecorView()).contains("下载进度"));
        // The installer intent is only recorded after the download has finished, so the test waits
        // for it.
        ok(() -> seen(Intent.ACTION_VIEW) != null);
        Intent install = seen(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI must point at bussiness.apk in the external cache dir, and a non-zero
        // length shows that bytes were written there.
        File apk = new File(install.getData().getPath());
        assertEquals(new File(main.getExternalCacheDir(), "bussiness.apk"), apk);
        assertTrue(apk.length() > 0);
        // The progress dialog must be closed by the time the installer is launched.
        assertFalse(progress.isShowing());
    }

    // at the app's own version (13) no dialog is shown
    @Test
    public void noDialogAtTheCurrentVersion() {
        main(BOSS);
        // With no event to wait for, the test polls a clock condition for 1.5 s so the version
        // check has time to answer before the absence of a dialog is asserted.
        long end = System.currentTimeMillis() + 1500;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // stock mall: categories, sort, add to cart
    @Test
    public void stockMallSortsAndAddsToCart() {
        StorkStoreActivity mall = open(me(), R.id.tv_stork_store, StorkStoreActivity.class);
        ViewGroup grid = mall.findViewById(R.id.gv_shop);
        // Default order of the first category's products as they come back from the store.
        ok(() -> names(mall, grid, R.id.iv_shop_name).equals("玻尿酸精华液,洁面乳,保湿面霜"));
        // Tapping tv_xl reorders the grid, which here swaps the first two products.
        tap(mall.findViewById(R.id.tv_xl));
        ok(() -> names(mall, grid, R.id.iv_shop_name).equals("洁面乳,玻尿酸精华液,保湿面霜"));
        ((AdapterView<?>) mall.findViewById(R.id.lv_store_type)).performItemClick(null, 1, 2);
        ok(() -> names(mall, grid, R.id.iv_shop_name).equals("薰衣草精油,身体乳,瘦身霜"));
        // ll_jg applies the other sort, which here swaps the first two products of this category.
        tap(mall.findViewById(R.id.ll_jg));
        ok(() -> names(mall, grid, R.id.iv_shop_name).equals("身体乳,薰衣草精油,瘦身霜"));
        // The row is found by its visible name, so the test does not depend on the row's position;
        // the add button asks for confirmation first.
        tap(row(mall, grid, "身体乳").findViewById(R.id.iv_item_add));
        confirm();
        toast("添加成功！");
        // The product named 身体乳 is goods_id 5; the new cart row is attributed to staff 1001 with a
        // count of 1.
        JSONObject row = store.first("cart", "goods_id", 5);
        assertEquals(1001, row.getIntValue("staff_id"));
        assertEquals(1, row.getIntValue("count"));
    }

    // cart: check, change counts, delete, settle and place the stock order
    @Test
    public void cartSettlesIntoAStockOrder() {
        CartActivity cart = open(open(me(), R.id.tv_stork_store, StorkStoreActivity.class), R.id.iv_cart_shop, CartActivity.class);
        ViewGroup list = cart.findViewById(R.id.lv_cart);
        // The cart opens with two seeded rows, both unchecked.
        ok(() -> names(cart, list, R.id.tv_shop_name).equals("保湿面霜,薰衣草精油"));
        tap(cart.findViewById(R.id.tv_cart_settle));
        // Settling with nothing checked only toasts and starts no screen.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        tap(cart.findViewById(R.id.cb_all_check));
        // Checking all sums both rows: 190 for the face cream plus 80 for the oil gives ¥270.00.
        assertEquals("¥270.00", str(cart, R.id.tv_all_money));
        tap(row(cart, list, "薰衣草精油").findViewById(R.id.iv_add));
        // One more oil adds its unit price: 270 + 80 = 350.
        assertEquals("¥350.00", str(cart, R.id.tv_all_money));
        // The count change is saved to cart row 2 asynchronously, so the test polls the store.
        ok(() -> store.row("cart", 2).getIntValue("count") == 2);
        // a count too large for an int is ignored
        ((EditText) row(cart, list, "薰衣草精油").findViewById(R.id.tv_shop_count)).setText("99999999999");
        // Eleven digits exceed Integer.MAX_VALUE (2147483647), so the total keeps the previous
        // count of 2.
        assertEquals("¥350.00", str(cart, R.id.tv_all_money));
        // Deleting asks for confirmation, then reloads the list and removes cart row 1 from the
        // store.
        tap(row(cart, list, "保湿面霜").findViewById(R.id.btn_delete));
        confirm();
        ok(() -> names(cart, list, R.id.tv_shop_name).equals("薰衣草精油"));
        assertNull(store.row("cart", 1));
        // Selects the remaining row: two oils at 80 each give ¥160.00.
        tap(row(cart, list, "薰衣草精油").findViewById(R.id.iv_selcet));
        assertEquals("¥160.00", str(cart, R.id.tv_all_money));
        // The settle screen receives the selected rows and shows the same total.
        SureOrderActivity sure = open(cart, R.id.tv_cart_settle, SureOrderActivity.class);
        assertEquals("¥160.00", str(sure, R.id.tv_all_money));
        // Placing the order finishes both the confirm screen and the cart.
        tap(sure.findViewById(R.id.tv_sure_order));
        toast("订单已生成");
        assertTrue(sure.isFinishing() && cart.isFinishing());
        // The placed order is read back as stockOrder row 3, with total 160 and status 1, and the
        // staff's cart rows are all gone.
        JSONObject order = store.row("stockOrder", 3);
        assertEquals(160.0, order.getDoubleValue("total"), 0.001);
        assertEquals(1, order.getIntValue("status"));
        assertTrue(store.where("cart", "staff_id", 1001).isEmpty());
    }

    // stock orders: this month's count and money, sign for receipt, the courier trace
    @Test
    public void stockOrdersReceiptAndTrace() {
        // Ten extra shop-1 orders (ids 20 to 29, total 10 each) are dated in a past month; they
        // push the list past one page but stay outside this month's figures.
        for (int i = 0; i < 10; i++) {
            store.table("stockOrder").add(JSONObject.parseObject("{id:" + (20 + i) + ",shop_id:1,number:'SO2023000000" + (10 + i)
                    + "',status:1,total:10,create_time:'2023-01-" + (10 + i) + " 10:00:00'}"));
        }
        StockOrderManageActivity orders = open(me(), R.id.tv_my_stock_order_manage, StockOrderManageActivity.class);
        // The expected figures are computed the way the screen should compute them: shop-1 orders
        // whose create_time starts with the current "yyyy-MM".
        List<JSONObject> month = store.where("stockOrder", "shop_id", 1);
        month.removeIf(o -> !o.getString("create_time").startsWith(YearMonth.now().toString()));
        ok(() -> str(orders, R.id.tv_order_number).equals("" + month.size()));
        // The money is the sum of those totals formatted with two decimals, for example 160.0
        // becomes "160.00".
        assertEquals(String.format("%.2f", month.stream().mapToDouble(o -> o.getDoubleValue("total")).sum()), str(orders, R.id.tv_order_money));
        ViewGroup list = orders.findViewById(R.id.lv_stock);
        // Page one begins with the newest seeded order.
        ok(() -> shows(orders, "订单号：SO202400000001"));
        // Page two is where the oldest padded order appears.
        orders.onLoadMore();
        ok(() -> shows(orders, "订单号：SO202300000010"));
        // Signing for receipt asks for confirmation and then reloads the list from page one.
        tap(row(orders, list, "SO202400000001").findViewById(R.id.tv_stock_sure));
        confirm();
        // the list starts again at page one
        ok(() -> !shows(orders, "SO202400000001"));
        // Eleven pieces mean ten occurrences of "订单号：", so only one page of ten orders is shown
        // after the reload.
        assertEquals(11, text(layout(orders)).split("订单号：").length);
        // Signing moves order 1 from status 1 to status 2.
        assertEquals(2, store.row("stockOrder", 1).getIntValue("status"));
        ((TabLayout) orders.findViewById(R.id.tab_stock)).getTabAt(1).select();
        // After the tab at index 1 is selected, the signed order is listed there.
        ok(() -> shows(orders, "订单号：SO202400000001"));
        // The trace button starts SelectSaltActivity, which the test builds from the recorded
        // intent.
        tap(row(orders, list, "SO202400000001").findViewById(R.id.tv_stock_logistics));
        ok(() -> seen(SelectSaltActivity.class.getName()) != null);
        SelectSaltActivity trace = started(SelectSaltActivity.class);
        // The waybill number is shown at once, while the trace lines arrive from a request, so
        // only those lines are polled.
        assertTrue(shows(trace, "运单编号：SF1234567890"));
        ok(() -> shows(trace, "快件已到达【上海浦东转运中心】"));
        assertTrue(shows(trace, "快件已签收，签收人：美丽人生美容院"));
    }

    // goods management: the stock list sorted, add a product from the search list with a quantity; the list refreshes
    @Test
    public void goodsManagementAddsStandingStock() {
        // Eight more products (ids 20 to 27, prices 10 to 17, standing 0) join the five seeded
        // ones, making 13 rows and so two pages.
        for (int i = 0; i < 8; i++) {
            store.table("product").add(JSONObject.parseObject("{id:" + (20 + i) + ",shop_id:1,type_id:1,name:'口红" + i
                    + "',price:" + (10 + i) + ",imgs:'seed_p1.jpg',inventory:5,standing:0}"));
        }
        HomeManageActivity manage = open(me(), R.id.tv_home_manage, HomeManageActivity.class);
        ((TabLayout) manage.findViewById(R.id.tab_manage)).getTabAt(1).select();
        ViewGroup goods = manage.findViewById(R.id.lv_goods);
        // Page one holds ten rows in the default order.
        ok(() -> names(manage, goods, R.id.tv_goods_name).equals("玻尿酸精华液,洁面乳,保湿面霜,薰衣草精油,身体乳,口红0,口红1,口红2,口红3,口红4"));
        GoodsManageFragment pages = (GoodsManageFragment) manage.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodsManageFragment).findFirst().get();
        // Load-more appends the last three of the 13 rows.
        pages.onLoadMore();
        ok(() -> names(manage, goods, R.id.tv_goods_name).endsWith("口红4,口红5,口红6,口红7"));
        // a sort after load-more lists its page one only
        tap(manage.findViewById(R.id.rl_goods_price));
        // The price sort puts the 口红 rows (prices 10 to 17) first and lists only its first ten
        // rows, even though 13 were shown before.
        ok(() -> names(manage, goods, R.id.tv_goods_name).equals("口红0,口红1,口红2,口红3,口红4,口红5,口红6,口红7,洁面乳,身体乳"));
        // tv_goods_all goes back to the default order, and load-more works again after the reset.
        tap(manage.findViewById(R.id.tv_goods_all));
        ok(() -> names(manage, goods, R.id.tv_goods_name).startsWith("玻尿酸精华液,洁面乳"));
        pages.onLoadMore();
        ok(() -> names(manage, goods, R.id.tv_goods_name).endsWith("口红7"));

        // Submitting before a product is chosen toasts 产品不存在.
        AddProductActivity add = open(manage, R.id.iv_add, AddProductActivity.class);
        tap(add.findViewById(R.id.tv_product_add));
        toast("产品不存在");
        EditText search = add.findViewById(R.id.edt_product_search);
        search.setText("面");
        // The Enter key on the search field starts ProductListActivity, and "面" matches two
        // product names.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ProductListActivity found = started(ProductListActivity.class);
        ViewGroup results = found.findViewById(R.id.lv_search_product);
        ok(() -> names(found, results, R.id.tv_goods_name).equals("洁面乳,保湿面霜"));
        // Choosing a row finishes the search list and fills the add screen with that product's
        // stock of 12.
        tap(row(found, results, "保湿面霜").findViewById(R.id.rl_goods));
        assertTrue(found.isFinishing());
        assertEquals("剩余库存12件", str(add, R.id.tv_goods_count));
        // The plus button raises the quantity from 1 to 2.
        tap(add.findViewById(R.id.iv_product_add));
        assertEquals("2", str(add, R.id.tv_product_count));
        // Product 1's inventory is changed behind the screen, so seeing 21 in the manage list
        // proves that the list reloaded from the store.
        store.row("product", 1).put("inventory", 21);
        tap(add.findViewById(R.id.tv_product_add));
        toast("添加成功！");
        assertTrue(add.isFinishing());
        // The chosen product (row 3) ends with standing 4 after two are added.
        assertEquals(4, store.row("product", 3).getIntValue("standing"));
        ok(() -> shows(manage, "剩余库存21件"));
        // The refresh lists page one only, which is ten rows.
        assertEquals(10, names(manage, goods, R.id.tv_goods_name).split(",").length);
    }

    // the quantity stays within the stock
    @Test
    public void quantityStaysWithinTheStock() {
        // Built directly, the screen has no product chosen, so the plus button refuses with 库存不足.
        AddProductActivity add = Robolectric.buildActivity(AddProductActivity.class).setup().get();
        tap(add.findViewById(R.id.iv_product_add));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // The reduce button keeps the quantity at its floor of 1.
        tap(add.findViewById(R.id.iv_product_reduce));
        assertEquals("1", str(add, R.id.tv_product_count));
    }

    // settings: clear the cache, call the hotline, About with the version
    @Test
    public void settingsCacheHotlineAbout() throws Exception {
        // A 30 KB file in the image cache is 30720 / 1048576 ≈ 0.029 MB, which shows as "0.03M"
        // with two decimals.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.0"))) {
            out.write(new byte[30 * 1024]);
        }
        SettingActivity setting = open(me(), R.id.iv_setting, SettingActivity.class);
        assertEquals("0.03M", str(setting, R.id.tv_cache));
        // Clearing asks for confirmation, and the size then drops to "0.00M".
        tap(setting.findViewById(R.id.ll_cache));
        confirm();
        assertEquals("0.00M", str(setting, R.id.tv_cache));
        // The hotline also asks for confirmation before it records an ACTION_DIAL intent with a
        // tel: URI.
        tap(setting.findViewById(R.id.utils_phone));
        confirm();
        assertEquals("tel:400-0000-000", seen(Intent.ACTION_DIAL).getDataString());
        // The About screen shows the app's version name.
        assertEquals("V1.2.0", str(open(setting, R.id.tv_about, AboutActivity.class), R.id.tv_version));
    }

    // log out: all screens close, Login opens, the stored account is empty
    @Test
    public void logOut() {
        MainActivity main = me();
        SettingActivity setting = open(main, R.id.iv_setting, SettingActivity.class);
        // After confirmation every open screen finishes, Login starts, and the stored auth reads
        // back as null.
        tap(setting.findViewById(R.id.tv_exit));
        confirm();
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertNotNull(seen(LoginActivity.class.getName()));
        assertNull(AuthManager.geteAuth(setting));
    }

    // deregister through LogOutActivity and VerifyActivity, with the box and the captcha checked
    @Test
    public void deregister() {
        MainActivity main = me();
        SettingActivity setting = open(main, R.id.iv_setting, SettingActivity.class);
        LogOutActivity logOut = open(setting, R.id.tv_logout, LogOutActivity.class);
        // Without the agreement box checked, Next only toasts and starts nothing.
        tap(logOut.findViewById(R.id.btn_next));
        assertEquals("请先同意《注销协议》", ShadowToast.getTextOfLatestToast());
        assertNull(seen(VerifyActivity.class.getName()));
        ((CheckBox) logOut.findViewById(R.id.cb_check)).setChecked(true);
        VerifyActivity verify = open(logOut, R.id.btn_next, VerifyActivity.class);
        // An empty code is rejected with a toast.
        tap(verify.findViewById(R.id.btn_logout));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        EditText code = verify.findViewById(R.id.edt_code);
        // A wrong code raises no confirmation dialog at all.
        code.setText(CodeUtils.getInstance().getCode() + "x");
        tap(verify.findViewById(R.id.btn_logout));
        assertNull(ConfirmDialog.dialog);
        // Only the code that CodeUtils currently holds leads to the confirmation dialog.
        code.setText(CodeUtils.getInstance().getCode());
        tap(verify.findViewById(R.id.btn_logout));
        confirm();
        // Deregistering closes the whole screen stack and then starts Login.
        assertTrue(main.isFinishing() && setting.isFinishing() && logOut.isFinishing() && verify.isFinishing());
        assertNotNull(seen(LoginActivity.class.getName()));
        assertNull(AuthManager.geteAuth(verify));
    }

    // order history with its time filter
    @Test
    public void historyFiltersByDay() {
        HistoryAcitivity history = open(me(), R.id.tv_my_history_order, HistoryAcitivity.class);
        // Without a filter, both the purchase and the top-up records are listed.
        ok(() -> shows(history, "肩颈按摩卡10次卡"));
        assertTrue(shows(history, "余额充值"));
        tap(history.findViewById(R.id.tv_select_time));
        // The picker's 确定 button is found by its text and keeps the default date, which is today.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(LocalDate.now().toString(), str(history, R.id.tv_select_time));
        ok(() -> !shows(history, "余额充值"));
        // text() joins cells with "|", so this checks that the name, time and amount are adjacent
        // cells of one row.
        assertTrue(shows(history, "洁面乳|" + LocalDate.now() + " 00:20:00|¥196.00|"));
        assertFalse(shows(history, "肩颈按摩卡10次卡"));
    }

    // plumbing: success false shows its message and the loading dialog closes; an unreachable server and no network show the code's toasts; taps before a list has arrived do not fail (the cart, the monthly targets)
    @Test
    public void requestErrorsShowToastsAndTheLoadingDialogCloses() {
        StockOrderManageActivity orders = open(me(), R.id.tv_my_stock_order_manage, StockOrderManageActivity.class);
        // Waiting for the first spinner to close means the spinner checked below belongs to the
        // sign request.
        ok(() -> shows(orders, "SO202400000001") && !loading(orders));
        // With the order already signed in the store, the next sign request fails and returns its
        // message.
        store.row("stockOrder", 1).put("status", 2);
        tap(row(orders, orders.findViewById(R.id.lv_stock), "SO202400000001").findViewById(R.id.tv_stock_sure));
        confirm();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The latest dialog is the loading spinner owned by this screen.
        assertTrue(shown.getOwnerActivity() == orders && spinner(shown.getWindow().getDecorView()));
        toast("该订单已签收");
        ok(() -> !shown.isShowing());

        String base = BaseApi.base_url;
        // Nothing listens on port 1 of the loopback address, so every request fails to connect;
        // the static URL is restored in finally because later tests share it.
        BaseApi.base_url = "http://127.0.0.1:1/app_war/";
        try {
            StockOrderManageActivity offline = Robolectric.buildActivity(StockOrderManageActivity.class).setup().get();
            toast("服务器繁忙,请稍后再试");
            ok(() -> !loading(offline));
        } finally {
            BaseApi.base_url = base;
        }
        // a failing GET hands its message on to errorBack, as a POST does, and then finishes
        List<String> errors = new ArrayList<>();
        // The callback records error messages and finishes in the order they arrive.
        DataCallBack<Object> callBack = new DataCallBack<Object>() {
            public void dataBack(Object data, int order) {
            }

            public void errorBack(String message, int order) {
                errors.add(message);
            }

            public void finishBack() {
                errors.add("finish");
            }

            public void solve(String message) {
            }
        };
        // Staff id "9999" is not in the store, so the GET fails with 员工不存在; the number 4 is the
        // order value that is passed back to the callback.
        HttpCent.getInstance(orders).shopOwnerToEdit("9999", callBack, 4);
        // The message must come before the finish, and the toast shows the same text.
        ok(() -> errors.equals(List.of("员工不存在", "finish")));
        assertEquals("员工不存在", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) orders.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Without an active network the app refuses requests; the original NetworkInfo is put back
        // in finally.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            Robolectric.buildActivity(StorkStoreActivity.class).setup();
            assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
            // the request ends as a failed one does
            HttpCent.getInstance(orders).shopOwnerToEdit("1001", callBack, 4);
            // Offline, the request only calls finishBack and adds no message.
            assertEquals(List.of("员工不存在", "finish", "finish"), errors);
            // taps before the cart or the months have arrived
            CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
            // Settling before the cart list arrives still toasts instead of failing.
            tap(cart.findViewById(R.id.tv_cart_settle));
            assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
            TaskSetActivity set = Robolectric.buildActivity(TaskSetActivity.class).setup().get();
            for (int id : new int[] {R.id.tv_task_money_1, R.id.tv_task_money_2, R.id.tv_task_money_3}) {
                ((EditText) set.findViewById(id)).setText("9000");
            }
            // Confirming before the months have arrived leaves the screen open.
            tap(set.findViewById(R.id.tv_sure));
            assertFalse(set.isFinishing());
        } finally {
            shadowOf(cm).setActiveNetworkInfo(network);
        }
    }

    // a screen that listens on the event bus leaves it when the user closes it
    @Test
    public void closedScreensLeaveTheEventBus() {
        // Signed in once, because the screens below are built directly rather than opened from
        // Main.
        Backend.signIn(BOSS);
        for (Class<? extends Activity> type : List.of(UserInfoActivity.class, WithdrawActivity.class, BankListActivity.class, StorkStoreActivity.class,
                CartActivity.class, StockOrderManageActivity.class, GroupLogActivity.class, AddProductActivity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            // Waits for the screen's first request to finish before back and destroy.
            ok(() -> !loading(screen.get()));
            assertTrue(EventBus.getDefault().isRegistered(screen.get()));
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
            // The assertion message names the screen that failed to unregister.
            assertFalse(type.getSimpleName(), EventBus.getDefault().isRegistered(screen.get()));
        }
    }

    // helpers

    private static MainActivity main(String phone) {
        Backend.signIn(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The boss's Main with the Me tab shown. */
    private static MainActivity me() {
        MainActivity main = main(BOSS);
        // rb_me switches Main to the Me tab.
        tap(main.findViewById(R.id.rb_me));
        return main;
    }

    private static void ok(BooleanSupplier condition) {
        // Backend.waitFor's result is asserted, so a condition that never holds fails the test
        // instead of passing silently.
        assertTrue(Backend.waitFor(condition));
    }

    private static void toast(String text) {
        ok(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void tap(View v) {
        assertNotNull(v);
        // Idling the main looper runs the work posted by the click before the next assertion.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        assertNotNull("no confirm dialog", ConfirmDialog.dialog);
        // The button id comes from the base module's R, where ConfirmDialog's layout is defined.
        tap(ConfirmDialog.dialog.findViewById(com.galtaren.base.R.id.tv_right));
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        tap(from.findViewById(id));
        return started(type);
    }

    /** The screens started so far (the shadow's queue drained into SEEN). */
    private static List<Intent> started() {
        Intent next;
        // The shadow hands out each started intent only once, so they are kept in SEEN for later
        // lookups.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            SEEN.add(next);
        }
        return SEEN;
    }

    /** A started intent by action or by screen class name, or null. */
    private static Intent seen(String name) {
        for (Intent i : started()) {
            // && binds tighter than ||, so the null check guards only the class-name comparison,
            // and intents without a component can still match by action.
            if (name.equals(i.getAction()) || i.getComponent() != null && name.equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** Builds the started screen of this type as a device would open it. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent i = seen(type.getName());
        assertNotNull(type.getSimpleName() + " was not started", i);
        // Removing the intent lets a later start of the same class be found instead of this one.
        SEEN.remove(i);
        // The activity is built with the recorded intent, so its extras reach the screen.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static String str(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the screen out as a tall phone would. */
    private static View layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        // Exact 1080 × 6000 specs make lists lay out rows far below a phone's fold.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        return decor;
    }

    private static boolean shows(Activity a, String text) {
        return text(layout(a)).contains(text);
    }

    /** The visible texts under a view, joined by "|". */
    private static String text(View v) {
        // Both INVISIBLE and GONE subtrees contribute nothing.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Every TextView, including an EditText or one with empty text, adds its text followed by
        // "|", so an empty view still leaves a "|".
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static View find(View v, String text) {
        // Matching is exact and depth-first, so the first view whose whole text equals the string
        // wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The list's row showing this text. */
    private static View row(Activity a, ViewGroup list, String text) {
        // Layout first, so the list has created the rows to search.
        layout(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The names the list's rows show, in order. */
    private static String names(Activity a, ViewGroup list, int nameId) {
        layout(a);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without the name view are skipped, so only named rows are joined.
            TextView name = list.getChildAt(i).findViewById(nameId);
            if (name != null) {
                sb.append(sb.length() == 0 ? "" : ",").append(name.getText());
            }
        }
        return sb.toString();
    }

    /** Whether the request spinner is showing over this screen. */
    private static boolean loading(Activity a) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The dialog must be showing, owned by this screen and contain a ProgressBar anywhere
            // in its tree.
            if (d.isShowing() && d.getOwnerActivity() == a && spinner(d.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    private static boolean spinner(View v) {
        boolean found = v instanceof ProgressBar;
        // The loop stops at the first ProgressBar found.
        for (int i = 0; !found && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = spinner(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }
}
