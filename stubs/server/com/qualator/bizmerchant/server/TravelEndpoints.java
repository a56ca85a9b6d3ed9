package com.qualator.bizmerchant.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * STAND-IN (test code, not part of the app): the merchant server's travel endpoints, for a travel
 * agency (merchant type 6). Seed: {@code stubs/server/data/travel.json}. Demands belong to the
 * merchant named by their {@code storeId}.
 * <ul>
 * <li>GET /custom/order/list (status, pageNo): the merchant's demands, newest first, {@value #PAGE}
 * a page; status 0 all, 1 to assign, 2 assigned, 3 unpaid, 4 done, 5 cancelled, 6 overdue (to
 * assign, assigned or unpaid with the departure day past).</li>
 * <li>GET /custom/order/customDetail (id): one demand with its prices and its itinerary, cost and
 * booking notes (HTML).</li>
 * <li>POST /custom/order/distribution (id, customerId): a demand to assign gets that designer (the
 * account of one of the merchant's staff) and is assigned; POST /custom/order/cancel (id): a demand
 * to assign or assigned is cancelled.</li>
 * <li>GET /mobile/product/travel/list (type or category): the travel products on the shelf, of that
 * type (3 selected custom tours), or of that category (1 free, 2 group, 3 theme tours; custom
 * tours left out).</li>
 * <li>POST /mobile/product/travel/edit: stores the product's new picture, name, prices, type,
 * category and payment.</li>
 * </ul>
 * The agency's other parts live in the areas that serve them, handed on by {@link #seeded()} at every
 * reset: the agency signs in as one of AuthEndpoints' merchants, its designers are StaffEndpoints' staff, its
 * products are GoodsEndpoints' products (taken off, put on, deleted there), its orders are
 * OrderEndpoints' orders (the deposit tab's list, type 21, holds those whose deposit is paid).
 */
public class TravelEndpoints extends Endpoints<TravelEndpoints.State> {

    /** Demands a page. */
    public static final int PAGE = 5;

    public static class State {
        public List<AuthEndpoints.Merchant> merchants = new ArrayList<>();
        public List<StaffEndpoints.Member> designers = new ArrayList<>();
        public List<Demand> demands = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public List<TravelOrder> orders = new ArrayList<>();
    }

    /** A customer's demand: the app's Demand and CustomDetail keys. */
    public static class Demand {
        public String id, storeId, createDate, departureTime, customerName, customerMobile, contactName, contactMobile;
        public String placeOfDeparture, placeOfDepartureNational, destination, destinationNational, remark;
        public String hotelMinimumStandard, roomMinimumStandard, cateringMinimumStandard, serviceMinimumStandard;
        public String customProductId, customProductName, customProductFixPrice, adjustedItems;
        public String intro, specDetailDescription, afterSaleService;
        /** 1 high-end custom, 2 selected. */
        public int type;
        public int status, numberOfAdults, numberOfKid, numberOfDays;
        public double budget, fixPrice, childPrice;
        /** The designer it is assigned to. */
        public String customerId;
    }

    /** A travel product (the app's TravelProduct keys). */
    public static class Product extends GoodsEndpoints.Product {
        /** 1 domestic, 2 abroad, 3 selected custom tour. */
        public int type;
        /** 1 free, 2 group, 3 theme tour. */
        public int category;
        public double childPrice, deposit;
        public boolean isSupportDeposit;
        public String createTime;
    }

    /** A travel order (the app's TravelOrderDetail keys); {@code lines} become its orderItem. */
    public static class TravelOrder extends OrderEndpoints.Order {
        public String storeName;
        /** Travellers, children among them. */
        public int number, childNumber;
        public double deposit, reducedPrice;
        /** The travellers as a JSON array of {name, idCard}. */
        public String traveller;
        public List<Line> lines = new ArrayList<>();
    }

    public static class Line extends OrderEndpoints.Line {
        public double childPrice;
    }

    @Override
    protected void routes() {
        get("/custom/order/list", this::demands);
        get("/custom/order/customDetail", this::demand);
        post("/custom/order/distribution", r -> {
            Demand d = demand(r);
            String designer = r.param("customerId");
            if (d.status != 1 || server.area(StaffEndpoints.class).data.managers.stream()
                    .noneMatch(m -> m.owner.equals(d.storeId) && m.merchantId.equals(designer))) {
                throw refuse(400, "该需求单不能分配给此定制师");
            }
            d.customerId = designer;
            d.status = 2;
            return null;
        });
        post("/custom/order/cancel", r -> {
            Demand d = demand(r);
            if (d.status != 1 && d.status != 2) {
                throw refuse(400, "该需求单不能取消");
            }
            d.status = 5;
            return null;
        });
        get("/mobile/product/travel/list", r -> {
            String me = r.merchantId();
            int type = r.intParam("type", 0), category = r.intParam("category", 0);
            return products().stream().filter(p -> p.merchantId.equals(me) && p.onShelf
                    && (type == 0 ? p.type != 3 : p.type == type) && (category == 0 || p.category == category))
                    .collect(Collectors.toList());
        });
        post("/mobile/product/travel/edit", this::edit);
    }

    /** Hands the agencies, their designers, products and orders to the areas that serve them. */
    @Override
    protected void seeded() {
        server.area(AuthEndpoints.class).data.merchants.addAll(data.merchants);
        server.area(StaffEndpoints.class).data.managers.addAll(data.designers);
        server.area(GoodsEndpoints.class).data.products.addAll(data.products);
        for (TravelOrder o : data.orders) {
            o.orderItem = new ArrayList<>(o.lines);
            server.area(OrderEndpoints.class).data.orders.add(o);
        }
    }

    private Object demands(Request r) {
        String me = r.merchantId();
        int status = r.intParam("status", 0);
        String today = LocalDate.now().toString();
        List<Demand> all = data.demands.stream().filter(d -> d.storeId.equals(me)
                && (status == 0 || d.status == status
                || status == 6 && d.status <= 3 && d.departureTime.substring(0, 10).compareTo(today) < 0))
                .sorted((a, b) -> b.createDate.compareTo(a.createDate)).collect(Collectors.toList());
        return page(all, r.intParam("pageNo", 1), PAGE);
    }

    /** The signed-in merchant's demand named by the id parameter; refused when there is none. */
    private Demand demand(Request r) {
        String me = r.merchantId();
        for (Demand d : data.demands) {
            if (d.id.equals(r.param("id")) && d.storeId.equals(me)) {
                return d;
            }
        }
        throw refuse(400, "需求单不存在");
    }

    private List<Product> products() {
        return server.area(GoodsEndpoints.class).data.products.stream().filter(p -> p instanceof Product)
                .map(p -> (Product) p).collect(Collectors.toList());
    }

    private Object edit(Request r) {
        String me = r.merchantId();
        Product p = products().stream().filter(x -> x.id.equals(r.param("id")) && x.merchantId.equals(me))
                .findFirst().orElseThrow(() -> refuse(400, "商品不存在"));
        p.name = r.required("name", "商品名称不能为空");
        p.url = r.param("url");
        p.marketPrice = Double.parseDouble(r.param("marketPrice"));
        p.fixPrice = Double.parseDouble(r.param("fixPrice"));
        p.childPrice = Double.parseDouble(r.param("childPrice"));
        p.deposit = Double.parseDouble(r.param("deposit"));
        p.category = r.intParam("category", p.category);
        p.type = r.intParam("type", p.type);
        p.isSupportDeposit = Boolean.parseBoolean(r.param("isSupportDeposit"));
        return null;
    }
}
