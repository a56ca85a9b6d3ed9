package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * STAND-IN (test code, not part of the app): the merchant server's order and payout-account
 * endpoints, acting for the signed-in merchant. Seed: {@code stubs/server/data/order.json}. JSON keys
 * are the app's models' (ui.order.model.Order/OrderItem/RefundDetail/Account,
 * common.net.model.OrderDetail).
 * <ul>
 * <li>POST /order/list (pageNo from 1, type): a page of {@value #PAGE_SIZE} orders, newest first, of the
 * list the type names (see {@link #TYPES}): {list, totalPage, totalCount}.</li>
 * <li>GET /order/detail (orderNo); GET /order/refund/detail (orderNo): an order that has a refund request.</li>
 * <li>GET /order/merchant/reject (orderNo): the merchant cancels a paid order (status -3).</li>
 * <li>GET /order/refund (orderNo): the merchant agrees to the refund asked for (5 → 8, 10 → 11);
 * POST /order/reject/refund (orderNo, rejectReason): refuses it (-5).</li>
 * <li>POST /order/consignment (orderNo, logisticsName, logisticsNumber): ships a paid order (7).</li>
 * <li>GET /order/delete (orderNo, status): removes a finished order shown with that status.</li>
 * <li>GET /account/list, POST /account/delete (id), POST /account/bind/alipay (name, account, type): the
 * payout accounts, one of each type.</li>
 * </ul>
 */
public class OrderEndpoints extends Endpoints<OrderEndpoints.State> {

    static final int PAGE_SIZE = 5;

    /**
     * The lists /order/list serves, by the "type" the app sends, and the statuses each holds (null: all):
     * 0 all (全部订单), 1 finished (已完成: 4 to be reviewed, 9 done), 3 paid and to be served (新的订单,
     * 待核销/待发货: 3, 6), 5 refunds and after-sale (退款/售后: 5 and 10 asked, 8 and 11 refunded, -5 refused,
     * 51/52 ticket refunds), 7 shipped (已发货), -1 cancelled (已取消: by the user, unpaid in time, by the
     * merchant, not accepted in time), 21 deposit paid (已付定金).
     */
    static final Map<Integer, List<Integer>> TYPES = new HashMap<>();

    static {
        TYPES.put(0, null);
        TYPES.put(1, Arrays.asList(4, 9));
        TYPES.put(3, Arrays.asList(3, 6));
        TYPES.put(5, Arrays.asList(5, 10, 8, 11, -5, 51, 52));
        TYPES.put(7, Arrays.asList(7));
        TYPES.put(-1, Arrays.asList(-1, -2, -3, -4));
        TYPES.put(21, Arrays.asList(21));
    }

    /** Statuses of an order that may be deleted: cancelled, refused or done with. */
    static final List<Integer> FINISHED = Arrays.asList(-1, -2, -3, -4, -5, 8, 9, 11);

    public static class State {
        public List<Order> orders = new ArrayList<>();
        public List<Account> accounts = new ArrayList<>();
    }

    public static class Order {
        public String orderNo;
        public String merchantId;
        /** The row: what was ordered, when (yyyy-MM-dd HH:mm:ss), its picture's key, the sum paid. */
        public String orderName;
        public String createTime;
        public String image;
        public double price;
        /** -5..-1, 1..11, 21, 31, 51, 52: see the app's order list rows. */
        public int status;
        /** The detail: the customer, the stay or visit, the sums, the lines. */
        public String name;
        public String mobile;
        public String avatar;
        public String idCard;
        public String detail;
        public String startTime;
        public String endTime;
        /** 3 Alipay, 6 and up WeChat. */
        public int payType;
        public int peopleNumber;
        public String remark;
        public double goodsPrice;
        public double totalPrice;
        public double deliverPrice;
        public List<String> checkInNames;
        public List<Line> orderItem;
        /** The refund asked for: by whom, when, why; the merchant's refusal. */
        public String memberName;
        public String refundApplyDate;
        public String refundReason;
        public String rejectReason;
        /** The shipment. */
        public String logisticsName;
        public String logisticsNumber;
    }

    public static class Line {
        public String name;
        public int number;
        public double price;
    }

    public static class Account {
        public String id;
        public String merchantId;
        /** weixin_app, alipay_login_account, bank. */
        public String type;
        public String nickname;
        public String account;
        public String name;
        /** A bank card's bank and the card holder's mobile. */
        public String accountName;
        public String mobile;
        public boolean isDefault;
    }

    @Override
    protected void routes() {
        post("/order/list", this::list);
        get("/order/detail", this::order);
        get("/order/refund/detail", r -> {
            Order o = order(r);
            if (o.refundApplyDate == null) {
                throw refuse(400, "该订单没有退款申请");
            }
            return map("orderNo", o.orderNo, "memberName", o.memberName, "price", o.price,
                    "refundApplyDate", o.refundApplyDate, "refundReason", o.refundReason, "status", o.status);
        });
        get("/order/merchant/reject", r -> move(order(r), "该订单不能取消", 3, -3, 6, -3));
        get("/order/refund", r -> move(order(r), "该订单没有待处理的退款", 5, 8, 10, 11));
        post("/order/reject/refund", r -> {
            Order o = order(r);
            String reason = r.required("rejectReason", "请输入拒绝退款理由");
            move(o, "该订单没有待处理的退款", 5, -5, 10, -5);
            o.rejectReason = reason;
            return null;
        });
        post("/order/consignment", r -> {
            Order o = order(r);
            String name = r.required("logisticsName", "请填写物流公司和物流单号");
            String number = r.required("logisticsNumber", "请填写物流公司和物流单号");
            move(o, "该订单不能发货", 3, 7, 6, 7);
            o.logisticsName = name;
            o.logisticsNumber = number;
            return null;
        });
        get("/order/delete", r -> {
            Order o = order(r);
            if (o.status != r.intParam("status", Integer.MIN_VALUE)) {
                throw refuse(400, "订单状态已变更，请刷新");
            }
            if (!FINISHED.contains(o.status)) {
                throw refuse(400, "该订单不能删除");
            }
            data.orders.remove(o);
            return null;
        });
        get("/account/list", r -> {
            String me = r.merchantId();
            return data.accounts.stream().filter(a -> a.merchantId.equals(me)).collect(Collectors.toList());
        });
        post("/account/delete", r -> {
            String me = r.merchantId();
            if (!data.accounts.removeIf(a -> a.merchantId.equals(me) && a.id.equals(r.param("id")))) {
                throw refuse(400, "账户不存在");
            }
            return null;
        });
        post("/account/bind/alipay", r -> {
            String name = r.required("name", "请把资料填写完整");
            String account = r.required("account", "请把资料填写完整");
            Account a = bind(r.merchantId(), "alipay_login_account", "已绑定支付宝账号");
            a.name = name;
            a.account = account;
            return null;
        });
    }

    private Object list(Request r) {
        String me = r.merchantId();
        int type = r.intParam("type", 0);
        int pageNo = r.intParam("pageNo", 1);
        if (!TYPES.containsKey(type)) {
            throw refuse(400, "订单类型错误");
        }
        List<Integer> statuses = TYPES.get(type);
        List<Order> all = data.orders.stream()
                .filter(o -> o.merchantId.equals(me) && (statuses == null || statuses.contains(o.status)))
                .sorted(Comparator.comparing((Order o) -> o.createTime).reversed())
                .collect(Collectors.toList());
        return page(all, pageNo, PAGE_SIZE);
    }

    /** The signed-in merchant's order named by the "orderNo" parameter. */
    private Order order(Request r) {
        String me = r.merchantId();
        for (Order o : data.orders) {
            if (o.merchantId.equals(me) && o.orderNo.equals(r.param("orderNo"))) {
                return o;
            }
        }
        throw refuse(400, "订单不存在");
    }

    /** Moves the order from status to status by the pairs (from, to, from, to, ...); refused otherwise. */
    private static Object move(Order o, String refusal, int... fromTo) {
        for (int i = 0; i < fromTo.length; i += 2) {
            if (o.status == fromTo[i]) {
                o.status = fromTo[i + 1];
                return null;
            }
        }
        throw refuse(400, refusal);
    }

    /**
     * A new account of that type for the merchant, the default when it is the first; refused when
     * refusal is given and the merchant has one of that type.
     */
    Account bind(String merchantId, String type, String refusal) {
        boolean first = true;
        for (Account a : data.accounts) {
            if (a.merchantId.equals(merchantId)) {
                first = false;
                if (refusal != null && a.type.equals(type)) {
                    throw refuse(400, refusal);
                }
            }
        }
        Account a = new Account();
        a.id = newId("a");
        a.merchantId = merchantId;
        a.type = type;
        a.isDefault = first;
        data.accounts.add(a);
        return a;
    }
}
