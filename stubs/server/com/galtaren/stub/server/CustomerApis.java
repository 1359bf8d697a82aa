// Stand-in for the app's backend (not served anywhere): part of the small HTTP server in stubs/server.
package com.galtaren.stub.server;

import static com.galtaren.stub.server.Store.obj;
import static com.galtaren.stub.server.Store.pick;

import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/** Customers and their profile, balance, member cards, follow-ups (回访) and beauty tests. */
final class CustomerApis {
    private static final String[] PROFILE = {"wx", "constellation", "memberType", "bloodType", "height", "weight",
            "premenstrualCondition", "occupation", "storeAddress", "email", "membershipNumber", "introducer", "hairdresser",
            "referee", "entryTime", "source", "customerNote"};

    private CustomerApis() {
    }

    static void add(Map<String, StubServer.Api> a, Store s) {
        // customers
        a.put("shop/user/getList", q -> {
            JSONObject me = s.staff(q.i("userId"));
            String key = q.s("name", "");
            return s.where("customer", "shop_id", me.get("shop_id")).stream()
                    .filter(c -> c.getString("nickname").contains(key) || c.getString("username").contains(key) || c.getString("phone").contains(key))
                    .map(c -> {
                        JSONObject o = pick(c, "id", "nickname", "username", "phone", "head_img", "sex");
                        o.put("firstPY", Store.py(c.getString("nickname")));
                        return o;
                    }).sorted(Comparator.comparing((JSONObject o) -> o.getString("firstPY")).thenComparing(o -> o.getString("nickname")))
                    .collect(Collectors.toList());
        });
        a.put("shop/user/detail", q -> {
            JSONObject c = s.customer(q.i("id"));
            return obj("id", c.getString("id"), "shopId", c.getString("shop_id"), "head_img", c.getString("head_img"),
                    "nickname", c.getString("nickname"), "phone", c.getString("phone"), "money", Store.m(c.getDoubleValue("money")),
                    "vip_time", c.getString("vip_time"), "totalScore", c.getString("totalScore"), "lv", c.getIntValue("lv"),
                    "birth", c.getString("birth") + " 00:00:00", "sex", c.getIntValue("sex"));
        });
        a.put("shop/customer/memberDetailInfo", q -> {
            JSONObject c = s.customer(q.i("userId"));
            JSONObject o = pick(c, PROFILE);
            o.putAll(obj("id", c.get("id"), "user_id", c.get("id"), "shop_id", c.get("shop_id"), "sex", c.getIntValue("sex"),
                    "head_img", c.getString("head_img"), "nickname", c.getString("nickname"), "birthday", c.getString("birth")));
            return o;
        });
        a.put("shop/customer/saveMemberDetailInfo", q -> {
            JSONObject c = s.customer(q.i("userId"));
            if (q.p.containsKey("nickname") && !q.has("nickname")) {
                throw Req.fail("昵称不能为空");
            }
            StaffApis.copy(q, c, "Introducer", "introducer", "note", "customerNote", "nickname", "nickname", "head_img", "head_img",
                    "sex", "sex");
            for (String k : PROFILE) {
                if (!k.equals("introducer") && !k.equals("customerNote") && !k.equals("bloodType")) {
                    StaffApis.copy(q, c, k, k);
                }
            }
            if (q.has("birthday")) {
                c.put("birth", Store.day(q.s("birthday")).toString());
            }
            return "";
        });
        a.put("shop/user/save", q -> {
            JSONObject me = s.staff(q.i("userId"));
            String phone = q.need("phone", "请输入手机号");
            String name = q.need("nickname", "请输入客户姓名");
            if (!phone.matches("1\\d{10}")) {
                throw Req.fail("手机号格式不正确");
            }
            if (s.select("customer", c -> Store.eq(c, "shop_id", me.get("shop_id")) && Store.eq(c, "phone", phone)).size() > 0) {
                throw Req.fail("该手机号已存在");
            }
            int res = q.i("resourceId", 1);
            s.need("customerSource", res, "请选择客户来源");
            return s.insert("customer", obj("shop_id", me.get("shop_id"), "nickname", name, "username", name, "phone", phone,
                    "sex", q.i("sex", 0), "birth", q.has("birthday") ? Store.day(q.s("birthday")).toString() : "", "head_img", "",
                    "lv", 1, "totalScore", 0, "vip_time", Store.now(), "money", 0, "resource_id", res, "created_by", me.get("id"),
                    "referrer_staff_id", me.get("id"), "source", s.name("customerSource", res, "name"))).get("id");
        });
        a.put("shop/shopOwner/getResouceList", q ->
                s.table("customerSource").stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList()));
        a.put("shop/user/getBirthdayList", q -> {
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            List<JSONObject> day = new ArrayList<>(), week = new ArrayList<>(), month = new ArrayList<>();
            for (JSONObject c : s.where("customer", "shop_id", q.i("shopId"))) {
                if (c.getString("birth") == null || c.getString("birth").isEmpty()) {
                    continue;
                }
                MonthDay md = MonthDay.from(Store.day(c.getString("birth")));
                JSONObject o = pick(c, "id", "nickname", "username", "phone", "head_img", "birth");
                if (md.equals(MonthDay.from(today))) {
                    day.add(o);
                }
                for (int i = 0; i < 7; i++) {
                    if (md.equals(MonthDay.from(monday.plusDays(i)))) {
                        week.add(o);
                    }
                }
                if (md.getMonth() == today.getMonth()) {
                    month.add(o);
                }
            }
            return obj("thisDay", day, "thisWeek", week, "thisMonth", month);
        });
        a.put("shop/user/getDangerList", q -> {
            LocalDate today = LocalDate.now();
            List<JSONObject> one = new ArrayList<>(), two = new ArrayList<>(), three = new ArrayList<>();
            for (JSONObject c : s.where("customer", "shop_id", q.i("shopId"))) {
                JSONObject o = summary(s, c);
                LocalDate last = Store.day(o.getString("last_time"));
                if (!last.isAfter(today.minusMonths(3))) {
                    three.add(o);
                } else if (!last.isAfter(today.minusMonths(2))) {
                    two.add(o);
                } else if (!last.isAfter(today.minusMonths(1))) {
                    one.add(o);
                }
            }
            return obj("oneMonth", one, "twoMonth", two, "threeMonth", three);
        });
        a.put("shop/user/getUserTypeList", q -> {
            Map<Integer, List<JSONObject>> byLv = new TreeMap<>();
            for (JSONObject c : s.where("customer", "shop_id", s.staff(q.i("userId")).get("shop_id"))) {
                byLv.computeIfAbsent(c.getIntValue("lv"), k -> new ArrayList<>()).add(summary(s, c));
            }
            return byLv.entrySet().stream().map(e -> obj("type", String.valueOf(e.getKey()), "thisType", e.getValue()))
                    .collect(Collectors.toList());
        });
        a.put("shop/user/saveBalance", q -> {
            JSONObject c = s.customer(q.i("userId"));
            String money = q.need("money", "请输入充值金额");
            if (!money.matches("\\d{1,7}(\\.\\d+)?") || Double.parseDouble(money) <= 0) {
                throw Req.fail("请输入正确的充值金额");
            }
            JSONObject shop = s.shop(q.i("shopId", c.getIntValue("shop_id")));
            c.put("money", Store.round(c.getDoubleValue("money") + Double.parseDouble(money)));
            s.ledger(shop.getIntValue("id"), c.get("id"), shop.get("owner_id"), "member", 0, "余额充值", 1, Double.parseDouble(money), null);
            return "";
        });
        a.put("shop/service/userAmount", q -> obj("money", Store.m(s.customer(q.i("userId")).getDoubleValue("money"))));

        // member cards
        a.put("shop/customer/customerMemberCard", q -> Store.page(s.where("memberCard", "customer_id", s.customer(q.i("userId")).get("id"))
                .stream().map(x -> card(s, x)).collect(Collectors.toList()), q));
        a.put("shop/customer/memberCardRechargeTypes", q -> {
            JSONObject type = s.need("memberCardType", q.i("memberCardTypeId"), "会员卡类型不存在");
            JSONObject c = s.customer(q.i("customberId"));
            return obj("memberCards", s.where("rechargeOption", "card_type_id", type.get("id")).stream()
                            .map(x -> pick(x, "id", "title", "amount", "times")).collect(Collectors.toList()),
                    "userInfo", pick(c, "nickname", "phone"));
        });
        a.put("shop/customer/memberCardRecharge", q -> {
            JSONObject c = s.customer(q.i("userId"));
            JSONObject opt = s.need("rechargeOption", q.i("rechargeType"), "请选择充值类型");
            JSONObject card = s.row("memberCard", q.i("memberCardTypeId", 0));
            if (card != null && !Store.eq(card, "customer_id", c.get("id"))) {
                throw Req.fail("会员卡不属于该客户");
            }
            int typeId = card != null ? card.getIntValue("card_type_id") : q.i("memberCardType");
            if (opt.getIntValue("card_type_id") != typeId) {
                throw Req.fail("充值类型与会员卡不符");
            }
            JSONObject type = s.need("memberCardType", typeId, "会员卡类型不存在");
            if (card == null) {
                card = s.insert("memberCard", obj("customer_id", c.get("id"), "card_type_id", typeId, "frequency", 0));
            }
            card.put("frequency", card.getIntValue("frequency") + opt.getIntValue("times"));
            s.ledger(c.getIntValue("shop_id"), c.get("id"), q.i("opUserId", s.shop(c.getIntValue("shop_id")).getIntValue("owner_id")),
                    "member", typeId, type.getString("name") + opt.getString("title"), 1, opt.getDoubleValue("amount"), null);
            return "";
        });
        a.put("wx/vip/card/list", q -> s.where("memberCard", "customer_id", s.customer(q.i("uid")).get("id"))
                .stream().map(x -> card(s, x)).collect(Collectors.toList()));

        // follow-ups
        a.put("shop/revisit", q -> {
            if (q.has("note")) {
                return saveTemplate(s, q.i("shapUserId"), q);
            }
            return s.where("revisitRecord", "staff_id", s.staff(q.i("id")).get("id")).stream().sorted(Store.newest("create_time"))
                    .map(x -> {
                        JSONObject c = s.customer(x.getIntValue("customer_id"));
                        return obj("id", x.get("id"), "userId", c.get("id"), "nickname", c.getString("nickname"),
                                "head_img", c.getString("head_img"), "phone", c.getString("phone"), "note", x.getString("note"),
                                "create_time", x.getString("create_time"), "shopUserName", s.name("staff", x.get("staff_id"), "name"));
                    }).collect(Collectors.toList());
        });
        a.put("shop/revisitType", q -> s.where("revisitType", "shop_id", q.i("shopId")).stream()
                .map(x -> obj("id", x.getString("id"), "name", x.getString("name"))).collect(Collectors.toList()));
        a.put("shop/revisitNote/list", q -> s.where("revisitTemplate", "type_id", q.i("typeId")).stream()
                .map(x -> obj("id", x.getString("id"), "note", x.getString("note"))).collect(Collectors.toList()));
        a.put("shop/revisitNote/save", q -> saveTemplate(s, q.i("shopUserId"), q));
        a.put("shop/revisitNote/delete", q -> {
            s.delete("revisitTemplate", s.need("revisitTemplate", q.i("id"), "模板不存在"));
            return "";
        });
        a.put("shop/revisit/save", q -> {
            String note = q.need("note", "请输入回访内容");
            if (!q.has("userId")) {
                throw Req.fail("请选择客户");
            }
            JSONObject c = s.customer(q.i("userId"));
            JSONObject st = s.staff(q.i("shopUserId"));
            return s.insert("revisitRecord", obj("customer_id", c.get("id"), "staff_id", st.get("id"), "note", note,
                    "create_time", Store.now())).get("id");
        });

        // beauty tests
        a.put("shop/beautyType", q -> s.where("beautyType", "shop_id", q.i("shopId")).stream()
                .map(x -> obj("id", x.getString("id"), "name", x.getString("name"), "img", x.getString("img"), "note", x.getString("note")))
                .collect(Collectors.toList()));
        a.put("shop/beautyTitle", q -> s.where("beautyQuestion", "type_id", s.need("beautyType", q.i("id"), "测试类型不存在").get("id"))
                .stream().sorted(Comparator.comparingInt(x -> x.getIntValue("sort"))).map(x -> {
                    JSONObject o = pick(x, "id", "title");
                    o.put("choice", x.getJSONArray("choice").stream().map(c -> {
                        JSONObject ch = (JSONObject) c;
                        return obj("choose", ch.getString("choose"), "value", ch.getString("value"), "score", ch.getString("score"));
                    }).collect(Collectors.toList()));
                    return o;
                }).collect(Collectors.toList()));
        a.put("shop/beautyType/getShow", q -> {
            JSONObject type = s.need("beautyType", q.i("typeId"), "测试类型不存在");
            JSONObject band = band(s, type.get("id"), q.d("score", 0));
            return obj("name", type.getString("name"), "title", band.getString("title"), "remark", band.getString("remark"));
        });
        a.put("shop/beautyTest/save", q -> {
            JSONObject c = s.customer(q.i("userId"));
            JSONObject type = s.need("beautyType", q.i("typeId"), "测试类型不存在");
            String choice = q.need("choice", "请先完成测试");
            return s.insert("beautyTest", obj("customer_id", c.get("id"), "type_id", type.get("id"), "choice", choice,
                    "score", q.d("score", 0), "create_time", Store.now())).get("id");
        });
        a.put("shop/beautyTest", q -> s.where("beautyTest", "customer_id", s.customer(q.i("id")).get("id")).stream()
                .sorted(Store.newest("create_time")).map(x -> obj("id", x.get("id"), "name", s.name("beautyType", x.get("type_id"), "name"),
                        "score", x.get("score"), "choice", x.getString("choice"),
                        "title", band(s, x.get("type_id"), x.getDoubleValue("score")).getString("title"),
                        "create_time", x.getString("create_time"))).collect(Collectors.toList()));
    }

    /** The customer summary of the lists (warning, level). */
    static JSONObject summary(Store s, JSONObject c) {
        JSONObject o = pick(c, "id", "nickname", "username", "phone", "head_img", "lv");
        o.put("last_time", s.lastVisit(c));
        return o;
    }

    private static JSONObject card(Store s, JSONObject x) {
        JSONObject t = s.row("memberCardType", x.getIntValue("card_type_id"));
        return obj("id", x.get("id"), "name", t.getString("name"), "frequency", x.getIntValue("frequency"), "avatar", t.getString("avatar"),
                "typeId", t.getString("id"), "project_id", t.getIntValue("project_id"), "customer_id", x.get("customer_id"));
    }

    private static Object saveTemplate(Store s, int staffId, Req q) {
        JSONObject st = s.staff(staffId);
        String note = q.need("note", "请输入模板内容");
        JSONObject type = s.need("revisitType", q.i("typeId"), "请选择模板类型");
        return s.insert("revisitTemplate", obj("type_id", type.get("id"), "staff_id", st.get("id"), "note", note)).get("id");
    }

    /** The result band that holds the score, else the nearest one. */
    private static JSONObject band(Store s, Object typeId, double score) {
        JSONObject best = null;
        double dist = Double.MAX_VALUE;
        for (JSONObject b : s.where("beautyResult", "type_id", typeId)) {
            double d = Math.max(0, Math.max(b.getDoubleValue("min_score") - score, score - b.getDoubleValue("max_score")));
            if (d < dist) {
                dist = d;
                best = b;
            }
        }
        return best == null ? obj("title", "", "remark", "") : best;
    }
}
