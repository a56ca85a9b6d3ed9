package com.qualator.bizmerchant.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * STAND-IN (test code, not part of the app): the merchant server's user-centre endpoints, acting for
 * the signed-in merchant. Seed: {@code stubs/server/data/center.json}. JSON keys are the app's models'
 * (common.net.model.ShopInfo, ui.center.model.StoreQrCode/CenterMessage2, ui.center.bean.CenterMessage,
 * oss.UserInfo, ui.order.model.WithdrawAmountInfo).
 * <ul>
 * <li>GET /merchant/store: the shop; POST /merchant/store/edit (id, name, beginTime, endTime, receptionTel,
 * email, postCode, intro, address, latitude, longitude): changes it.</li>
 * <li>GET /merchant/store/images: the shop's picture paths; POST /merchant/store/images (images, comma
 * separated): replaces them, up to {@value #MAX_IMAGES}.</li>
 * <li>GET /merchant/store/open, /merchant/store/close: opens or closes the shop (what
 * GET /merchant/store/check answers).</li>
 * <li>GET /merchant/store/qr: the path of the shop's QR code picture.</li>
 * <li>POST /merchant/nickname (username), POST /merchant/avatar (avatar): the merchant's name and
 * picture (what GET /merchant/userinfo answers); the avatar reply is the user info.</li>
 * <li>GET /message/merchant (pageNo from 1): pages of {@value #PAGE_SIZE} of the merchant's messages,
 * newest first: {list, totalPage, totalCount}.</li>
 * <li>POST /account/withdraw/amount/info (accountId, applyAmount): what a withdrawal of that amount to
 * that payout account brings (amount) and costs (fee, {@link State#feeRate} of it); refused above the
 * shop's balance.</li>
 * </ul>
 */
public class CenterEndpoints extends Endpoints<CenterEndpoints.State> {

    static final int MAX_IMAGES = 6;

    public static class State {
        public List<Store> stores = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        /** Share of a withdrawal kept as its fee. */
        public double feeRate;
    }

    public static class Store {
        public String id;
        public String merchantId;
        public String name;
        /** HH:mm */
        public String beginTime;
        public String endTime;
        public String receptionTel;
        public String email;
        public String postCode;
        public String intro;
        public String address;
        public Double latitude;
        public Double longitude;
        public double grade;
        /** Path of the QR code picture on the image host. */
        public String qr;
        /** Paths of the shop's pictures on the image host. */
        public List<String> images = new ArrayList<>();
        /** What the shop may withdraw, in yuan. */
        public String balance;
    }

    public static class Message {
        public String merchantId;
        public String title;
        public String content;
        /** yyyy-MM-dd HH:mm:ss */
        public String createTime;
    }

    @Override
    protected void routes() {
        get("/merchant/store", r -> store(r.merchantId()));
        post("/merchant/store/edit", this::edit);
        get("/merchant/store/images", r -> store(r.merchantId()).images);
        post("/merchant/store/images", r -> {
            Store store = store(r.merchantId());
            List<String> paths = ids(r.param("images"));
            if (paths.isEmpty()) {
                throw refuse(400, "请上传店铺图片");
            }
            if (paths.size() > MAX_IMAGES) {
                throw refuse(400, "最多" + MAX_IMAGES + "张店铺图片");
            }
            store.images = paths;
            return null;
        });
        get("/merchant/store/open", r -> open(r, true));
        get("/merchant/store/close", r -> open(r, false));
        get("/merchant/store/qr", r -> map("qr", store(r.merchantId()).qr));
        post("/merchant/nickname", r -> {
            r.merchant().username = r.required("username", "昵称不能为空");
            return null;
        });
        post("/merchant/avatar", r -> {
            AuthEndpoints.Merchant m = r.merchant();
            m.avatar = r.required("avatar", "请上传头像");
            return map("username", m.username, "avatar", m.avatar, "managerType", m.managerType);
        });
        get("/message/merchant", r -> {
            String me = r.merchantId();
            int pageNo = r.intParam("pageNo", 1);
            List<Message> all = data.messages.stream().filter(m -> m.merchantId.equals(me))
                    .sorted(Comparator.comparing((Message m) -> m.createTime).reversed())
                    .collect(Collectors.toList());
            return page(all, pageNo, PAGE_SIZE);
        });
        post("/account/withdraw/amount/info", this::withdrawInfo);
    }

    private Store store(String merchantId) {
        for (Store s : data.stores) {
            if (s.merchantId.equals(merchantId)) {
                return s;
            }
        }
        throw refuse(400, "店铺不存在");
    }

    private Object open(Request r, boolean open) {
        store(r.merchantId());
        r.merchant().open = open;
        return null;
    }

    private Object edit(Request r) {
        Store store = store(r.merchantId());
        if (!store.id.equals(r.param("id"))) {
            throw refuse(400, "店铺不存在");
        }
        for (String field : new String[]{"name", "beginTime", "endTime", "receptionTel", "address"}) {
            r.required(field, "请把资料填写完整");
        }
        store.name = r.param("name");
        store.beginTime = r.param("beginTime");
        store.endTime = r.param("endTime");
        store.receptionTel = r.param("receptionTel");
        store.email = r.param("email");
        store.postCode = r.param("postCode");
        store.intro = r.param("intro");
        store.address = r.param("address");
        store.latitude = r.param("latitude") == null ? null : Double.valueOf(r.param("latitude"));
        store.longitude = r.param("longitude") == null ? null : Double.valueOf(r.param("longitude"));
        return null;
    }

    private Object withdrawInfo(Request r) {
        String me = r.merchantId();
        boolean mine = server.area(OrderEndpoints.class).data.accounts.stream()
                .anyMatch(a -> a.merchantId.equals(me) && a.id.equals(r.param("accountId")));
        if (!mine) {
            throw refuse(400, "提现账户不存在");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.param("applyAmount"));
        } catch (RuntimeException e) {
            throw refuse(400, "提现金额错误");
        }
        if (amount.signum() <= 0) {
            throw refuse(400, "提现金额错误");
        }
        if (amount.compareTo(new BigDecimal(store(me).balance)) > 0) {
            throw refuse(400, "余额不足");
        }
        BigDecimal fee = amount.multiply(BigDecimal.valueOf(data.feeRate)).setScale(2, RoundingMode.HALF_UP);
        return map("amount", amount.subtract(fee).doubleValue(), "fee", fee.doubleValue());
    }
}
