package com.qualator.bizmerchant.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * STAND-IN (test code, not part of the app): the merchant server's coupon endpoints. Seed:
 * {@code stubs/server/data/coupon.json}. A coupon is created not yet put out (status 0), put out
 * with a number of copies (status 1, issuing), closed and opened again (status 2 / 1); customers
 * claim copies and use them ({@code claims}). Times are "yyyy-MM-dd HH:mm:ss".
 * <ul>
 * <li>POST /coupon (name, type 1 full reduction / 2 discount / 3 voucher, value, condition, object as
 * "1,3", unionIds as "id,id", expiresTime as yyyy年MM月dd日 or yyyy-MM-dd, count; none or 0 = no
 * limit): stores a coupon; object 2 (union users) is added when unions are given.</li>
 * <li>GET /coupon/list (pageNo): the merchant's coupons, newest first, ten a page.</li>
 * <li>POST /coupon/list (status, pageNo): those of one tab: 0 not put out, 1 issuing with unclaimed
 * copies, 2 with claimed copies unused, 3 with copies used, 4 expired (all but 3 and 4 unexpired).</li>
 * <li>POST /coupon/detail (id): initCount (-1 no limit), getCount, usedCount.</li>
 * <li>POST /coupon/action (id, status 1 or 2): opens or closes issuing of a coupon put out.</li>
 * <li>POST /coupon/launch (id, count): puts a coupon out, at most its count.</li>
 * <li>POST /coupon/delete (id): deletes an expired coupon.</li>
 * <li>GET /coupon/statistics: copies put out and unclaimed (of unexpired coupons), claimed and
 * unused, used; in all, and yesterday's: put out, claimed, used.</li>
 * </ul>
 */
public class CouponEndpoints extends Endpoints<CouponEndpoints.State> {

    public static class State {
        public List<Coupon> coupons = new ArrayList<>();
        public List<Claim> claims = new ArrayList<>();
    }

    public static class Coupon {
        public String id;
        public String merchantId;
        public String name;
        /** 1 full reduction, 2 discount, 3 voucher. */
        public int type;
        public String value;
        public String condition;
        /** 1 normal users, 2 union users, 3 share users. */
        public List<Integer> object = new ArrayList<>();
        public List<String> unionIds = new ArrayList<>();
        public String expiresTime;
        /** Copies it may have; -1 no limit. */
        public int count;
        /** 0 not put out, 1 issuing, 2 closed. */
        public int status;
        /** Copies put out, and when. */
        public int launched;
        public String launchTime;
        public String createTime;
    }

    /** A copy a customer claimed; useTime null while unused. */
    public static class Claim {
        public String couponId;
        public String claimTime;
        public String useTime;
    }

    @Override
    protected void routes() {
        post("/coupon", this::create);
        get("/coupon/list", r -> page(replies(mine(r)), r.intParam("pageNo", 1), PAGE_SIZE));
        post("/coupon/list", this::tab);
        post("/coupon/detail", r -> {
            Coupon c = coupon(r);
            return map("initCount", c.count, "getCount", claims(c, false).size(), "usedCount", claims(c, true).size());
        });
        post("/coupon/action", this::action);
        post("/coupon/launch", this::launch);
        post("/coupon/delete", r -> {
            Coupon c = coupon(r);
            if (!expired(c)) {
                throw refuse(400, "只能删除已过期的优惠券");
            }
            data.coupons.remove(c);
            return null;
        });
        get("/coupon/statistics", this::statistics);
    }

    private Object create(Request r) {
        Coupon c = new Coupon();
        c.merchantId = r.merchantId();
        c.name = r.required("name", "请填写优惠券名称");
        c.type = r.intParam("type", 0);
        c.value = r.param("value");
        c.condition = r.param("condition");
        if (c.type < 1 || c.type > 3) {
            throw refuse(400, "优惠券类型错误");
        }
        if (number(c.value).signum() <= 0 || (c.type == 2 && number(c.value).compareTo(BigDecimal.TEN) >= 0)) {
            throw refuse(400, "优惠券面值错误");
        }
        String day = AuthEndpoints.day(r.param("expiresTime"));
        if (LocalDate.parse(day).isBefore(LocalDate.now())) {
            throw refuse(400, "有效期不能早于今天");
        }
        c.expiresTime = day + " 23:59:59";
        TreeSet<Integer> object = new TreeSet<>();
        for (String o : ids(r.param("object"))) {
            if (!o.matches("[13]")) {
                throw refuse(400, "投放对象错误");
            }
            object.add(Integer.valueOf(o));
        }
        c.unionIds = ids(r.param("unionIds"));
        if (!c.unionIds.isEmpty()) {
            object.add(2);
        }
        if (object.isEmpty()) {
            throw refuse(400, "请选择投放对象");
        }
        c.object = new ArrayList<>(object);
        c.count = r.intParam("count", 0) > 0 ? r.intParam("count", 0) : -1;
        c.id = newId("c");
        c.createTime = now();
        data.coupons.add(c);
        return null;
    }

    private Object tab(Request r) {
        String status = r.param("status");
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : mine(r)) {
            int unclaimed = c.launched - claims(c, false).size();
            int unused = claims(c, false).size() - claims(c, true).size();
            boolean in = status == null
                    || ("0".equals(status) && c.status == 0 && !expired(c))
                    || ("1".equals(status) && c.status == 1 && unclaimed > 0 && !expired(c))
                    || ("2".equals(status) && unused > 0 && !expired(c))
                    || ("3".equals(status) && !claims(c, true).isEmpty())
                    || ("4".equals(status) && expired(c));
            if (in) {
                list.add(c);
            }
        }
        return page(replies(list), r.intParam("pageNo", 1), PAGE_SIZE);
    }

    private Object action(Request r) {
        Coupon c = coupon(r);
        int status = r.intParam("status", 0);
        if (status != 1 && status != 2) {
            throw refuse(400, "状态错误");
        }
        if (c.status == 0) {
            throw refuse(400, "优惠券尚未投放");
        }
        if (expired(c)) {
            throw refuse(400, "优惠券已过期");
        }
        c.status = status;
        return null;
    }

    private Object launch(Request r) {
        Coupon c = coupon(r);
        int count = r.intParam("count", 0);
        if (c.status != 0) {
            throw refuse(400, "优惠券已投放");
        }
        if (expired(c)) {
            throw refuse(400, "优惠券已过期");
        }
        if (count < 1 || (c.count >= 0 && count > c.count)) {
            throw refuse(400, "投放数量不能超过总数量");
        }
        c.status = 1;
        c.launched = count;
        c.launchTime = now();
        return null;
    }

    private Object statistics(Request r) {
        String yesterday = LocalDate.now().minusDays(1).toString();
        int unclaimed = 0, readyUsed = 0, used = 0, putYesterday = 0, claimedYesterday = 0, usedYesterday = 0;
        for (Coupon c : mine(r)) {
            unclaimed += expired(c) ? 0 : c.launched - claims(c, false).size();
            readyUsed += claims(c, false).size() - claims(c, true).size();
            used += claims(c, true).size();
            if (c.launchTime != null && c.launchTime.startsWith(yesterday)) {
                putYesterday += c.launched;
            }
            for (Claim claim : claims(c, false)) {
                claimedYesterday += claim.claimTime.startsWith(yesterday) ? 1 : 0;
                usedYesterday += claim.useTime != null && claim.useTime.startsWith(yesterday) ? 1 : 0;
            }
        }
        return map("total", map("unclaimed", unclaimed, "readyUsed", readyUsed, "used", used),
                "yesterday", map("unclaimed", putYesterday, "readyUsed", claimedYesterday, "used", usedYesterday));
    }

    /** The signed-in merchant's coupons, newest first. */
    private List<Coupon> mine(Request r) {
        String me = r.merchantId();
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : data.coupons) {
            if (c.merchantId.equals(me)) {
                list.add(c);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private Coupon coupon(Request r) {
        String id = r.param("id");
        for (Coupon c : mine(r)) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw refuse(400, "优惠券不存在");
    }

    /** The coupon's claimed copies, or only the used ones. */
    private List<Claim> claims(Coupon c, boolean usedOnly) {
        List<Claim> list = new ArrayList<>();
        for (Claim claim : data.claims) {
            if (claim.couponId.equals(c.id) && (!usedOnly || claim.useTime != null)) {
                list.add(claim);
            }
        }
        return list;
    }

    static boolean expired(Coupon c) {
        return LocalDateTime.parse(c.expiresTime, TIME).isBefore(LocalDateTime.now());
    }

    /** Coupons as the app's model reads them (isExpires worked out now). */
    private static List<Object> replies(List<Coupon> coupons) {
        List<Object> list = new ArrayList<>();
        for (Coupon c : coupons) {
            list.add(map("id", c.id, "name", c.name, "type", c.type, "value", c.value, "condition", c.condition,
                    "object", c.object, "expiresTime", c.expiresTime, "count", c.count, "status", c.status,
                    "isExpires", expired(c)));
        }
        return list;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (RuntimeException e) {
            throw refuse(400, "优惠券面值错误");
        }
    }
}
