// Stand-in for the app's backend (not served anywhere): part of the small HTTP server in stubs/server.
package com.galtaren.stub.server;

import static com.galtaren.stub.server.Store.obj;
import static com.galtaren.stub.server.Store.pick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Service orders (booking → arrival → log → settlement), the project and product catalogue, product sales. */
final class OrderApis {
    private static final String[] LOG = {"nursing_situation", "proposal", "told", "next_nursing_time", "orig_weight", "abdomen",
            "arm", "thigh", "operation_mode", "weight_loss", "weight_loss_catty", "now_weight", "now_abdomen", "now_arm", "now_thigh"};

    private OrderApis() {
    }

    static void add(Map<String, StubServer.Api> a, Store s) {
        a.put("shop/service/serviceOrders", q -> {
            JSONObject me = s.staff(q.i("userId"));
            boolean open = q.i("status", 1) == 1;
            LocalDate day = Store.day(q.s("dateTime"));
            Comparator<JSONObject> by = Comparator.comparing((JSONObject o) -> o.getString("subscribe_time"));
            return Store.page(s.where("serviceOrder", "shop_id", me.get("shop_id")).stream()
                    .filter(o -> open == (o.getIntValue("status") == 1 || o.getIntValue("status") == 2))
                    .filter(o -> day == null || Store.within(o.getString("subscribe_time"), day, day))
                    .sorted(open ? by : by.reversed()).map(o -> listRow(s, o)).collect(Collectors.toList()), q);
        });
        a.put("shop/service/serviceOrderInfo", q -> {
            JSONObject o = s.need("serviceOrder", q.i("serviceOrderId"), "订单不存在");
            JSONObject r = pick(o, "id", "shop_id", "status", "create_time", "subscribe_time", "remarks", "explain", "consumption");
            r.putAll(pick(o, LOG));
            r.put("user_id", o.get("customer_id"));
            r.put("amount", (int) Math.round(o.getDoubleValue("consumption")));
            r.put("serviceItems", items(s, o).stream().map(i -> {
                JSONObject x = itemRow(s, i);
                x.remove("money");
                return x;
            }).collect(Collectors.toList()));
            return r;
        });
        a.put("wx/server/order/commit", q -> commit(s, q));
        a.put("shop/service/confirmTheShop", q -> {
            JSONObject o = order(s, q.i("serviceOrderId"), 1, "只有待到店的订单可以确认到店");
            String sign = q.need("signImgUrl", "请顾客先签字");
            o.putAll(obj("status", 2, "sign_img", sign, "confirm_staff_id", q.i("userId", 0), "arrive_time", Store.now()));
            return "";
        });
        a.put("shop/service/cancelOrder", q -> {
            JSONObject o = order(s, q.i("serviceOrderId"), 1, "只能取消未到店的订单");
            o.putAll(obj("status", -1, "cancel_staff_id", q.i("opUserId", 0)));
            return "";
        });
        a.put("shop/service/saveServiceOrderInfo", q -> saveLog(s, q));
        a.put("shop/service/submitServiceOrderBill", q -> settle(s, q));

        // catalogue
        a.put("shop/shopProject/projectLists", q -> s.where("projectType", "shop_id", q.i("shopId")).stream()
                .map(x -> pick(x, "id", "name")).collect(Collectors.toList()));
        a.put("shop/shopProject/projectItems", q -> s.where("project", "type_id", q.i("projectId")).stream()
                .map(x -> pick(x, "id", "name", "money")).collect(Collectors.toList()));
        a.put("shop/stockProduct/productTypes", q -> s.where("productType", "shop_id", s.staff(q.i("userId")).get("shop_id")).stream()
                .map(x -> pick(x, "id", "name")).collect(Collectors.toList()));
        a.put("shop/stockProduct/productByType", q -> s.where("product", "type_id", q.i("productTypeId")).stream()
                .map(x -> pick(x, "id", "name", "price", "imgs", "inventory")).collect(Collectors.toList()));
        a.put("shop/stockProduct/stockProducts", q -> {
            String key = q.s("productName", "");
            int sort = q.i("sort", -1);
            Comparator<JSONObject> by = sort == 1 ? Comparator.comparingDouble(x -> x.getDoubleValue("price"))
                    : sort == 2 ? Comparator.comparingDouble((JSONObject x) -> x.getDoubleValue("price")).reversed()
                    : sort == 3 ? Comparator.comparingInt((JSONObject x) -> x.getIntValue("sales")).reversed()
                    : Comparator.comparingInt(x -> x.getIntValue("id"));
            return Store.page(s.where("product", "shop_id", q.i("shopId")).stream().filter(p -> p.getString("name").contains(key))
                    .map(p -> {
                        JSONObject o = pick(p, "id", "name", "price", "inventory", "standing");
                        o.put("imgs", p.getString("imgs").split(",")[0]);
                        o.put("shangPingNumber", 1);
                        o.put("sales", s.select("ledger", t -> Store.eq(t, "useType", "product") && Store.eq(t, "ref_id", p.get("id")))
                                .stream().mapToInt(t -> t.getIntValue("count")).sum());
                        return o;
                    }).sorted(by).collect(Collectors.toList()), q);
        });
        a.put("shop/customer/purchaseProduct", q -> {
            JSONObject c = s.customer(q.i("consumerId"));
            JSONObject p = s.need("product", q.i("shopStockProductId"), "产品不存在");
            int n = q.i("purchaseQuantity", 0);
            if (n <= 0) {
                throw Req.fail("请输入购买数量");
            }
            if (p.getIntValue("inventory") < n) {
                throw Req.fail("库存不足");
            }
            p.put("inventory", p.getIntValue("inventory") - n);
            // the sale is booked to the operating staff (opUserId) in their shop
            JSONObject op = s.staff(q.i("opUserId"));
            s.ledger(op.getIntValue("shop_id"), c.get("id"), op.get("id"), "product", p.get("id"), p.getString("name"), n,
                    p.getDoubleValue("price"), null);
            return "";
        });
        a.put("shop/customer/memberProducts", q -> Store.page(s.select("ledger", t -> Store.eq(t, "useType", "product")
                && Store.eq(t, "customer_id", s.customer(q.i("consumerId")).get("id"))).stream().sorted(Store.newest("create_time"))
                .map(t -> record(s, t)).collect(Collectors.toList()), q));
        a.put("shop/customer/recordsConsumption", q -> {
            int id = q.i("userId");
            String key = s.row("customer", id) != null ? "customer_id" : "staff_id";
            if (key.equals("staff_id")) {
                s.staff(id);
            }
            // a day ("2024-5-3"), or a bare number N (ConsumeActivity): from N days ago up to today
            String time = q.s("consumptionTime");
            boolean days = time != null && time.matches("\\d+");
            LocalDate day = days ? LocalDate.now().minusDays(Integer.parseInt(time)) : Store.day(time);
            LocalDate to = days ? LocalDate.now() : day;
            return Store.page(s.select("ledger", t -> Store.eq(t, key, id) && (day == null || Store.within(t.getString("create_time"), day, to)))
                    .stream().sorted(Store.newest("create_time")).map(t -> record(s, t)).collect(Collectors.toList()), q);
        });
    }

    private static JSONObject order(Store s, int id, int status, String msg) {
        JSONObject o = s.need("serviceOrder", id, "订单不存在");
        if (o.getIntValue("status") != status) {
            throw Req.fail(msg);
        }
        return o;
    }

    private static List<JSONObject> items(Store s, JSONObject o) {
        return s.where("serviceItem", "order_id", o.get("id"));
    }

    private static JSONObject listRow(Store s, JSONObject o) {
        JSONObject c = s.customer(o.getIntValue("customer_id"));
        return obj("id", o.get("id"), "consumptionUserId", c.get("id"), "nickname", c.getString("nickname"), "phone", c.getString("phone"),
                "head_img", c.getString("head_img"), "consumption", o.getDoubleValue("consumption"), "subscribe_time", o.getString("subscribe_time"),
                "status", o.getIntValue("status"), "serviceItems", items(s, o).stream().map(i -> itemRow(s, i)).collect(Collectors.toList()));
    }

    private static JSONObject itemRow(Store s, JSONObject i) {
        JSONObject st = s.row("staff", i.getIntValue("personal_id"));
        JSONObject card = i.get("member_card_id") == null ? null : s.row("memberCard", i.getIntValue("member_card_id"));
        return obj("id", i.get("id"), "project_id", i.get("project_id"), "userName", s.name("project", i.get("project_id"), "name"),
                "personalId", i.getIntValue("personal_id"), "personalName", st == null ? "" : st.getString("name"),
                "positionName", st == null ? "" : s.positionName(st), "money", i.getDoubleValue("money"),
                "memberCard", card == null ? "" : card.getString("id"),
                "memberCardName", card == null ? "无" : s.name("memberCardType", card.get("card_type_id"), "name"),
                "stockProducts", s.where("serviceItemProduct", "item_id", i.get("id")).stream()
                        .map(p -> pick(p, "id", "product_id", "name", "amount", "price")).collect(Collectors.toList()));
    }

    // 预约: the JSON body of XiaoFeiActivity
    private static Object commit(Store s, Req q) {
        JSONObject b;
        try {
            b = JSON.parseObject(q.body);
        } catch (Exception e) {
            throw Req.fail("订单数据格式错误");
        }
        if (b == null) {
            throw Req.fail("订单数据为空");
        }
        JSONObject c = s.customer(b.getIntValue("user_id"));
        JSONObject shop = s.shop(b.containsKey("shop_id") ? b.getIntValue("shop_id") : c.getIntValue("shop_id"));
        JSONArray servers = b.getJSONArray("serverList");
        if (servers == null || servers.isEmpty()) {
            throw Req.fail("请添加服务项目");
        }
        if (b.getString("date") == null || b.getString("date").isEmpty()) {
            throw Req.fail("请选择预约时间");
        }
        String time = Store.day(b.getString("date")) + " " + Store.hm(b.getString("time") == null || b.getString("time").isEmpty()
                ? "00:00" : b.getString("time")) + ":00";
        List<JSONObject[]> rows = new ArrayList<>();
        double total = 0;
        for (Object x : servers) {
            JSONObject sv = (JSONObject) x;
            JSONObject items = sv.getJSONObject("items");
            JSONObject project = s.need("project", items == null ? 0 : items.getIntValue("id"), "请选择服务项目");
            JSONObject staff = s.need("staff", person(sv.getJSONObject("people")), "请选择服务人员");
            double price = items.containsKey("price") ? items.getDoubleValue("price") : project.getDoubleValue("money");
            JSONObject card = null;
            for (Object cx : b.getJSONArray("cardList") == null ? new JSONArray() : b.getJSONArray("cardList")) {
                JSONObject cj = (JSONObject) cx;
                JSONObject mc = s.row("memberCard", cj.getIntValue("id"));
                if (mc != null && Store.eq(mc, "customer_id", c.get("id")) && cj.getIntValue("project_id") == project.getIntValue("id")) {
                    card = mc;
                }
            }
            JSONObject item = obj("project_id", project.get("id"), "personal_id", staff.get("id"), "money", price,
                    "member_card_id", card == null ? null : card.get("id"));
            rows.add(new JSONObject[]{item, sv});
            total += price;
            for (Object px : sv.getJSONArray("products") == null ? new JSONArray() : sv.getJSONArray("products")) {
                JSONObject pj = (JSONObject) px;
                total += s.need("product", pj.containsKey("productId") ? pj.getIntValue("productId") : pj.getIntValue("id"), "产品不存在")
                        .getDoubleValue("price") * qty(pj);
            }
        }
        double given = b.getDoubleValue("totalPrice");
        JSONObject o = s.insert("serviceOrder", obj("shop_id", shop.get("id"), "customer_id", c.get("id"), "status", 1,
                "subscribe_time", time, "create_time", Store.now(), "consumption", Store.round(given > 0 ? given : total),
                "remarks", "", "explain", b.getString("explain") == null ? "" : b.getString("explain")));
        for (JSONObject[] r : rows) {
            r[0].put("order_id", o.get("id"));
            JSONObject item = s.insert("serviceItem", r[0]);
            for (Object px : r[1].getJSONArray("products") == null ? new JSONArray() : r[1].getJSONArray("products")) {
                JSONObject pj = (JSONObject) px;
                JSONObject p = s.row("product", pj.containsKey("productId") ? pj.getIntValue("productId") : pj.getIntValue("id"));
                s.insert("serviceItemProduct", obj("item_id", item.get("id"), "product_id", p.get("id"), "name", p.getString("name"),
                        "price", p.getDoubleValue("price"), "amount", qty(pj)));
            }
        }
        return o.get("id");
    }

    /** The staff id of the Persion bean: its "id", else its first whole number. */
    private static int person(JSONObject p) {
        if (p == null) {
            return 0;
        }
        if (p.containsKey("id")) {
            return p.getIntValue("id");
        }
        for (Object v : p.values()) {
            if (v instanceof Integer && (Integer) v != 0) {
                return (Integer) v;
            }
        }
        return 0;
    }

    private static int qty(JSONObject pj) {
        int n = pj.getIntValue("amount");
        if (n <= 0) {
            n = pj.getIntValue("num");
        }
        return Math.max(n, 1);
    }

    // 添加日志: log fields and a replacement of the items and their products
    private static Object saveLog(Store s, Req q) {
        JSONObject o = s.need("serviceOrder", q.i("shopServiceOrderId"), "订单不存在");
        if (o.getIntValue("status") != 1 && o.getIntValue("status") != 2) {
            throw Req.fail("该订单不能再修改日志");
        }
        JSONArray rows;
        try {
            rows = JSON.parseArray(q.s("shopServiceItems", "[]"));
        } catch (Exception e) {
            throw Req.fail("服务项目格式错误");
        }
        if (rows == null || rows.isEmpty()) {
            throw Req.fail("请添加服务项目");
        }
        List<JSONObject> keep = new ArrayList<>();
        for (Object x : rows) {
            JSONObject r = (JSONObject) x;
            JSONObject project = s.need("project", r.getIntValue("projectId"), "请选择服务项目");
            JSONObject staff = s.need("staff", r.getIntValue("servicePersonalId"), "请选择服务人员");
            JSONObject item = s.row("serviceItem", r.getIntValue("serviceItemId"));
            if (item == null || !Store.eq(item, "order_id", o.get("id"))) {
                item = s.insert("serviceItem", obj("order_id", o.get("id"), "project_id", project.get("id"),
                        "personal_id", staff.get("id"), "money", project.getDoubleValue("money"), "member_card_id", null));
            } else if (!Store.eq(item, "project_id", project.get("id"))) {
                item.putAll(obj("project_id", project.get("id"), "money", project.getDoubleValue("money")));
            }
            item.put("personal_id", staff.get("id"));
            keep.add(item);
            s.where("serviceItemProduct", "item_id", item.get("id")).forEach(p -> s.delete("serviceItemProduct", p));
            for (Object px : r.getJSONArray("itemDetails") == null ? new JSONArray() : r.getJSONArray("itemDetails")) {
                JSONObject d = (JSONObject) px;
                JSONObject p = s.need("product", d.getIntValue("productId"), "产品不存在");
                s.insert("serviceItemProduct", obj("item_id", item.get("id"), "product_id", p.get("id"), "name", p.getString("name"),
                        "price", d.containsKey("price") && !d.getString("price").isEmpty() ? d.getDoubleValue("price") : p.getDoubleValue("price"),
                        "amount", qty(d)));
            }
        }
        for (JSONObject i : items(s, o)) {
            if (!keep.contains(i)) {
                s.where("serviceItemProduct", "item_id", i.get("id")).forEach(p -> s.delete("serviceItemProduct", p));
                s.delete("serviceItem", i);
            }
        }
        for (String k : LOG) {
            String camel = camel(k);
            if (q.p.containsKey(camel)) {
                o.put(k, q.p.get(camel).trim());
            }
        }
        if (q.has("subscribeTime")) {
            String t = q.s("subscribeTime");
            o.put("subscribe_time", Store.day(t) + " " + Store.hm(t.contains(" ") ? t.substring(t.indexOf(' ') + 1) : "00:00") + ":00");
        }
        double total = 0;
        for (JSONObject i : keep) {
            total += i.getDoubleValue("money");
            for (JSONObject p : s.where("serviceItemProduct", "item_id", i.get("id"))) {
                total += p.getDoubleValue("price") * p.getIntValue("amount");
            }
        }
        o.put("consumption", Store.round(total));
        return "";
    }

    private static String camel(String k) {
        StringBuilder b = new StringBuilder();
        for (String part : k.split("_")) {
            b.append(b.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }

    // 结算: status 3, ledger rows, inventory and balance down
    private static Object settle(Store s, Req q) {
        JSONObject o = s.need("serviceOrder", q.i("serviceOrderId"), "订单不存在");
        if (o.getIntValue("status") == 1) {
            throw Req.fail("顾客尚未到店，不能结算");
        }
        if (o.getIntValue("status") != 2) {
            throw Req.fail("该订单不能结算");
        }
        String cs = q.need("customerSign", "请顾客签字");
        String ss = q.need("shopOwnerSign", "请店长签字");
        double paid = q.d("amountMoney", -1);
        if (paid < 0) {
            throw Req.fail("请输入实付金额");
        }
        List<JSONObject> items = items(s, o);
        for (JSONObject i : items) {
            for (JSONObject p : s.where("serviceItemProduct", "item_id", i.get("id"))) {
                JSONObject prod = s.row("product", p.getIntValue("product_id"));
                if (prod != null && prod.getIntValue("inventory") < p.getIntValue("amount")) {
                    throw Req.fail(prod.getString("name") + "库存不足");
                }
            }
        }
        JSONObject c = s.customer(o.getIntValue("customer_id"));
        for (JSONObject i : items) {
            s.ledger(o.getIntValue("shop_id"), c.get("id"), i.get("personal_id"), "service", i.get("project_id"),
                    s.name("project", i.get("project_id"), "name"), 1, i.getDoubleValue("money"), o.get("id"));
            JSONObject card = i.get("member_card_id") == null ? null : s.row("memberCard", i.getIntValue("member_card_id"));
            if (card != null && card.getIntValue("frequency") > 0) {
                card.put("frequency", card.getIntValue("frequency") - 1);
            }
            for (JSONObject p : s.where("serviceItemProduct", "item_id", i.get("id"))) {
                JSONObject prod = s.row("product", p.getIntValue("product_id"));
                if (prod != null) {
                    prod.put("inventory", prod.getIntValue("inventory") - p.getIntValue("amount"));
                }
                s.ledger(o.getIntValue("shop_id"), c.get("id"), i.get("personal_id"), "product", p.get("product_id"), p.getString("name"),
                        p.getIntValue("amount"), p.getDoubleValue("price"), o.get("id"));
            }
        }
        if (c.getDoubleValue("money") >= paid) {
            c.put("money", Store.round(c.getDoubleValue("money") - paid));
        }
        o.putAll(obj("status", 3, "customer_sign", cs, "owner_sign", ss, "paid_money", paid,
                "operate_staff_id", q.i("operateUserId", 0), "settle_time", Store.now()));
        return "";
    }

    private static JSONObject record(Store s, JSONObject t) {
        JSONObject p = Store.eq(t, "useType", "product") ? s.row("product", t.getIntValue("ref_id")) : null;
        JSONObject o = pick(t, "id", "name", "price", "count", "money", "useType", "create_time", "order_id");
        o.put("imgs", p == null ? "" : p.getString("imgs").split(",")[0]);
        o.put("nickname", s.name("customer", t.get("customer_id"), "nickname"));
        return o;
    }
}
