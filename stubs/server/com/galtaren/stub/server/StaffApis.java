// Stand-in for the app's backend (not served anywhere): part of the small HTTP server in stubs/server.
package com.galtaren.stub.server;

import static com.galtaren.stub.server.Store.obj;
import static com.galtaren.stub.server.Store.pick;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Accounts, shop, staff and positions, messages, growth log, evaluations, rewards, referrals, check-in. */
final class StaffApis {
    private StaffApis() {
    }

    static void add(Map<String, StubServer.Api> a, Store s) {
        // account
        a.put("business/user/login", q -> {
            String user = q.need("userName", "请输入用户名");
            String pwd = q.need("password", "请输入密码");
            for (JSONObject st : s.table("staff")) {
                if ((user.equals(st.getString("login")) || user.equals(st.getString("phone"))) && pwd.equals(st.getString("password"))) {
                    return pick(st, "id", "shop_id", "position_id", "isBoss", "name", "phone", "img");
                }
            }
            throw Req.fail("用户名或密码错误");
        });
        a.put("userMe", q -> {
            JSONObject st = s.staff(q.i("userId"));
            JSONObject o = pick(st, "img", "sex", "position_id", "name", "work_year", "my_speciality", "my_dream", "wx", "qq", "address");
            o.put("shopName", s.name("shop", st.get("shop_id"), "name"));
            return o;
        });
        a.put("saveUserInfo", q -> {
            JSONObject st = s.staff(q.i("userId"));
            copy(q, st, "img", "img", "name", "name", "sex", "sex", "position_id", "position_id", "qq", "qq", "wx", "wx",
                    "my_speciality", "my_speciality", "my_dream", "my_dream", "my_address", "address");
            if (q.has("working_life")) {
                st.put("work_year", q.s("working_life").trim());
            }
            return "";
        });
        a.put("business/user/shopIsUsed", q -> {
            JSONObject shop = s.shop(q.i("shopId"));
            if (!shop.getBooleanValue("enabled")) {
                throw Req.fail("店铺已停用，请重新登录");
            }
            return "";
        });
        a.put("business/user/shopList", q -> {
            JSONObject st = s.staff(q.i("userId"));
            List<JSONObject> shops = st.getBooleanValue("isBoss") ? s.where("shop", "owner_id", st.get("id"))
                    : s.where("shop", "id", st.get("shop_id"));
            return shops.stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList());
        });

        // shop
        a.put("shop/shopOwner/shopInfo", q ->
                pick(s.shop(q.i("shopId")), "name", "address", "phone", "start_time", "end_time", "imgs", "shopimg"));
        a.put("shop/shopOwner/saveShopInfo", q -> {
            JSONObject shop = s.shop(q.i("shopId"));
            copy(q, shop, "shopName", "name", "address", "address", "phone", "phone");
            if (q.has("startTime")) {
                shop.put("start_time", Store.hm(q.s("startTime")));
            }
            if (q.has("endTime")) {
                shop.put("end_time", Store.hm(q.s("endTime")));
            }
            if (shop.getString("start_time").compareTo(shop.getString("end_time")) >= 0) {
                throw Req.fail("营业结束时间须晚于开始时间");
            }
            for (String k : new String[]{"imgs", "shopimg"}) {
                if (q.p.containsKey(k)) {
                    shop.put(k, q.p.get(k).trim());
                }
            }
            return "";
        });

        // staff and positions
        a.put("shop/shopOwner/staffTypes", q -> s.where("position", "shop_id", s.staff(q.i("userId")).get("shop_id"))
                .stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList()));
        a.put("shop/shopOwner/staffManager", q -> {
            JSONObject me = s.staff(q.i("userId"));
            int pos = q.i("positionId", -1);
            return s.where("staff", "shop_id", me.get("shop_id")).stream()
                    .filter(x -> pos == -1 || x.getIntValue("position_id") == pos)
                    .map(x -> {
                        JSONObject o = pick(x, "id", "img", "phone", "sex", "position_id", "note");
                        o.put("userName", x.getString("name"));
                        o.put("positionName", s.positionName(x));
                        return o;
                    }).collect(Collectors.toList());
        });
        a.put("shop/shopProject/servicePersonal", q -> s.where("staff", "shop_id", s.shop(q.i("shopId")).get("id"))
                .stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList()));
        a.put("shop/shopOwner/addStaff", q -> addStaff(s, q));
        a.put("shop/shopOwner/saveStockProduct", q -> deposit(s, q));
        a.put("shop/shopOwner/toEdit", q -> {
            JSONObject st = s.staff(q.i("shopUserId"));
            return obj("id", st.get("id"), "portrait", st.getString("img"), "fullName", st.getString("name"), "sex", st.get("sex"),
                    "positionId", st.get("position_id"), "positionName", s.positionName(st), "phone", st.getString("phone"),
                    "note", st.getString("note") == null ? "" : st.getString("note"));
        });
        a.put("shop/shopOwner/saveEdit", q -> {
            JSONObject st = s.staff(q.i("id"));
            if (q.has("phone") && !q.s("phone").equals(st.getString("phone")) && s.first("staff", "phone", q.s("phone")) != null) {
                throw Req.fail("该手机号已被使用");
            }
            copy(q, st, "portrait", "img", "fullName", "name", "sex", "sex", "pasitionId", "position_id", "phone", "phone", "note", "note");
            return "";
        });

        // messages
        a.put("sys/message/messages", q -> Store.page(s.where("message", "staff_id", q.i("userId")).stream()
                .sorted(Store.newest("create_time")).map(x -> {
                    JSONObject o = pick(x, "id", "title", "content", "create_time");
                    o.put("isRead", x.getBooleanValue("isRead") ? 1 : 0);
                    return o;
                }).collect(Collectors.toList()), q));
        a.put("sys/message/getMessageCount", q -> obj("count", s.where("message", "staff_id", q.i("id")).stream()
                .filter(x -> !x.getBooleanValue("isRead")).count()));
        a.put("sys/message/updatePingtai", q -> {
            s.where("message", "staff_id", s.staff(q.i("userId")).get("id")).forEach(x -> x.put("isRead", true));
            return "";
        });

        // growth log
        a.put("shop/shopOwner/growthLog", q -> {
            JSONObject me = s.staff(q.i("userId"));
            return Store.page(s.select("growthLog", x -> Store.eq(s.staff(x.getIntValue("staff_id")), "shop_id", me.get("shop_id")))
                    .stream().sorted(Store.newest("create_time")).map(x -> {
                        JSONObject st = s.staff(x.getIntValue("staff_id"));
                        return obj("id", x.get("id"), "name", st.getString("name"), "positionName", s.positionName(st),
                                "phone", st.getString("phone"), "img", st.getString("img"), "create_time", x.getString("create_time"),
                                "content", x.getString("content"), "imgs", x.getString("imgs"));
                    }).collect(Collectors.toList()), q);
        });
        a.put("shop/shopOwner/saveGrowthLog", q -> s.insert("growthLog", obj("staff_id", s.staff(q.i("userId")).get("id"),
                "content", q.need("content", "请输入日志内容"), "imgs", q.s("imgs", ""), "create_time", Store.now())).get("id"));

        // evaluations
        a.put("shop/shopOwner/shopEvaluates", q ->
                Store.page(evaluations(s, "shop_id", s.staff(q.i("userId")).get("shop_id")), q));
        a.put("shop/toShopUserEvaluate/myList", q -> Store.page(q.has("shopUserId")
                ? evaluations(s, "staff_id", s.staff(q.i("shopUserId")).get("id")) : new ArrayList<>(), q));

        // rewards and withdrawal
        a.put("shop/reward", q -> Store.page(s.where("reward", "staff_id", s.staff(q.i("id")).get("id")).stream()
                .sorted(Store.newest("create_time")).map(x -> pick(x, "id", "nickname", "create_time", "money"))
                .collect(Collectors.toList()), q));
        a.put("shop/reward/myBalance", q -> obj("total", Store.m(balance(s, s.staff(q.i("shopUserId"))))));
        a.put("shop/user/getTixianMoney", q -> s.config().get("withdraw_fee_rate"));
        a.put("shop/reward/saveCash", q -> {
            JSONObject st = s.staff(q.i("id"));
            double money = q.d("money", 0);
            if (money <= 0) {
                throw Req.fail("请输入提现金额");
            }
            String bankId = q.need("bankId", "请选择提现账户");
            if (money > balance(s, st)) {
                throw Req.fail("提现金额超过可提现余额");
            }
            double fee = Store.round(money * s.config().getDoubleValue("withdraw_fee_rate"));
            s.insert("withdrawal", obj("staff_id", st.get("id"), "bankName", q.s("bankName", "支付宝"), "bankId", bankId,
                    "customerName", q.s("customerName", ""), "money", money, "fee", fee, "status", 1, "create_time", Store.now()));
            s.insert("reward", obj("staff_id", st.get("id"), "nickname", "提现", "money", -money, "create_time", Store.now()));
            return "";
        });

        // referrals
        a.put("shop/myShared/mySharedList", q -> {
            List<JSONObject>[] r = referred(s, s.staff(q.i("id")));
            return obj("first", shared(r[0]), "second", shared(r[1]));
        });
        a.put("shop/myShared/getMyShared", q -> {
            List<JSONObject>[] r = referred(s, s.staff(q.i("id")));
            int num = r[0].size() + r[1].size();
            return obj("num", num, "totalScore", String.valueOf(num * s.config().getIntValue("share_score")));
        });

        // check-in
        a.put("shop/check/getRecord", q -> {
            JSONObject shop = s.shop(q.i("shopId"));
            LocalDate day = Store.day(q.s("time", LocalDate.now().toString()));
            List<String> ok = new ArrayList<>(), late = new ArrayList<>(), early = new ArrayList<>(), none = new ArrayList<>();
            List<JSONObject> staff = s.where("staff", "shop_id", shop.get("id"));
            for (JSONObject st : staff) {
                JSONObject c = checkIn(s, st.get("id"), day);
                String id = st.getString("id");
                if (c == null) {
                    none.add(id);
                    continue;
                }
                boolean l = c.getString("start_time").compareTo(shop.getString("start_time")) > 0;
                boolean e = !c.getString("end_time").isEmpty() && c.getString("end_time").compareTo(shop.getString("end_time")) < 0;
                (l ? late : ok).add(id);
                if (e) {
                    early.add(id);
                    ok.remove(id);
                }
            }
            return obj("total", staff.size(), "chuqin", staff.size() - none.size(), "zhengchang", ok.size(),
                    "chidao", late.size(), "zaotui", early.size(), "weidaka", none.size(),
                    "zhengchangIds", String.join(",", ok), "chidaoIds", String.join(",", late),
                    "zaotuiIds", String.join(",", early), "weidakaIds", String.join(",", none));
        });
        a.put("shop/check/getList", q -> {
            String type = q.need("type", "缺少类型");
            if (!type.matches("zhengchang|weidaka|chidao|zaotui")) {
                throw Req.fail("类型错误：" + type);
            }
            LocalDate day = Store.day(q.need("time", "请选择日期"));
            List<JSONObject> out = new ArrayList<>();
            for (String id : q.s("ids", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    JSONObject st = s.staff(Integer.parseInt(id.trim()));
                    JSONObject c = checkIn(s, st.get("id"), day);
                    out.add(obj("id", st.get("id"), "name", st.getString("name"),
                            "startTime", c == null ? "" : c.getString("start_time"), "endTime", c == null ? "" : c.getString("end_time")));
                }
            }
            return out;
        });
        a.put("shop/check/save", q -> {
            JSONObject st = s.staff(q.i("shopUserId"));
            if (!Store.eq(st, "shop_id", q.i("shopId"))) {
                throw Req.fail("不是本店员工，无法打卡");
            }
            String time = LocalTime.now().toString().substring(0, 5);
            JSONObject c = checkIn(s, st.get("id"), LocalDate.now());
            if (c == null) {
                s.insert("checkIn", obj("shop_id", st.get("shop_id"), "staff_id", st.get("id"), "date", LocalDate.now().toString(),
                        "start_time", time, "end_time", ""));
            } else {
                c.put("end_time", time);
            }
            return "";
        });
    }

    /** Copies the given params (param key, row key pairs) that are present. */
    static void copy(Req q, JSONObject row, String... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (q.has(pairs[i])) {
                String v = q.s(pairs[i]);
                row.put(pairs[i + 1], v.matches("-?\\d{1,9}") && row.get(pairs[i + 1]) instanceof Integer ? Integer.valueOf(v) : v);
            }
        }
    }

    private static Object addStaff(Store s, Req q) {
        JSONObject owner = s.staff(q.i("userId"));
        String name = q.need("fullName", "请输入员工姓名");
        String phone = q.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw Req.fail("手机号格式不正确");
        }
        if (s.first("staff", "phone", phone) != null || s.first("staff", "login", phone) != null) {
            throw Req.fail("该手机号已被使用");
        }
        JSONObject pos = s.need("position", q.i("positionId"), "请选择职位");
        return s.insert("staff", obj("shop_id", owner.get("shop_id"), "position_id", pos.get("id"), "isBoss", false,
                "login", phone, "password", q.s("password", "123456"), "name", name, "phone", phone, "img", q.s("portrait", ""),
                "sex", q.i("sex", 0), "note", q.s("note", ""), "qq", "", "wx", "", "work_year", "0", "my_speciality", "",
                "my_dream", "", "address", "")).get("id");
    }

    // 常备库存存入: standing stock, at most the inventory
    private static Object deposit(Store s, Req q) {
        s.staff(q.i("userId"));
        JSONObject p = s.need("product", q.i("productId"), "产品不存在");
        int amount = q.i("amount", 0);
        if (amount <= 0) {
            throw Req.fail("请输入存入数量");
        }
        if (p.getIntValue("standing") + amount > p.getIntValue("inventory")) {
            throw Req.fail("存入数量超过库存");
        }
        p.put("standing", p.getIntValue("standing") + amount);
        return "";
    }

    private static List<JSONObject> evaluations(Store s, String key, Object value) {
        return s.where("evaluation", key, value).stream().sorted(Store.newest("create_time")).map(x -> {
            JSONObject c = s.row("customer", x.getIntValue("customer_id"));
            JSONObject o = pick(x, "id", "star", "create_time", "content", "imgs", "consumption_time", "staff_id");
            o.put("nickname", c == null ? "" : c.getString("nickname"));
            o.put("head_img", c == null ? "" : c.getString("head_img"));
            o.put("shop_name", s.name("shop", x.get("shop_id"), "name"));
            o.put("staff_name", s.name("staff", x.get("staff_id"), "name"));
            return o;
        }).collect(Collectors.toList());
    }

    static double balance(Store s, JSONObject staff) {
        return Store.sum(s.where("reward", "staff_id", staff.get("id")), "money");
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject>[] referred(Store s, JSONObject staff) {
        List<JSONObject> first = s.where("customer", "referrer_staff_id", staff.get("id"));
        List<JSONObject> second = s.select("customer", c -> first.stream().anyMatch(f -> Store.eq(c, "referrer_customer_id", f.get("id"))));
        return new List[]{first, second};
    }

    private static List<JSONObject> shared(List<JSONObject> cs) {
        return cs.stream().map(c -> {
            JSONObject o = pick(c, "id", "nickname", "head_img", "phone");
            o.put("create_time", c.getString("vip_time"));
            return o;
        }).collect(Collectors.toList());
    }

    private static JSONObject checkIn(Store s, Object staffId, LocalDate day) {
        return s.select("checkIn", c -> Store.eq(c, "staff_id", staffId) && Store.eq(c, "date", day.toString()))
                .stream().findFirst().orElse(null);
    }
}
