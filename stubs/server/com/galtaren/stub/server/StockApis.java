// Stand-in for the app's backend (not served anywhere): part of the small HTTP server in stubs/server.
package com.galtaren.stub.server;

import static com.galtaren.stub.server.Store.obj;
import static com.galtaren.stub.server.Store.pick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The supplier mall (进货商城): categories, goods, the cart and stock orders. */
final class StockApis {
    private StockApis() {
    }

    static void add(Map<String, StubServer.Api> a, Store s) {
        a.put("shop/stockType", q -> s.table("stockType").stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList()));
        a.put("shop/stockGoods", q -> {
            // XL → sales, else ZH → default order, else JG true → price up, false → price down
            Comparator<JSONObject> by = q.flag("XL") ? Comparator.comparingInt((JSONObject x) -> x.getIntValue("count")).reversed()
                    : q.flag("ZH") ? Comparator.comparingInt(x -> x.getIntValue("id"))
                    : q.flag("JG") ? Comparator.comparingDouble(x -> x.getDoubleValue("money"))
                    : Comparator.comparingDouble((JSONObject x) -> x.getDoubleValue("money")).reversed();
            return s.where("goods", "stock_type_id", q.i("id")).stream().sorted(by)
                    .map(x -> pick(x, "id", "name", "money", "detail_img", "count", "stock_type_id")).collect(Collectors.toList());
        });

        // cart
        a.put("shop/stockCar/save", q -> {
            JSONObject st = s.staff(q.i("shopUserId"));
            JSONObject g = s.need("goods", q.i("goodsId"), "商品不存在");
            int n = q.i("count", 1);
            if (n <= 0) {
                throw Req.fail("数量不能小于1");
            }
            JSONObject row = s.select("cart", c -> Store.eq(c, "staff_id", st.get("id")) && Store.eq(c, "goods_id", g.get("id")))
                    .stream().findFirst().orElse(null);
            if (row == null) {
                row = s.insert("cart", obj("staff_id", st.get("id"), "goods_id", g.get("id"), "count", 0));
            }
            row.put("count", row.getIntValue("count") + n);
            return row.get("id");
        });
        a.put("shop/stockCar/myList", q -> Store.page(s.where("cart", "staff_id", s.staff(q.i("shopUserId")).get("id")).stream()
                .map(c -> {
                    JSONObject g = s.row("goods", c.getIntValue("goods_id"));
                    return obj("id", c.get("id"), "goods_id", g.get("id"), "name", g.getString("name"), "money", g.getDoubleValue("money"),
                            "detail_img", g.getString("detail_img"), "count", c.getIntValue("count"));
                }).collect(Collectors.toList()), q));
        a.put("shop/stockCar/update", q -> {
            JSONObject c = s.need("cart", q.i("carId"), "购物车中没有该商品");
            int n = q.i("count");
            if (n <= 0) {
                throw Req.fail("数量不能小于1");
            }
            c.put("count", n);
            return "";
        });
        a.put("shop/stockCar/delete", q -> {
            s.delete("cart", s.need("cart", q.i("carId"), "购物车中没有该商品"));
            return "";
        });

        // stock orders
        a.put("shop/stockOrder/saveOrder", q -> {
            JSONObject shop = s.shop(q.i("id"));
            JSONArray lines;
            try {
                lines = JSON.parseArray(q.s("jsonStr", "[]"));
            } catch (Exception e) {
                throw Req.fail("订单数据格式错误");
            }
            if (lines == null || lines.isEmpty()) {
                throw Req.fail("请选择要结算的商品");
            }
            List<JSONObject[]> rows = new ArrayList<>();
            double total = 0;
            for (Object x : lines) {
                JSONObject l = (JSONObject) x;
                JSONObject c = s.need("cart", l.containsKey("carId") ? l.getIntValue("carId") : l.getIntValue("id"), "购物车中没有该商品");
                int n = l.containsKey("count") ? l.getIntValue("count") : l.containsKey("number") ? l.getIntValue("number") : c.getIntValue("count");
                if (n <= 0) {
                    throw Req.fail("数量不能小于1");
                }
                JSONObject g = s.row("goods", c.getIntValue("goods_id"));
                rows.add(new JSONObject[]{c, g, obj("n", n)});
                total += g.getDoubleValue("money") * n;
            }
            String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            JSONObject o = s.insert("stockOrder", obj("shop_id", shop.get("id"), "status", 1, "total", Store.round(q.d("total", total)),
                    "create_time", Store.now(), "end_time", "", "com", "shunfeng"));
            o.put("number", "SO" + stamp + o.get("id"));
            o.put("express_no", "SF" + stamp.substring(2) + o.get("id"));
            for (JSONObject[] r : rows) {
                s.insert("stockOrderItem", obj("order_id", o.get("id"), "goods_id", r[1].get("id"), "name", r[1].getString("name"),
                        "count", r[2].getIntValue("n"), "money", r[1].getDoubleValue("money")));
                r[1].put("count", r[1].getIntValue("count") + r[2].getIntValue("n"));
                s.delete("cart", r[0]);
            }
            return o.get("id");
        });
        a.put("shop/stockOrder/myList", q -> {
            int status = q.i("status", 1);
            return Store.page(s.select("stockOrder", o -> Store.eq(o, "shop_id", q.i("shopId")) && o.getIntValue("status") == status)
                    .stream().sorted(Store.newest("create_time")).map(o -> {
                        JSONObject r = pick(o, "id", "number", "status", "total", "create_time", "end_time", "express_no");
                        r.put("goods", s.where("stockOrderItem", "order_id", o.get("id")).stream().map(i -> {
                            JSONObject g = pick(i, "goods_id", "name", "count", "money");
                            g.put("detail_img", s.name("goods", i.get("goods_id"), "detail_img"));
                            return g;
                        }).collect(Collectors.toList()));
                        r.put("count", s.where("stockOrderItem", "order_id", o.get("id")).stream().mapToInt(i -> i.getIntValue("count")).sum());
                        return r;
                    }).collect(Collectors.toList()), q);
        });
        a.put("shop/stockOrder/getThisMonth", q -> {
            String month = YearMonth.now().toString();
            List<JSONObject> os = s.select("stockOrder", o -> Store.eq(o, "shop_id", q.i("shopId")) && o.getString("create_time").startsWith(month));
            return obj("count", os.size(), "total", Store.m(Store.sum(os, "total")));
        });
        a.put("shop/stockOrder/sureGet", q -> {
            JSONObject o = s.need("stockOrder", q.i("id"), "订单不存在");
            if (o.getIntValue("status") != 1) {
                throw Req.fail("该订单已签收");
            }
            o.put("status", 2);
            o.put("end_time", Store.now());
            for (JSONObject i : s.where("stockOrderItem", "order_id", o.get("id"))) {
                JSONObject p = s.select("product", x -> Store.eq(x, "shop_id", o.get("shop_id")) && Store.eq(x, "goods_id", i.get("goods_id")))
                        .stream().findFirst().orElse(null);
                if (p == null) {
                    JSONObject g = s.row("goods", i.getIntValue("goods_id"));
                    p = s.insert("product", obj("shop_id", o.get("shop_id"), "type_id", null, "goods_id", g.get("id"), "name", g.getString("name"),
                            "price", g.getDoubleValue("money"), "imgs", g.getString("detail_img"), "inventory", 0, "standing", 0));
                }
                p.put("inventory", p.getIntValue("inventory") + i.getIntValue("count"));
            }
            return "";
        });
        a.put("shop/stockOrder/getNumber", q -> s.need("stockOrder", q.i("orderId"), "订单不存在").getString("express_no"));
    }
}
