package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN (test code, not part of the app): the merchant server's table endpoints. Seed:
 * {@code stubs/server/data/table.json}. A table is free (status 1) or in use (status 2, since
 * startTime).
 * <ul>
 * <li>GET /merchant/store/table/all, /unused, /using (pageNo): the signed-in merchant's tables, ten a page.</li>
 * <li>POST /merchant/store/table/create (name, no, minPeople, maxPeople): a free table; refuses a
 * number already taken or fewer seats than the least.</li>
 * <li>POST /merchant/store/table/begin (id): a free table goes in use; /store/table/dishes/finish
 * (id): a table in use is free again.</li>
 * </ul>
 */
public class TableEndpoints extends Endpoints<TableEndpoints.State> {

    public static class State {
        public List<Table> tables = new ArrayList<>();
    }

    public static class Table {
        public String id;
        public String merchantId;
        public String name;
        public String tableNo;
        public int minPeople;
        public int maxPeople;
        public int status;
        public String startTime;
    }

    @Override
    protected void routes() {
        get("/merchant/store/table/all", r -> list(r, 0));
        get("/merchant/store/table/unused", r -> list(r, 1));
        get("/merchant/store/table/using", r -> list(r, 2));
        post("/merchant/store/table/create", this::create);
        post("/merchant/store/table/begin", r -> {
            Table t = table(r);
            if (t.status != 1) {
                throw refuse(400, "该桌台正在使用");
            }
            t.status = 2;
            t.startTime = now();
            return null;
        });
        post("/store/table/dishes/finish", r -> {
            Table t = table(r);
            if (t.status != 2) {
                throw refuse(400, "该桌台未在使用");
            }
            t.status = 1;
            t.startTime = null;
            return null;
        });
    }

    private Object list(Request r, int status) {
        String me = r.merchantId();
        List<Table> list = new ArrayList<>();
        for (Table t : data.tables) {
            if (t.merchantId.equals(me) && (status == 0 || t.status == status)) {
                list.add(t);
            }
        }
        return page(list, r.intParam("pageNo", 1), PAGE_SIZE);
    }

    private Table table(Request r) {
        String me = r.merchantId();
        for (Table t : data.tables) {
            if (t.merchantId.equals(me) && t.id.equals(r.param("id"))) {
                return t;
            }
        }
        throw refuse(400, "桌台不存在");
    }

    private Object create(Request r) {
        Table t = new Table();
        t.merchantId = r.merchantId();
        t.name = r.param("name");
        t.tableNo = r.param("no");
        t.minPeople = r.intParam("minPeople", 0);
        t.maxPeople = r.intParam("maxPeople", 0);
        if (t.name == null || t.name.isEmpty() || t.tableNo == null || t.tableNo.isEmpty() || t.minPeople < 1) {
            throw refuse(400, "请把信息填写完整");
        }
        if (t.maxPeople < t.minPeople) {
            throw refuse(400, "最多用餐人数不能小于最少用餐人数");
        }
        for (Table other : data.tables) {
            if (other.merchantId.equals(t.merchantId) && other.tableNo.equals(t.tableNo)) {
                throw refuse(400, "桌台编号已存在");
            }
        }
        t.id = newId("t");
        t.status = 1;
        data.tables.add(t);
        return null;
    }
}
