// Stand-in for the app's backend (not served anywhere): part of the small HTTP server in stubs/server.
package com.galtaren.stub.server;

import static com.galtaren.stub.server.Store.m;
import static com.galtaren.stub.server.Store.obj;
import static com.galtaren.stub.server.Store.pick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Monthly targets and performance, the statistics of the data tab (数据魔方), and the college articles. */
final class StatsApis {
    private StatsApis() {
    }

    static void add(Map<String, StubServer.Api> a, Store s) {
        // targets and performance
        a.put("shop/shopUserTask/getTask", q -> {
            JSONObject st = s.staff(q.i("shopUserId"));
            YearMonth now = YearMonth.now();
            double month = target(s, st, now);
            double day = month / now.lengthOfMonth();
            double jidu = 0;
            YearMonth first = now.minusMonths((now.getMonthValue() - 1) % 3);
            for (int i = 0; i < 3; i++) {
                jidu += target(s, st, first.plusMonths(i));
            }
            LocalDate t = LocalDate.now();
            return obj("todayOk", m(done(s, st, t, t, null)), "thisDay", m(day), "thisWeek", m(day * 7),
                    "thisMonth", m(month), "thisJidu", m(jidu));
        });
        a.put("shop/shopUserTask/taskDetail", q -> {
            JSONObject st = s.staff(q.i("shopUserId"));
            List<JSONObject> rows = performance(s, st, q, "service");
            return obj("total", m(Store.sum(rows, "money")), "list", rows.stream().map(t -> row(s, t, "COUNT")).collect(Collectors.toList()));
        });
        a.put("shop/shopUserTask/saleDetail", q -> {
            JSONObject st = s.staff(q.i("shopUserId"));
            List<JSONObject> rows = performance(s, st, q, "product", "member");
            String total = m(Store.sum(rows, "money"));
            return obj("total", total, "okTotal", total, "list", rows.stream().map(t -> row(s, t, "number")).collect(Collectors.toList()));
        });
        a.put("shop/shopUserTask/getTaskRecord", q -> {
            // this month: the boss sees the shop's staff together, staff see their own
            JSONObject st = s.staff(q.i("shopUserId"));
            List<JSONObject> staff = st.getBooleanValue("isBoss") ? s.where("staff", "shop_id", st.get("shop_id")) : List.of(st);
            YearMonth now = YearMonth.now();
            double total = 0, ok = 0;
            for (JSONObject x : staff) {
                total += target(s, x, now);
                ok += done(s, x, now.atDay(1), now.atEndOfMonth(), null);
            }
            return obj("total", m(total), "totalOK", m(ok), "list", new JSONArray());
        });
        a.put("shop/shopUserTask/getTaskPerMonthList", q -> {
            JSONObject st = s.staff(q.i("shopUserId"));
            List<JSONObject> ok = new ArrayList<>(), no = new ArrayList<>();
            List<JSONObject> tasks = s.where("task", "staff_id", st.get("id"));
            tasks.sort(Store.newest("month"));
            for (JSONObject t : tasks) {
                YearMonth ym = YearMonth.parse(t.getString("month"));
                double done = done(s, st, ym.atDay(1), ym.atEndOfMonth(), null);
                boolean reached = done >= t.getDoubleValue("money");
                (reached ? ok : no).add(obj("id", t.get("id"), "planNum", t.getString("planNum"), "targetUserId", st.get("id"),
                        "money", t.getDoubleValue("money"), "doneMoney", m(done), "time", t.getString("month"), "status", reached ? 1 : 0,
                        "createTime", t.getString("createTime"), "target", t.getString("target"), "done", m(done)));
            }
            return obj("total", tasks.size(), "okList", ok, "noList", no);
        });
        a.put("shop/shopUserTask/getNextThreeMonth", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                String ym = YearMonth.now().plusMonths(i).toString();
                out.add(obj("month", ym, "timeStr", ym, "money", 0));
            }
            return out;
        });
        a.put("shop/shopUserTask/save", q -> {
            JSONObject st = s.staff(q.i("shopUserId"));
            JSONArray rows;
            try {
                rows = JSON.parseArray(q.need("jsonStr", "请设置目标"));
            } catch (Req.Fail f) {
                throw f;
            } catch (Exception e) {
                throw Req.fail("目标数据格式错误");
            }
            for (Object x : rows) {
                JSONObject r = (JSONObject) x;
                String when = r.getString("timeStr") != null && !r.getString("timeStr").isEmpty() ? r.getString("timeStr") : r.getString("month");
                LocalDate d = Store.day(when == null ? "" : when);
                if (d == null || r.getDoubleValue("money") < 0) {
                    throw Req.fail("目标数据错误");
                }
                String ym = YearMonth.from(d).toString();
                JSONObject t = s.select("task", z -> Store.eq(z, "staff_id", st.get("id")) && Store.eq(z, "month", ym)).stream().findFirst()
                        .orElseGet(() -> s.insert("task", obj("staff_id", st.get("id"), "month", ym, "createTime", Store.now())));
                t.putAll(obj("money", r.getDoubleValue("money"), "planNum", "T" + ym.replace("-", "") + st.get("id"),
                        "target", "业绩目标¥" + m(r.getDoubleValue("money"))));
            }
            return "";
        });

        // statistics: shopId and an optional startTime / endTime (all time when absent)
        a.put("shop/dataStatistics/business", q -> {
            int shop = s.shop(q.i("shopId")).getIntValue("id");
            LocalDate[] p = range(q);
            List<JSONObject> led = ledger(s, shop, p, null);
            String income = m(Store.sum(led, "money"));
            return obj("yingyee", income, "totalShouru", income, "totalZhichu", m(Store.sum(expenses(s, shop, p), "money")),
                    "jinhuoXiaofei", m(Store.sum(s.select("stockOrder", o -> Store.eq(o, "shop_id", shop)
                            && Store.within(o.getString("create_time"), p[0], p[1])), "total")),
                    "serviceList", group(s, shop, p, "service"), "projectlist", group(s, shop, p, "product"),
                    "zhiChuList", expenses(s, shop, p).stream().map(e -> expense(e)).collect(Collectors.toList()));
        });
        a.put("shop/dataStatistics/serviceList", q -> Store.page(group(s, s.shop(q.i("shopId")).getIntValue("id"), range(q), "service"), q));
        a.put("shop/dataStatistics/projectList", q -> Store.page(group(s, s.shop(q.i("shopId")).getIntValue("id"), range(q), "product"), q));
        a.put("shop/dataStatistics/zhichuList", q -> Store.page(expenses(s, s.shop(q.i("shopId")).getIntValue("id"), range(q)).stream()
                .map(e -> expense(e)).collect(Collectors.toList()), q));
        a.put("shop/dataStatistics/detail", q -> {
            String type = q.need("type", "缺少统计类型");
            if (!type.equals("SERVICE") && !type.equals("PROJECT")) {
                throw Req.fail("统计类型错误：" + type);
            }
            int id = q.i("id");
            LocalDate[] p = range(q);
            JSONObject o = new JSONObject(true);
            String[] bands = {"down20", "down30", "down40", "down50", "over50"};
            Map<String, Set<Object>> people = new HashMap<>();
            for (String k : new String[]{"man", "woman", "down20", "down30", "down40", "down50", "over50"}) {
                o.put(k, "0");
                o.put(k + "Money", "0.00");
            }
            for (JSONObject t : s.select("ledger", t -> Store.eq(t, "useType", type.equals("SERVICE") ? "service" : "product")
                    && Store.eq(t, "ref_id", id) && Store.within(t.getString("create_time"), p[0], p[1]))) {
                JSONObject c = s.row("customer", t.getIntValue("customer_id"));
                if (c == null) {
                    continue;
                }
                String birth = c.getString("birth");
                int age = birth == null || birth.isEmpty() ? 30 : Period.between(Store.day(birth), LocalDate.now()).getYears();
                for (String k : new String[]{c.getIntValue("sex") == 1 ? "man" : "woman", bands[Math.max(0, Math.min(4, age / 10 - 1))]}) {
                    // people are customers: one who buys twice or several items counts once
                    Set<Object> ids = people.computeIfAbsent(k, x -> new HashSet<>());
                    ids.add(c.get("id"));
                    o.put(k, String.valueOf(ids.size()));
                    o.put(k + "Money", m(Double.parseDouble(o.getString(k + "Money")) + t.getDoubleValue("money")));
                }
            }
            return o;
        });
        a.put("shop/dataStatistics/customer", q -> customers(s, q));
        a.put("shop/dataStatistics/reserve", q -> {
            int shop = s.shop(q.i("shopId")).getIntValue("id");
            LocalDate[] p = range(q);
            List<JSONObject> products = s.where("product", "shop_id", shop);
            List<JSONObject> in = received(s, shop, p);
            List<JSONObject> out = ledger(s, shop, p, "product");
            return obj("totalCount", products.stream().mapToInt(x -> x.getIntValue("inventory")).sum(),
                    "totalPrice", m(products.stream().mapToDouble(x -> x.getIntValue("inventory") * x.getDoubleValue("price")).sum()),
                    "totalJinduoCount", in.stream().mapToInt(x -> x.getIntValue("count")).sum(), "totalMoney", m(Store.sum(in, "totalPrice")),
                    "xlCount", out.stream().mapToInt(x -> x.getIntValue("count")).sum(), "xlMoney", m(Store.sum(out, "money")),
                    "jinhuoList", sums(in, x -> x.getString("goodsName"), "goods_name", "totalPrice"),
                    "xiaoliangList", sums(out, x -> x.getString("name"), "name", "money"));
        });
        a.put("shop/dataStatistics/jinhuoDetail", q -> Store.page(received(s, s.shop(q.i("shopId")).getIntValue("id"), new LocalDate[2]), q));
        a.put("shop/dataStatistics/xiaoliangDetail", q -> Store.page(ledger(s, s.shop(q.i("shopId")).getIntValue("id"), new LocalDate[2], "product")
                .stream().sorted(Store.newest("create_time")).map(t -> obj("id", t.get("id"), "name", t.getString("name"),
                        "count", t.getIntValue("count"), "totalPrice", m(t.getDoubleValue("money")), "create_time", t.getString("create_time")))
                .collect(Collectors.toList()), q));

        // college
        a.put("wx/home/healthCultureType", q -> s.table("cultureType").stream().map(x -> pick(x, "id", "name", "img")).collect(Collectors.toList()));
        a.put("wx/home/healthCulture", q -> Store.page(s.where("culture", "type_id", q.i("type_id")).stream().sorted(Store.newest("create_time"))
                .map(x -> pick(x, "id", "type_id", "title", "img", "url", "detail", "create_time")).collect(Collectors.toList()),
                q.i("page", 1), q.i("size", 10)));
        a.put("sys/health/culture/detail", q -> pick(s.need("culture", q.i("id"), "文章不存在"), "id", "title", "url", "detail"));
    }

    private static double target(Store s, JSONObject st, YearMonth ym) {
        return s.select("task", t -> Store.eq(t, "staff_id", st.get("id")) && Store.eq(t, "month", ym.toString()))
                .stream().mapToDouble(t -> t.getDoubleValue("money")).sum();
    }

    /** The money of a staff member's ledger rows in the period (of the given kind, or all). */
    private static double done(Store s, JSONObject st, LocalDate from, LocalDate to, String type) {
        return Store.sum(s.select("ledger", t -> Store.eq(t, "staff_id", st.get("id")) && (type == null || Store.eq(t, "useType", type))
                && Store.within(t.getString("create_time"), from, to)), "money");
    }

    private static List<JSONObject> performance(Store s, JSONObject st, Req q, String... types) {
        LocalDate t = LocalDate.now();
        LocalDate[] p;
        switch (q.s("TYPE", "")) {
            case "DAY": p = new LocalDate[]{t, t}; break;
            case "WEEK": p = new LocalDate[]{t.with(DayOfWeek.MONDAY), t.with(DayOfWeek.SUNDAY)}; break;
            case "MONTH": p = new LocalDate[]{t.withDayOfMonth(1), YearMonth.now().atEndOfMonth()}; break;
            case "JIDU": {
                LocalDate f = t.withDayOfMonth(1).minusMonths((t.getMonthValue() - 1) % 3);
                p = new LocalDate[]{f, f.plusMonths(3).minusDays(1)};
                break;
            }
            case "CHOOSE": p = new LocalDate[]{Store.day(q.s("starttime")), Store.day(q.s("endtime"))}; break;
            default: p = new LocalDate[2];
        }
        List<String> ts = List.of(types);
        return s.select("ledger", x -> Store.eq(x, "staff_id", st.get("id")) && ts.contains(x.getString("useType"))
                && Store.within(x.getString("create_time"), p[0], p[1])).stream().sorted(Store.newest("create_time")).collect(Collectors.toList());
    }

    private static JSONObject row(Store s, JSONObject t, String countKey) {
        JSONObject c = s.row("customer", t.getIntValue("customer_id"));
        return obj("id", t.get("id"), "useType", t.getString("useType"), "name", t.getString("name"), countKey, t.getIntValue("count"),
                "price", m(t.getDoubleValue("price")), "money", m(t.getDoubleValue("money")), "head_img", c == null ? "" : c.getString("head_img"),
                "nickname", c == null ? "" : c.getString("nickname"), "phone", c == null ? "" : c.getString("phone"),
                "create_time", t.getString("create_time"));
    }

    private static LocalDate[] range(Req q) {
        return new LocalDate[]{Store.day(q.s("startTime")), Store.day(q.s("endTime"))};
    }

    private static List<JSONObject> ledger(Store s, int shop, LocalDate[] p, String type) {
        return s.select("ledger", t -> Store.eq(t, "shop_id", shop) && (type == null || Store.eq(t, "useType", type))
                && Store.within(t.getString("create_time"), p[0], p[1]));
    }

    private static List<JSONObject> expenses(Store s, int shop, LocalDate[] p) {
        return s.select("expense", e -> Store.eq(e, "shop_id", shop) && Store.within(e.getString("create_time"), p[0], p[1]));
    }

    private static JSONObject expense(JSONObject e) {
        return obj("id", e.getString("id"), "title", e.getString("title"), "money", m(e.getDoubleValue("money")), "create_time", e.getString("create_time"));
    }

    /** Ledger rows of one kind summed per project or product: {id, name, total, count}, all text. */
    private static List<JSONObject> group(Store s, int shop, LocalDate[] p, String type) {
        Map<String, JSONObject> g = new LinkedHashMap<>();
        for (JSONObject t : ledger(s, shop, p, type)) {
            JSONObject r = g.computeIfAbsent(t.getString("ref_id"), k -> obj("id", k, "name", t.getString("name"), "total", "0.00", "count", "0"));
            r.put("total", m(Double.parseDouble(r.getString("total")) + t.getDoubleValue("money")));
            r.put("count", String.valueOf(Integer.parseInt(r.getString("count")) + t.getIntValue("count")));
        }
        return new ArrayList<>(g.values());
    }

    private static List<JSONObject> sums(List<JSONObject> rows, Function<JSONObject, String> name, String nameKey, String moneyKey) {
        Map<String, JSONObject> g = new LinkedHashMap<>();
        for (JSONObject r : rows) {
            JSONObject x = g.computeIfAbsent(name.apply(r), k -> obj(nameKey, k, "totalPrice", "0.00", "count", 0));
            x.put("totalPrice", m(Double.parseDouble(x.getString("totalPrice")) + Double.parseDouble(r.getString(moneyKey))));
            x.put("count", x.getIntValue("count") + r.getIntValue("count"));
        }
        return new ArrayList<>(g.values());
    }

    /** Received stock order items: {id, goodsName, count, totalPrice, create_time}, newest first. */
    private static List<JSONObject> received(Store s, int shop, LocalDate[] p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : s.select("stockOrder", o -> Store.eq(o, "shop_id", shop) && o.getIntValue("status") == 2
                && Store.within(o.getString("end_time"), p[0], p[1]))) {
            for (JSONObject i : s.where("stockOrderItem", "order_id", o.get("id"))) {
                out.add(obj("id", i.get("id"), "goodsName", i.getString("name"), "count", i.getIntValue("count"),
                        "totalPrice", m(i.getIntValue("count") * i.getDoubleValue("money")), "create_time", o.getString("end_time")));
            }
        }
        out.sort(Store.newest("create_time"));
        return out;
    }

    // 客户统计: new = joined in the period (the last 30 days when no start is given), old = joined before
    private static Object customers(Store s, Req q) {
        int shop = s.shop(q.i("shopId")).getIntValue("id");
        LocalDate[] p = range(q);
        LocalDate from = p[0] != null ? p[0] : LocalDate.now().minusDays(30);
        List<JSONObject> all = s.select("customer", c -> Store.eq(c, "shop_id", shop) && Store.within(c.getString("vip_time"), null, p[1]));
        Predicate<JSONObject> isNew = c -> !Store.day(c.getString("vip_time")).isBefore(from);
        List<JSONObject> fresh = all.stream().filter(isNew).collect(Collectors.toList());
        List<JSONObject> old = all.stream().filter(isNew.negate()).collect(Collectors.toList());
        Function<List<JSONObject>, Double> money = cs -> Store.sum(ledger(s, shop, p, null).stream()
                .filter(t -> cs.stream().anyMatch(c -> Store.eq(c, "id", t.get("customer_id")))).collect(Collectors.toList()), "money");
        Predicate<JSONObject> byCus = c -> c.get("referrer_customer_id") != null;
        Predicate<JSONObject> byStaff = byCus.negate().and(c -> c.get("referrer_staff_id") != null);
        return obj("totalCount", String.valueOf(all.size()), "newCount", String.valueOf(fresh.size()), "oldCount", String.valueOf(old.size()),
                "newCusMoney", m(money.apply(fresh)), "oldCusMoney", m(money.apply(old)),
                "newCusByCus", m(money.apply(fresh.stream().filter(byCus).collect(Collectors.toList()))),
                "newCusByShopUser", m(money.apply(fresh.stream().filter(byStaff).collect(Collectors.toList()))),
                "oldCusByCus", m(money.apply(old.stream().filter(byCus).collect(Collectors.toList()))),
                "oldCusByshopUser", m(money.apply(old.stream().filter(byStaff).collect(Collectors.toList()))),
                "newResource", sources(s, fresh, money), "oldResource", sources(s, old, money));
    }

    private static List<JSONObject> sources(Store s, List<JSONObject> cs, Function<List<JSONObject>, Double> money) {
        Map<String, List<JSONObject>> g = cs.stream().collect(Collectors.groupingBy(
                c -> s.name("customerSource", c.get("resource_id"), "name"), LinkedHashMap::new, Collectors.toList()));
        return g.entrySet().stream().map(e -> obj("name", e.getKey().isEmpty() ? "其他" : e.getKey(), "count", String.valueOf(e.getValue().size()),
                "money", m(money.apply(e.getValue())))).collect(Collectors.toList());
    }
}
