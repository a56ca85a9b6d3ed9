package com.qualator.bizmerchant.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

/**
 * STAND-IN (test code, not part of the app): the merchant server's sign-up and onboarding endpoints,
 * the OSS object store with its upload callback, the card-BIN lookup, payout accounts and printers.
 * Seed: {@code stubs/server/data/core.json}. Merchants live in {@link AuthEndpoints}.
 * <ul>
 * <li>POST /send/code (mobile, type 1 sign-up / 3 password reset): a new code for that mobile, kept in
 * {@code codes} (the SMS the merchant would read); refused for a mobile taken (1) or unknown (3).</li>
 * <li>POST /register (mobile, code, password): a new merchant (status 2), signed in on the token.</li>
 * <li>POST /merchant/password/reset (mobile, password, code), POST /merchant/password (oldPassword, password).</li>
 * <li>GET /merchant/type: the industries. POST /register/info: the onboarding application (its four
 * pictures must be stored objects); the merchant waits for the check (status 3).
 * GET /merchant/auth/info: the check's result.</li>
 * <li>GET /upload/oss/sts: upload credentials naming this server as the OSS endpoint. PUT /{bucket}/{key}
 * or PUT /{key} (the OSS object store): stores the picture in {@code server.images} under its key, then
 * answers with what the upload's callback ({@code x-oss-callback}, POST /common/file/callback on
 * the merchant server) answers: {@code {"code":200,"data":{"url":"<key>"}}} (the screens show a picture
 * from their image host + that path, and send the path on).</li>
 * <li>GET /validateAndCacheCardInfo.json (cardNo): the card-BIN lookup, plain JSON, from {@code cardBins}.</li>
 * <li>POST /account/add (a bank card), POST /account/bind/weixin (code): new payout accounts in the list
 * {@link OrderEndpoints} serves. POST /printer/add: the merchant's printers.</li>
 * </ul>
 */
public class CoreEndpoints extends Endpoints<CoreEndpoints.State> {

    public static class State {
        public List<MerchantType> merchantTypes = new ArrayList<>();
        public List<Code> codes = new ArrayList<>();
        public List<Application> applications = new ArrayList<>();
        public List<Sts> sts = new ArrayList<>();
        /** Files the upload callback recorded. */
        public List<Map<String, String>> files = new ArrayList<>();
        public List<CardBin> cardBins = new ArrayList<>();
        public List<Printer> printers = new ArrayList<>();
    }

    public static class MerchantType {
        public int type;
        public String name;
    }

    /** A verification code sent to a mobile; type 1 sign-up, 3 password reset. */
    public static class Code {
        public String mobile;
        public int type;
        public String code;
    }

    /** An onboarding application (POST /register/info) and the check's result. */
    public static class Application {
        public String merchantId;
        public int type;
        public int sex;
        public String storeName, name, idCard, idCardNegative, businessLicense, storeImage;
        public String authResult;
    }

    public static class Sts {
        public String accessKeyId, accessKeySecret, securityToken, endpoint;
    }

    /** A card-number prefix: its bank's code, card type (DC debit, CC credit) and length. */
    public static class CardBin {
        public String bin;
        public String bank;
        public String cardType;
        public int length;
    }

    public static class Printer {
        public String merchantId, sn, key, name, number;
    }

    private final Random random = new Random();

    @Override
    protected void routes() {
        post("/send/code", this::sendCode);
        post("/register", this::register);
        post("/merchant/password/reset", r -> {
            AuthEndpoints.Merchant m = auth().merchant(r.param("mobile"));
            if (m == null) {
                throw refuse(400, "该手机号未注册");
            }
            useCode(r.param("mobile"), 3, r.param("code"));
            m.password = r.param("password");
            return null;
        });
        post("/merchant/password", r -> {
            AuthEndpoints.Merchant m = r.merchant();
            if (!m.password.equals(r.param("oldPassword"))) {
                throw refuse(400, "原密码错误");
            }
            m.password = r.param("password");
            return null;
        });
        get("/merchant/type", r -> data.merchantTypes);
        post("/register/info", this::application);
        get("/merchant/auth/info", r -> {
            String me = r.merchantId();
            for (Application a : data.applications) {
                if (a.merchantId.equals(me)) {
                    return map("authResult", a.authResult);
                }
            }
            throw refuse(404, "暂无审核结果");
        });
        get("/upload/oss/sts", r -> {
            r.merchantId();
            Sts sts = new Sts();
            sts.accessKeyId = "STS." + token(16);
            sts.accessKeySecret = token(30);
            sts.securityToken = token(40);
            // A host name no resolver knows, reached through the proxy: under Robolectric the OSS SDK takes a
            // resolvable endpoint for an IP address, which it sends to only with a Host header the app doesn't set.
            sts.endpoint = "http://oss.example:" + server.port();
            data.sts.add(sts);
            return sts;
        });
        put("/", this::upload);
        post("/common/file/callback", r -> fileCallback(r.param("filename"), r.param("size")));
        get("/validateAndCacheCardInfo.json", this::cardBin);
        post("/account/add", this::addAccount);
        post("/account/bind/weixin", r -> {
            String me = r.merchantId();
            if (r.param("code") == null || r.param("code").isEmpty()) {
                throw refuse(400, "授权失败");
            }
            OrderEndpoints.Account account = server.area(OrderEndpoints.class).bind(me, "weixin_app", "已绑定微信");
            account.account = "wx_" + r.param("code");
            account.nickname = auth().merchant(me).username;
            return null;
        });
        post("/printer/add", r -> {
            String me = r.merchantId();
            for (Printer p : data.printers) {
                if (p.sn.equals(r.param("sn"))) {
                    throw refuse(400, "该打印机已被绑定");
                }
            }
            Printer printer = new Printer();
            printer.merchantId = me;
            printer.sn = r.param("sn");
            printer.key = r.param("key");
            printer.name = r.param("name");
            printer.number = r.param("number");
            data.printers.add(printer);
            return map("sn", printer.sn, "name", printer.name, "number", printer.number);
        });
    }

    /** Whether the type is one of the industries GET /merchant/type serves. */
    boolean industry(int type) {
        return data.merchantTypes.stream().anyMatch(t -> t.type == type);
    }

    private AuthEndpoints auth() {
        return server.area(AuthEndpoints.class);
    }

    private String token(int length) {
        StringBuilder s = new StringBuilder();
        while (s.length() < length) {
            s.append(Integer.toString(random.nextInt(36), 36));
        }
        return s.toString();
    }

    private Object sendCode(Request r) {
        String mobile = r.param("mobile");
        int type = r.intParam("type", 0);
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw refuse(400, "手机号码不正确");
        }
        boolean known = auth().merchant(mobile) != null;
        if (type == 1 && known) {
            throw refuse(400, "该手机号已注册");
        }
        if (type == 3 && !known) {
            throw refuse(400, "该手机号未注册");
        }
        data.codes.removeIf(c -> c.mobile.equals(mobile) && c.type == type);
        Code code = new Code();
        code.mobile = mobile;
        code.type = type;
        code.code = String.format("%06d", random.nextInt(1000000));
        data.codes.add(code);
        return null;
    }

    /** Refuses unless the code is the last one sent to that mobile for that purpose; it is used up. */
    private void useCode(String mobile, int type, String code) {
        if (!data.codes.removeIf(c -> c.mobile.equals(mobile) && c.type == type && c.code.equals(code))) {
            throw refuse(400, "验证码错误");
        }
    }

    private Object register(Request r) {
        String mobile = r.param("mobile");
        if (auth().merchant(mobile) != null) {
            throw refuse(400, "该手机号已注册");
        }
        useCode(mobile, 1, r.param("code"));
        AuthEndpoints.Merchant m = new AuthEndpoints.Merchant();
        m.id = "m" + (auth().data.merchants.size() + 1);
        m.loginName = mobile;
        m.password = r.param("password");
        m.username = mobile;
        m.status = 2;
        m.managerType = 1;
        auth().data.merchants.add(m);
        server.bind(r.token(), m.id);
        return null;
    }

    private Object application(Request r) {
        AuthEndpoints.Merchant m = r.merchant();
        if (m.status != 2 && m.status != 4) {
            throw refuse(400, "资料已提交，请勿重复提交");
        }
        Application a = new Application();
        a.merchantId = m.id;
        a.type = r.intParam("type", 0);
        a.sex = r.intParam("sex", 0);
        a.storeName = r.param("storeName");
        a.name = r.param("name");
        a.idCard = r.param("idCard");
        a.idCardNegative = r.param("idCardNegative");
        a.businessLicense = r.param("businessLicense");
        a.storeImage = r.param("storeImage");
        if (!industry(a.type) || a.storeName == null || a.name == null) {
            throw refuse(400, "资料不完整");
        }
        for (String url : new String[]{a.idCard, a.idCardNegative, a.businessLicense, a.storeImage}) {
            if (url == null || !server.images.containsKey(url)) {
                throw refuse(400, "图片未上传");
            }
        }
        a.authResult = "审核中";
        data.applications.removeIf(old -> old.merchantId.equals(m.id));
        data.applications.add(a);
        m.status = 3;
        m.type = a.type;
        m.username = a.storeName;
        return null;
    }

    /** PUT of an OSS object, path style (/bucket/key) or virtual-host style (/key). */
    private Object upload(Request r) {
        String token = r.raw.getHeader("x-oss-security-token");
        boolean issued = false;
        for (Sts sts : data.sts) {
            issued |= sts.securityToken.equals(token);
        }
        if (!issued) {
            return new MockResponse().setResponseCode(403).setHeader("Content-Type", "application/xml")
                    .setBody("<Error><Code>InvalidAccessKeyId</Code><Message>token not issued</Message></Error>");
        }
        // Through the proxy the request line holds the whole URL, which MockWebServer's request URL leaves out.
        HttpUrl absolute = HttpUrl.parse(r.raw.getRequestLine().split(" ")[1]);
        String key = (absolute != null ? absolute : r.raw.getRequestUrl()).encodedPath().substring(1);
        String host = r.raw.getHeader("Host");
        if (host != null && host.matches("\\d+\\.\\d+\\.\\d+\\.\\d+(:\\d+)?") && key.indexOf('/') > 0) {
            key = key.substring(key.indexOf('/') + 1);
        }
        byte[] bytes = r.raw.getBody().readByteArray();
        server.images.put(key, bytes);
        String etag = "\"" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "\"";
        String callback = r.raw.getHeader("x-oss-callback");
        if (callback == null) {
            return new MockResponse().setHeader("ETag", etag);
        }
        Map<?, ?> param = MerchantServer.GSON.fromJson(new String(Base64.getDecoder().decode(callback), StandardCharsets.UTF_8), Map.class);
        String body = String.valueOf(param.get("callbackBody")).replace("${object}", key)
                .replace("${size}", String.valueOf(bytes.length));
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            form.put(pair.substring(0, eq), pair.substring(eq + 1).replaceAll("\\$\\{x:[^}]*}", ""));
        }
        return MerchantServer.envelope(200, 200, "success", fileCallback(form.get("filename"), form.get("size")))
                .setHeader("ETag", etag);
    }

    private Object fileCallback(String filename, String size) {
        if (filename == null || !server.images.containsKey(filename)) {
            throw refuse(404, "文件不存在");
        }
        Map<String, String> file = new LinkedHashMap<>();
        file.put("filename", filename);
        file.put("size", size);
        file.put("url", filename);
        data.files.add(file);
        return map("url", file.get("url"));
    }

    private Object cardBin(Request r) {
        String cardNo = r.param("cardNo");
        if (cardNo != null) {
            for (CardBin bin : data.cardBins) {
                if (cardNo.startsWith(bin.bin) && cardNo.length() == bin.length) {
                    return plain(map("cardType", bin.cardType, "bank", bin.bank, "key", cardNo,
                            "messages", new ArrayList<>(), "validated", true, "stat", "ok"));
                }
            }
        }
        List<Object> messages = new ArrayList<>();
        messages.add(map("errorCodes", "CARD_BIN_NOT_MATCH", "name", "cardNo"));
        return plain(map("messages", messages, "validated", false, "stat", "ok", "key", cardNo));
    }

    private static MockResponse plain(Object json) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(MerchantServer.GSON.toJson(json));
    }

    private Object addAccount(Request r) {
        String me = r.merchantId();
        for (OrderEndpoints.Account a : server.area(OrderEndpoints.class).data.accounts) {
            if (a.merchantId.equals(me) && r.param("account") != null && r.param("account").equals(a.account)) {
                throw refuse(400, "该银行卡已添加");
            }
        }
        OrderEndpoints.Account account = server.area(OrderEndpoints.class).bind(me, r.param("type"), null);
        account.account = r.param("account");
        account.accountName = r.param("accountName");
        account.name = r.param("name");
        account.mobile = r.param("mobile");
        return null;
    }
}
