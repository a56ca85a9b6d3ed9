package com.qualator.bizmerchant.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN (test code, not part of the app): the merchant server's start-up and sign-in endpoints
 * and what the main screen shows. Seed: {@code stubs/server/data/auth.json}.
 * <ul>
 * <li>GET /authorization: a new session token.</li>
 * <li>POST /login (loginName, password, registrationId, type): signs the merchant in on the token;
 * answers its status (1 open for business, 2..5 the screen to finish first), name and merchant type.</li>
 * <li>GET /logout: signs the merchant out on its other tokens (the app calls it right after each
 * login, and from the settings screen before it forgets the stored account).</li>
 * <li>GET /merchant/userinfo, GET /merchant/store/check: the signed-in merchant's name, avatar, role
 * and whether the shop is open.</li>
 * <li>GET /module/staff/index/get: the home tiles, the merchant's modules in its order.</li>
 * <li>POST /business/statistics/section (startTime, endTime as yyyy年MM月dd日 or yyyy-MM-dd): the
 * merchant's bill sums over those days: all, offline (type 2), WeChat (9), Alipay (3).</li>
 * <li>GET /version/info: the latest app version and its notes.</li>
 * </ul>
 */
public class AuthEndpoints extends Endpoints<AuthEndpoints.State> {

    public static class State {
        public List<Merchant> merchants = new ArrayList<>();
        /** Every home tile a merchant can have. */
        public List<Module> modules = new ArrayList<>();
        public List<Bill> bills = new ArrayList<>();
        public Version version;
    }

    public static class Merchant {
        public String id;
        public String loginName;
        public String password;
        public String username;
        public String avatar;
        /** 1 signed up and checked (main screen), 2 details to fill in, 3 to be checked, 4 refused, 5 to complete. */
        public int status;
        /** Merchant type (4 scenic spot, 6 travel agency, ...); null when not yet chosen. */
        public Integer type;
        /** 1 administrator, 2 shop manager, 3 staff. */
        public int managerType;
        public boolean open;
        /** Keys of the home tiles, in their order. */
        public List<String> modules = new ArrayList<>();
        /** What the last login sent. */
        public String registrationId;
        public String platform;
    }

    public static class Module {
        public String key;
        public String name;
        public String icon;
    }

    /** A payment the merchant received; type 2 offline, 3 Alipay, 9 WeChat. */
    public static class Bill {
        public String merchantId;
        public String nickname;
        public String avatar;
        /** yyyy-MM-dd HH:mm:ss */
        public String createTime;
        public int type;
        public String amount;
    }

    public static class Version {
        public String number;
        public String info;
    }

    @Override
    protected void routes() {
        get("/authorization", r -> map("authorization", server.newToken(), "update", false, "message", ""));
        post("/login", this::login);
        get("/logout", this::logout);
        get("/merchant/userinfo", r -> {
            Merchant m = r.merchant();
            return map("username", m.username, "avatar", m.avatar, "managerType", m.managerType);
        });
        get("/merchant/store/check", r -> map("open", r.merchant().open));
        get("/module/staff/index/get", this::modules);
        post("/business/statistics/section", this::statistics);
        get("/version/info", r -> data.version);
    }

    /** The merchant with that id or login name, or null. */
    public Merchant merchant(String idOrLoginName) {
        for (Merchant m : data.merchants) {
            if (m.id.equals(idOrLoginName) || m.loginName.equals(idOrLoginName)) {
                return m;
            }
        }
        return null;
    }

    /** The merchant's bills. */
    public List<Bill> bills(String merchantId) {
        List<Bill> mine = new ArrayList<>();
        for (Bill bill : data.bills) {
            if (bill.merchantId.equals(merchantId)) {
                mine.add(bill);
            }
        }
        return mine;
    }

    private Object login(Request r) {
        String token = r.token();
        if (token == null || !server.sessions.containsKey(token)) {
            throw refuse(401, "未授权，请重新打开应用");
        }
        Merchant m = merchant(r.param("loginName"));
        if (m == null) {
            throw refuse(400, "账号不存在");
        }
        if (!m.password.equals(r.param("password"))) {
            throw refuse(400, "密码错误");
        }
        m.registrationId = r.param("registrationId");
        m.platform = r.param("type");
        server.bind(token, m.id);
        return map("status", m.status, "username", m.username, "type", m.type);
    }

    private Object logout(Request r) {
        String id = r.merchantId();
        for (Map.Entry<String, String> session : server.sessions.entrySet()) {
            if (session.getValue().equals(id) && !session.getKey().equals(r.token())) {
                session.setValue("");
            }
        }
        return null;
    }

    private Object modules(Request r) {
        List<Module> tiles = new ArrayList<>();
        for (String key : r.merchant().modules) {
            for (Module module : data.modules) {
                if (module.key.equals(key)) {
                    tiles.add(module);
                }
            }
        }
        return tiles;
    }

    private static final Pattern DAY = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})\\D?");

    /** yyyy年MM月dd日 or yyyy-MM-dd (or the start of yyyy-MM-dd HH:mm:ss) as yyyy-MM-dd; refused otherwise. */
    static String day(String text) {
        Matcher m = text == null ? null : DAY.matcher(text);
        if (m == null || !m.lookingAt()) {
            throw refuse(400, "时间格式错误");
        }
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    private Object statistics(Request r) {
        String id = r.merchantId();
        String start = day(r.param("startTime"));
        String end = day(r.param("endTime"));
        BigDecimal total = BigDecimal.ZERO, offline = BigDecimal.ZERO, wx = BigDecimal.ZERO, zfb = BigDecimal.ZERO;
        for (Bill bill : bills(id)) {
            String day = day(bill.createTime);
            if (day.compareTo(start) < 0 || day.compareTo(end) > 0) {
                continue;
            }
            BigDecimal amount = new BigDecimal(bill.amount);
            total = total.add(amount);
            if (bill.type == 2) {
                offline = offline.add(amount);
            } else if (bill.type == 9) {
                wx = wx.add(amount);
            } else if (bill.type == 3) {
                zfb = zfb.add(amount);
            }
        }
        return map("totalPrice", total.doubleValue(), "orderPrice", offline.doubleValue(),
                "wxScanPrice", wx.doubleValue(), "zfbScanPrice", zfb.doubleValue());
    }
}
