package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN (test code, not part of the app): the merchant server's 智游宝 (scenic ticketing)
 * account endpoints. Seed: {@code stubs/server/data/scenic.json}. One account a merchant.
 * <ul>
 * <li>GET /product/scenic/zyb/get: the signed-in merchant's account, or no data.</li>
 * <li>POST /product/scenic/zyb/add, /product/scenic/zyb/modify (username, corpCode, secret): stores
 * a new account (refused when there is one) or changes it (refused when there is none).</li>
 * </ul>
 */
public class ScenicEndpoints extends Endpoints<ScenicEndpoints.State> {

    public static class State {
        public List<Account> accounts = new ArrayList<>();
    }

    public static class Account {
        public String merchantId;
        public String username;
        public String corpCode;
        public String secret;
    }

    @Override
    protected void routes() {
        get("/product/scenic/zyb/get", r -> account(r.merchantId()));
        post("/product/scenic/zyb/add", r -> {
            if (account(r.merchantId()) != null) {
                throw refuse(400, "智游宝账号已存在");
            }
            Account a = new Account();
            a.merchantId = r.merchantId();
            fill(a, r);
            data.accounts.add(a);
            return null;
        });
        post("/product/scenic/zyb/modify", r -> {
            Account a = account(r.merchantId());
            if (a == null) {
                throw refuse(400, "请先添加智游宝账号");
            }
            fill(a, r);
            return null;
        });
    }

    private Account account(String merchantId) {
        for (Account a : data.accounts) {
            if (a.merchantId.equals(merchantId)) {
                return a;
            }
        }
        return null;
    }

    private static void fill(Account a, Request r) {
        String username = r.required("username", "请把信息填写完整"), corpCode = r.required("corpCode", "请把信息填写完整");
        a.username = username;
        a.corpCode = corpCode;
        a.secret = r.param("secret");
    }
}
