package com.qualator.bizmerchant.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * STAND-IN (test code, not part of the app): the merchant server's receipt and statement endpoints,
 * acting for the signed-in merchant. Seed: {@code stubs/server/data/receipt.json}. The money received
 * is the start-up area's bills ({@link AuthEndpoints.State#bills}: type 3 Alipay, 9 WeChat, 6 UnionPay,
 * 2 order payments); a bill paid by scanning has a {@link Payment} here (by merchant and time) with its
 * payer account, payment number and the cashier who took it. JSON keys are the app's models'
 * (ui.receipt.statement.*).
 * <ul>
 * <li>GET /statistic/withdraw/list (pageNo): the merchant's payouts, newest first, {@value #PAGE} a page.</li>
 * <li>GET /statistic/order/list (pageNo, or createDate yyyy/MM/dd and/or merchantId = a cashier's
 * account): the scan payments, newest first; {@value #PAGE} a page, all of them when no pageNo is sent.</li>
 * <li>GET /statistic/order/detail (id): one payment.</li>
 * <li>GET /statistic/{day,week,month}/list (pageNo): the days, weeks (Monday to Sunday) and months with
 * bills, newest first, {@value #PAGE} a page; GET /statistic/{day,week,month}/detail (date yyyy/MM/dd):
 * the day, week or month holding that date. A statement's title starts with its first day as yyyy-MM-dd
 * (a week or month: "first ~ last"), which the report screens step from; growth is the percentage
 * against the period before; incomeAnalyse's two series are named by the amount and the count.</li>
 * </ul>
 */
public class ReceiptEndpoints extends Endpoints<ReceiptEndpoints.State> {

    static final int PAGE = 5;

    public static class State {
        public List<Withdrawal> withdrawals = new ArrayList<>();
        public List<Payment> payments = new ArrayList<>();
    }

    /** A payout to the merchant's account (the app's AccountRecord). */
    public static class Withdrawal {
        public String merchantId, createTime, payTime;
        public double amount, fee, rate;
        /** "bank", "alipay_login_account", or a WeChat account. */
        public String type;
    }

    /** What the server knows of a bill paid by scanning; the bill is the one of that merchant and time. */
    public static class Payment {
        public String id, merchantId, createTime, thirdAccoutId, payNo;
        /** The account of the staff member who took it. */
        public String cashier;
    }

    @Override
    protected void routes() {
        get("/statistic/withdraw/list", r -> {
            String me = r.merchantId();
            List<Withdrawal> mine = new ArrayList<>();
            for (Withdrawal w : data.withdrawals) {
                if (w.merchantId.equals(me)) {
                    mine.add(w);
                }
            }
            mine.sort((a, b) -> b.createTime.compareTo(a.createTime));
            return page(mine, r.intParam("pageNo", 1), PAGE);
        });
        get("/statistic/order/list", this::payments);
        get("/statistic/order/detail", r -> {
            String me = r.merchantId();
            for (Payment p : data.payments) {
                AuthEndpoints.Bill bill = bill(p);
                if (p.merchantId.equals(me) && p.id.equals(r.param("id")) && bill != null) {
                    return map("amount", Double.valueOf(bill.amount), "createTime", p.createTime,
                            "thirdAccoutId", p.thirdAccoutId, "payNo", p.payNo);
                }
            }
            throw refuse(400, "收款记录不存在");
        });
        for (Kind kind : Kind.values()) {
            get("/statistic/" + kind.path + "/list", r -> statements(r, kind));
            get("/statistic/" + kind.path + "/detail", r -> statement(r.merchantId(), kind,
                    kind.first(LocalDate.parse(AuthEndpoints.day(r.param("date"))))));
        }
    }

    /** Day, week (Monday to Sunday) or month. */
    enum Kind {
        DAY("day"), WEEK("week"), MONTH("month");

        final String path;

        Kind(String path) {
            this.path = path;
        }

        /** The first day of the period holding that day. */
        LocalDate first(LocalDate day) {
            return this == DAY ? day : this == WEEK ? day.with(DayOfWeek.MONDAY) : day.withDayOfMonth(1);
        }

        /** The first day of the period {@code n} periods away. */
        LocalDate plus(LocalDate first, int n) {
            return this == DAY ? first.plusDays(n) : this == WEEK ? first.plusWeeks(n) : first.plusMonths(n);
        }
    }

    private List<AuthEndpoints.Bill> bills(String merchantId) {
        return server.area(AuthEndpoints.class).bills(merchantId);
    }

    private AuthEndpoints.Bill bill(Payment p) {
        for (AuthEndpoints.Bill bill : bills(p.merchantId)) {
            if (bill.createTime.equals(p.createTime)) {
                return bill;
            }
        }
        return null;
    }

    private Object payments(Request r) {
        String me = r.merchantId();
        String day = r.param("createDate") == null ? null : AuthEndpoints.day(r.param("createDate"));
        String cashier = r.param("merchantId");
        List<Object> list = new ArrayList<>();
        List<Payment> sorted = new ArrayList<>(data.payments);
        sorted.sort((a, b) -> b.createTime.compareTo(a.createTime));
        for (Payment p : sorted) {
            AuthEndpoints.Bill bill = bill(p);
            if (p.merchantId.equals(me) && bill != null && (day == null || p.createTime.startsWith(day))
                    && (cashier == null || cashier.equals(p.cashier))) {
                list.add(map("id", p.id, "price", Double.valueOf(bill.amount), "createTime", p.createTime,
                        "thirdAccoutId", p.thirdAccoutId, "payType", bill.type, "status", 2));
            }
        }
        String pageNo = r.param("pageNo");
        return pageNo == null ? map("totalPage", 1, "totalCount", list.size(), "list", list)
                : page(list, r.intParam("pageNo", 1), PAGE);
    }

    /** The periods with bills, newest first. */
    private Object statements(Request r, Kind kind) {
        String me = r.merchantId();
        TreeSet<LocalDate> starts = new TreeSet<>();
        for (AuthEndpoints.Bill bill : bills(me)) {
            starts.add(kind.first(LocalDate.parse(AuthEndpoints.day(bill.createTime))));
        }
        List<Object> list = new ArrayList<>();
        for (LocalDate start : starts.descendingSet()) {
            list.add(statement(me, kind, start));
        }
        return page(list, r.intParam("pageNo", 1), PAGE);
    }

    /** The statement of the period starting on {@code start}. */
    private Object statement(String me, Kind kind, LocalDate start) {
        LocalDate end = kind.plus(start, 1);
        Sums now = sums(me, start, end);
        Sums then = sums(me, kind.plus(start, -1), start);
        double growth = then.all.signum() == 0 ? 0 : now.all.subtract(then.all).multiply(BigDecimal.valueOf(100))
                .divide(then.all, 2, RoundingMode.HALF_UP).doubleValue();
        String title = kind == Kind.DAY ? start.toString() : start + " ~ " + end.minusDays(1);
        double avg = now.count == 0 ? 0 : now.all.divide(BigDecimal.valueOf(now.count), 2, RoundingMode.HALF_UP).doubleValue();
        List<Object> series = new ArrayList<>();
        series.add(map("name", String.valueOf(now.all.doubleValue())));
        series.add(map("name", String.valueOf(now.count)));
        return map("title", title, "price", now.all.doubleValue(), "avgPrice", avg, "totalAmount", now.count,
                "growth", growth, "aliAmount", now.aliCount, "aliPrice", now.ali.doubleValue(),
                "wxAmount", now.wxCount, "wxPrice", now.wx.doubleValue(),
                "upAmount", now.upCount, "upPrice", now.up.doubleValue(),
                "incomeAnalyse", map("series", series));
    }

    private static final class Sums {
        BigDecimal all = BigDecimal.ZERO, ali = BigDecimal.ZERO, wx = BigDecimal.ZERO, up = BigDecimal.ZERO;
        int count, aliCount, wxCount, upCount;
    }

    /** The merchant's bills from {@code start} to the day before {@code end}. */
    private Sums sums(String merchantId, LocalDate start, LocalDate end) {
        Sums s = new Sums();
        for (AuthEndpoints.Bill bill : bills(merchantId)) {
            LocalDate day = LocalDate.parse(AuthEndpoints.day(bill.createTime));
            if (day.isBefore(start) || !day.isBefore(end)) {
                continue;
            }
            BigDecimal amount = new BigDecimal(bill.amount);
            s.all = s.all.add(amount);
            s.count++;
            if (bill.type == 3) {
                s.ali = s.ali.add(amount);
                s.aliCount++;
            } else if (bill.type == 9) {
                s.wx = s.wx.add(amount);
                s.wxCount++;
            } else if (bill.type == 6) {
                s.up = s.up.add(amount);
                s.upCount++;
            }
        }
        return s;
    }
}
