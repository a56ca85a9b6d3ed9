package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * STAND-IN (test code, not part of the app): the merchant server's bill endpoints. The payments a
 * merchant received are the start-up area's bills ({@link AuthEndpoints.State#bills}); the money it
 * paid out (withdrawals: type 1, 11 WeChat, 12 Alipay, 13 bank card) is seeded from
 * {@code stubs/server/data/statistics.json}.
 * <ul>
 * <li>GET /account/bill (pageNo): the account's lines, payments and withdrawals, newest first, ten a page.</li>
 * <li>POST /account/bill/section (startTime, endTime, type, pageNo): the payments of those days,
 * all of them for type 0, else of that type, newest first, ten a page.</li>
 * </ul>
 */
public class StatisticsEndpoints extends Endpoints<StatisticsEndpoints.State> {

    public static class State {
        public List<AuthEndpoints.Bill> withdrawals = new ArrayList<>();
    }

    private static final Comparator<AuthEndpoints.Bill> NEWEST_FIRST = (a, b) -> b.createTime.compareTo(a.createTime);

    @Override
    protected void routes() {
        get("/account/bill", r -> {
            String me = r.merchantId();
            List<AuthEndpoints.Bill> lines = server.area(AuthEndpoints.class).bills(me);
            for (AuthEndpoints.Bill bill : data.withdrawals) {
                if (bill.merchantId.equals(me)) {
                    lines.add(bill);
                }
            }
            lines.sort(NEWEST_FIRST);
            return page(lines, r.intParam("pageNo", 1), PAGE_SIZE);
        });
        post("/account/bill/section", r -> {
            String me = r.merchantId();
            String start = AuthEndpoints.day(r.param("startTime"));
            String end = AuthEndpoints.day(r.param("endTime"));
            int type = r.intParam("type", 0);
            List<AuthEndpoints.Bill> lines = new ArrayList<>();
            for (AuthEndpoints.Bill bill : server.area(AuthEndpoints.class).bills(me)) {
                String day = AuthEndpoints.day(bill.createTime);
                if ((type == 0 || bill.type == type)
                        && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    lines.add(bill);
                }
            }
            lines.sort(NEWEST_FIRST);
            return page(lines, r.intParam("pageNo", 1), PAGE_SIZE);
        });
    }
}
