package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * STAND-IN (test code, not part of the app): the merchant server's union endpoints. Seed:
 * {@code stubs/server/data/union.json}. Every endpoint acts for the signed-in merchant.
 * <p>
 * Merchant unions (the union home): a merchant joins by setting its rebate (a union merchant);
 * it applies to another union merchant from the hall, the other agrees or refuses; an agreed pair
 * is a union with a union number. Relation status: 2 applied, 3 refused, 1 in union.
 * <ul>
 * <li>GET /union/merchant/check/rebate, /check/coupon: whether the merchant set its rebate, put
 * out its union coupon; GET /union/merchant/get/rebate, /get, /get/charge: its rebate, its union
 * record, the platform's fee rate; POST /union/merchant/create, /modify/rebate (rebate 1..100;
 * a change ends all its unions); GET /union/exit (leaves, ending its unions and applications).</li>
 * <li>POST /union/merchant/list (priority 1 distance, 2 score, 3 rebate; type 0 all; pageNo): the
 * other union merchants it has no union or application with.</li>
 * <li>POST /union/apply (id of a union merchant), GET /union/send, /union/receive, /union/my/union
 * (pageNo), POST /union/action (id, status 1 agree / 3 refuse), /union/delete (id of a sent
 * application), /union/reject (unionNo: ends the union).</li>
 * <li>GET /union/statistics/my, /other and their /list (pageNo): the figures of the merchant's
 * coupons taken at its partners, and of its partners' coupons taken at it.</li>
 * </ul>
 * Published unions (UnionActivity): an owner issues a union (name, rebate, member number, industry);
 * others apply, the owner agrees or refuses; the owner ends the issue or dissolves it; members exit.
 * Union status: 2 issuing, 1 in union, 3 full, 5 dissolved. Member status: 1 applied, 2 refused,
 * 3 member, 4 exited.
 * <ul>
 * <li>POST /union/owner/issue (unionType: one of the industries CoreEndpoints serves at GET
 * /merchant/type); /union/owner/list (type: that industry, none: the other industries; pageNo):
 * unions being issued; /union/member/join (merchantUnionOwnerId).</li>
 * <li>POST /union/owner/my/issue, /owner/create, /owner/participator, /owner/history,
 * /member/apply, /member/receive (pageNo): the merchant's issuing, created, joined and past unions,
 * its applications, the applications to its unions.</li>
 * <li>POST /union/owner/finish/issue, /owner/dissolve, /member/exit (merchantUnionOwnerId),
 * /member/attitude (merchantUnionMemberId, status 2 / 3, merchantUnionOwnerId),
 * /member/detail (merchantUnionMemberId), /owner/detail (merchantUnionOwnerId).</li>
 * </ul>
 * Distances are the seeded stores' distances from the signed-in shop.
 */
public class UnionEndpoints extends Endpoints<UnionEndpoints.State> {

    public static class State {
        /** The platform's fee on union rebates, a fraction. */
        public double charge;
        public List<Store> stores = new ArrayList<>();
        public List<UnionMerchant> unionMerchants = new ArrayList<>();
        public List<Relation> relations = new ArrayList<>();
        public List<Statistic> statistics = new ArrayList<>();
        public List<OwnerUnion> ownerUnions = new ArrayList<>();
        public List<Member> members = new ArrayList<>();
    }

    /** A merchant's shop as union screens show it. */
    public static class Store {
        public String merchantId, storeName, name, location, storeImage, intro, beginTime, endTime;
        public int type;
        public double grade, distance;
    }

    /** A merchant that set its union rebate. */
    public static class UnionMerchant {
        public String id, merchantId, createDate;
        public int rebate;
        public boolean coupon;
    }

    /** An application from one union merchant to another, and the union it becomes. */
    public static class Relation {
        public String id, unionNo, from, to, createDate;
        public int status;
    }

    /** Coupons of merchantId taken and used at partnerId's shop. */
    public static class Statistic {
        public String merchantId, partnerId, createTime;
        public int receiveCount, useCount, chargeCouponCount;
        public double totalPrice, returnPrice;
    }

    public static class OwnerUnion {
        public String id, ownerId, unionName, issueDate;
        public int rebate, unionMemberNumber, unionType, status;
    }

    public static class Member {
        public String id, unionId, merchantId, createDate, joinDate;
        public int status;
    }

    @Override
    protected void routes() {
        get("/union/merchant/check/rebate", r -> mine(r.merchantId()) != null);
        get("/union/merchant/check/coupon", r -> {
            UnionMerchant me = mine(r.merchantId());
            return me != null && me.coupon;
        });
        get("/union/merchant/get/rebate", r -> map("rebate", joined(r).rebate));
        get("/union/merchant/get/charge", r -> {
            r.merchantId();
            return data.charge;
        });
        get("/union/merchant/get", r -> {
            UnionMerchant me = joined(r);
            return merchantUnion(me.id, null, me.merchantId, 0, me.createDate);
        });
        post("/union/merchant/create", r -> {
            String me = r.merchantId();
            if (mine(me) != null) {
                throw refuse(400, "已设置联盟返点比例");
            }
            UnionMerchant u = new UnionMerchant();
            u.id = newId("u");
            u.merchantId = me;
            u.rebate = rebate(r);
            u.createDate = now();
            data.unionMerchants.add(u);
            return null;
        });
        post("/union/merchant/modify/rebate", r -> {
            UnionMerchant me = joined(r);
            me.rebate = rebate(r);
            data.relations.removeIf(x -> x.status == 1 && involves(x, me.merchantId));
            return null;
        });
        get("/union/exit", r -> {
            UnionMerchant me = joined(r);
            data.unionMerchants.remove(me);
            data.relations.removeIf(x -> involves(x, me.merchantId));
            return null;
        });
        post("/union/merchant/list", this::hall);
        post("/union/apply", this::apply);
        get("/union/send", r -> {
            String me = joined(r).merchantId;
            return listPage(r, relations(x -> x.from.equals(me) && x.status != 1),
                    x -> merchantUnion(x.id, x.unionNo, x.to, x.status, x.createDate));
        });
        get("/union/receive", r -> {
            String me = joined(r).merchantId;
            return listPage(r, relations(x -> x.to.equals(me) && x.status == 2),
                    x -> merchantUnion(x.id, x.unionNo, x.from, x.status, x.createDate));
        });
        get("/union/my/union", r -> {
            String me = joined(r).merchantId;
            return listPage(r, relations(x -> x.status == 1 && involves(x, me)),
                    x -> merchantUnion(x.id, x.unionNo, x.from.equals(me) ? x.to : x.from, x.status, x.createDate));
        });
        post("/union/action", r -> {
            String me = joined(r).merchantId;
            Relation x = first(relations(y -> y.id.equals(r.param("id")) && y.to.equals(me) && y.status == 2), "申请不存在");
            int status = r.intParam("status", 0);
            if (status != 1 && status != 3) {
                throw refuse(400, "参数错误：status");
            }
            x.status = status;
            return null;
        });
        post("/union/delete", r -> {
            String me = r.merchantId();
            if (!data.relations.removeIf(x -> x.id.equals(r.param("id")) && x.from.equals(me) && x.status != 1)) {
                throw refuse(400, "申请不存在");
            }
            return null;
        });
        post("/union/reject", r -> {
            String me = r.merchantId();
            if (!data.relations.removeIf(x -> x.status == 1 && x.unionNo.equals(r.param("unionNo")) && involves(x, me))) {
                throw refuse(400, "联盟不存在");
            }
            return null;
        });
        get("/union/statistics/my", r -> totals(statistics(r.merchantId(), true)));
        get("/union/statistics/other", r -> totals(statistics(r.merchantId(), false)));
        get("/union/statistics/my/list", r -> {
            String me = r.merchantId();
            return listPage(r, statistics(me, true), s -> statisticsItem(me, s, s.partnerId));
        });
        get("/union/statistics/other/list", r -> {
            String me = r.merchantId();
            return listPage(r, statistics(me, false), s -> statisticsItem(me, s, s.merchantId));
        });

        post("/union/owner/issue", this::issue);
        post("/union/owner/list", r -> {
            String me = r.merchantId();
            String type = r.param("type");
            int industry = type != null ? r.intParam("type", 0) : store(me).type;
            return listPage(r, unions(u -> u.status == 2 && !u.ownerId.equals(me)
                            && (type != null ? u.unionType == industry : u.unionType != industry)),
                    u -> unionItem(u, u.ownerId, membership(u, me) == null ? "申请加入" : null, type == null));
        });
        post("/union/member/join", r -> {
            String me = r.merchantId();
            OwnerUnion u = union(r);
            if (u.ownerId.equals(me)) {
                throw refuse(400, "不能加入自己的联盟");
            }
            if (u.status != 2) {
                throw refuse(400, "联盟已停止招募");
            }
            if (membership(u, me) != null) {
                throw refuse(400, "已申请加入该联盟");
            }
            data.members.removeIf(m -> m.unionId.equals(u.id) && m.merchantId.equals(me));
            Member m = new Member();
            m.id = newId("mm");
            m.unionId = u.id;
            m.merchantId = me;
            m.status = 1;
            m.createDate = now();
            data.members.add(m);
            return null;
        });
        post("/union/owner/my/issue", r -> {
            String me = r.merchantId();
            return listPage(r, unions(u -> u.ownerId.equals(me) && u.status == 2), u -> unionItem(u, me, "结束发布", false));
        });
        post("/union/owner/create", r -> {
            String me = r.merchantId();
            return listPage(r, unions(u -> u.ownerId.equals(me) && u.status != 5), u -> unionItem(u, me, "解散联盟", false));
        });
        post("/union/owner/participator", r -> {
            String me = r.merchantId();
            return listPage(r, unions(u -> u.status != 5 && isMember(u, me, 3)), u -> {
                Map<String, Object> item = unionItem(u, u.ownerId, "退出联盟", false);
                item.put("joinDate", membership(u, me).joinDate);
                return item;
            });
        });
        post("/union/owner/history", r -> {
            String me = r.merchantId();
            return listPage(r, unions(u -> (u.status == 5 && (u.ownerId.equals(me) || isMember(u, me, 3))) || isMember(u, me, 4)),
                    u -> {
                        Map<String, Object> item = unionItem(u, u.ownerId, null, false);
                        item.put("isOwn", u.ownerId.equals(me));
                        return item;
                    });
        });
        post("/union/owner/finish/issue", r -> {
            OwnerUnion u = ownUnion(r);
            if (u.status != 2) {
                throw refuse(400, "联盟未在发布中");
            }
            u.status = 1;
            return null;
        });
        post("/union/owner/dissolve", r -> {
            OwnerUnion u = ownUnion(r);
            if (u.status == 5) {
                throw refuse(400, "联盟已解散");
            }
            u.status = 5;
            return null;
        });
        post("/union/member/exit", r -> {
            String me = r.merchantId();
            OwnerUnion u = union(r);
            Member m = membership(u, me);
            if (m == null || m.status != 3) {
                throw refuse(400, "未加入该联盟");
            }
            m.status = r.intParam("status", 4);
            if (u.status == 3) {
                u.status = 1;
            }
            return null;
        });
        post("/union/member/apply", r -> {
            String me = r.merchantId();
            return listPage(r, members(m -> m.merchantId.equals(me) && m.status == 1), m -> {
                OwnerUnion u = unionOf(m);
                Map<String, Object> item = unionItem(u, u.ownerId, null, false);
                item.put("id", m.id);
                return item;
            });
        });
        post("/union/member/receive", r -> {
            String me = r.merchantId();
            return listPage(r, members(m -> m.status == 1 && unionOf(m).ownerId.equals(me)), m -> {
                Store s = store(m.merchantId);
                return map("id", m.id, "merchantUnionOwnerId", m.unionId, "name", s.storeName, "avatar", s.storeImage,
                        "distance", (int) Math.round(s.distance), "issueDate", m.createDate, "status", m.status,
                        "unioningNumber", unioning(m.merchantId));
            });
        });
        post("/union/member/attitude", this::attitude);
        post("/union/member/detail", r -> {
            String me = r.merchantId();
            Member m = first(members(x -> x.id.equals(r.param("merchantUnionMemberId"))), "申请不存在");
            if (!m.merchantId.equals(me) && !unionOf(m).ownerId.equals(me)) {
                throw refuse(403, "无权查看");
            }
            return detail(store(m.merchantId), m.joinDate != null ? m.joinDate : m.createDate);
        });
        post("/union/owner/detail", r -> {
            r.merchantId();
            OwnerUnion u = union(r);
            Map<String, Object> top = detail(store(u.ownerId), u.issueDate);
            top.put("name", u.unionName);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Member m : members(x -> x.unionId.equals(u.id) && x.status == 3)) {
                Store s = store(m.merchantId);
                list.add(map("id", m.id, "name", s.storeName, "avatar", s.storeImage,
                        "distance", (int) Math.round(s.distance), "rebate", rebateOf(m.merchantId), "joinDate", m.joinDate));
            }
            return map("union", top, "list", list);
        });
    }

    // ---- merchant unions

    private Object hall(Request r) {
        String me = joined(r).merchantId;
        int priority = r.intParam("priority", 1);
        int type = r.intParam("type", 0);
        Comparator<UnionMerchant> order = priority == 2 ? Comparator.comparingDouble(u -> -store(u.merchantId).grade)
                : priority == 3 ? Comparator.comparingInt(u -> -u.rebate)
                : Comparator.comparingDouble(u -> store(u.merchantId).distance);
        List<UnionMerchant> list = data.unionMerchants.stream()
                .filter(u -> !u.merchantId.equals(me) && (type == 0 || store(u.merchantId).type == type)
                        && relations(x -> x.status != 3 && involves(x, me) && involves(x, u.merchantId)).isEmpty())
                .sorted(order).collect(Collectors.toList());
        return listPage(r, list, u -> merchantUnion(u.id, null, u.merchantId, 0, u.createDate));
    }

    private Object apply(Request r) {
        String me = joined(r).merchantId;
        UnionMerchant other = null;
        for (UnionMerchant u : data.unionMerchants) {
            if (u.id.equals(r.param("id"))) {
                other = u;
            }
        }
        if (other == null) {
            throw refuse(400, "商家不存在");
        }
        String them = other.merchantId;
        if (them.equals(me)) {
            throw refuse(400, "不能与自己联盟");
        }
        if (!relations(x -> x.status != 3 && involves(x, me) && involves(x, them)).isEmpty()) {
            throw refuse(400, "已申请或已联盟");
        }
        data.relations.removeIf(x -> x.status == 3 && x.from.equals(me) && x.to.equals(them));
        Relation x = new Relation();
        x.id = newId("r");
        x.unionNo = "UN" + x.id.substring(1);
        x.from = me;
        x.to = them;
        x.status = 2;
        x.createDate = now();
        data.relations.add(x);
        return null;
    }

    /** The signed-in merchant's union record; refused when it set no rebate yet. */
    private UnionMerchant joined(Request r) {
        UnionMerchant me = mine(r.merchantId());
        if (me == null) {
            throw refuse(400, "请先设置联盟返点比例");
        }
        return me;
    }

    private UnionMerchant mine(String merchantId) {
        for (UnionMerchant u : data.unionMerchants) {
            if (u.merchantId.equals(merchantId)) {
                return u;
            }
        }
        return null;
    }

    private int rebateOf(String merchantId) {
        UnionMerchant u = mine(merchantId);
        return u == null ? 0 : u.rebate;
    }

    private static int rebate(Request r) {
        int rebate = r.intParam("rebate", 0);
        if (rebate < 1 || rebate > 100) {
            throw refuse(400, "返点比例在1-100之间");
        }
        return rebate;
    }

    private static boolean involves(Relation x, String merchantId) {
        return x.from.equals(merchantId) || x.to.equals(merchantId);
    }

    private List<Relation> relations(Predicate<Relation> which) {
        return data.relations.stream().filter(which).collect(Collectors.toList());
    }

    /** A MerchantUnion: the merchant's shop with its rebate, under the given id and union number. */
    private Map<String, Object> merchantUnion(String id, String unionNo, String merchantId, int status, String createDate) {
        Store s = store(merchantId);
        return map("id", id, "unionNo", unionNo, "storeName", s.storeName, "name", s.name, "location", s.location,
                "storeImage", s.storeImage, "createDate", createDate, "type", s.type, "status", status,
                "rebate", rebateOf(merchantId), "grade", s.grade, "distance", s.distance);
    }

    private List<Statistic> statistics(String me, boolean mine) {
        return data.statistics.stream().filter(s -> (mine ? s.merchantId : s.partnerId).equals(me)).collect(Collectors.toList());
    }

    private static Map<String, Object> totals(List<Statistic> rows) {
        int receive = 0, use = 0, charge = 0;
        double total = 0, back = 0;
        for (Statistic s : rows) {
            receive += s.receiveCount;
            use += s.useCount;
            charge += s.chargeCouponCount;
            total += s.totalPrice;
            back += s.returnPrice;
        }
        return map("receiveCount", receive, "useCount", use, "chargeCouponCount", charge, "totalPrice", total, "returnPrice", back);
    }

    /** A statistics row shown as the other shop; status 1 while the two are in a union, else 0. */
    private Map<String, Object> statisticsItem(String me, Statistic s, String shop) {
        Store store = store(shop);
        boolean united = !relations(x -> x.status == 1 && involves(x, me) && involves(x, shop)).isEmpty();
        return map("storeName", store.storeName, "storeImage", store.storeImage, "createTime", s.createTime,
                "type", store.type, "status", united ? 1 : 0, "rebate", rebateOf(shop), "distance", store.distance,
                "receiveCount", s.receiveCount, "useCount", s.useCount, "chargeCouponCount", s.chargeCouponCount,
                "totalPrice", s.totalPrice, "returnPrice", s.returnPrice);
    }

    // ---- published unions

    private Object issue(Request r) {
        String me = r.merchantId();
        String name = r.required("unionName", "请输入联盟名称");
        OwnerUnion u = new OwnerUnion();
        u.rebate = rebate(r);
        u.unionMemberNumber = r.intParam("unionMemberNumber", 0);
        if (u.unionMemberNumber < 2) {
            throw refuse(400, "联盟人数必须大于1");
        }
        u.unionType = r.intParam("unionType", 0);
        if (!server.area(CoreEndpoints.class).industry(u.unionType)) {
            throw refuse(400, "请选择联盟类型");
        }
        u.id = newId("o");
        u.ownerId = me;
        u.unionName = name;
        u.status = 2;
        u.issueDate = now();
        data.ownerUnions.add(u);
        return null;
    }

    private Object attitude(Request r) {
        String me = r.merchantId();
        Member m = first(members(x -> x.id.equals(r.param("merchantUnionMemberId"))), "申请不存在");
        OwnerUnion u = unionOf(m);
        String ownerId = r.param("merchantUnionOwnerId");
        if (!u.ownerId.equals(me) || (ownerId != null && !ownerId.equals(u.id))) {
            throw refuse(403, "无权处理该申请");
        }
        if (m.status != 1) {
            throw refuse(400, "申请已处理");
        }
        int status = r.intParam("status", 0);
        if (status == 3) {
            if (u.status == 3 || u.status == 5) {
                throw refuse(400, u.status == 3 ? "联盟人数已满" : "联盟已解散");
            }
            m.status = 3;
            m.joinDate = now();
            if (1 + members(x -> x.unionId.equals(u.id) && x.status == 3).size() >= u.unionMemberNumber) {
                u.status = 3;
            }
        } else if (status == 2) {
            m.status = 2;
        } else {
            throw refuse(400, "参数错误：status");
        }
        return null;
    }

    /** The union named by merchantUnionOwnerId; refused when there is none. */
    private OwnerUnion union(Request r) {
        return first(unions(u -> u.id.equals(r.param("merchantUnionOwnerId"))), "联盟不存在");
    }

    /** The union named by merchantUnionOwnerId, owned by the signed-in merchant. */
    private OwnerUnion ownUnion(Request r) {
        String me = r.merchantId();
        OwnerUnion u = union(r);
        if (!u.ownerId.equals(me)) {
            throw refuse(403, "不是您创建的联盟");
        }
        return u;
    }

    private OwnerUnion unionOf(Member m) {
        return first(unions(u -> u.id.equals(m.unionId)), "联盟不存在");
    }

    private List<OwnerUnion> unions(Predicate<OwnerUnion> which) {
        return data.ownerUnions.stream().filter(which).collect(Collectors.toList());
    }

    private List<Member> members(Predicate<Member> which) {
        return data.members.stream().filter(which).collect(Collectors.toList());
    }

    /** The merchant's application or membership in the union that is under way (applied or member), or null. */
    private Member membership(OwnerUnion u, String merchantId) {
        for (Member m : data.members) {
            if (m.unionId.equals(u.id) && m.merchantId.equals(merchantId) && (m.status == 1 || m.status == 3)) {
                return m;
            }
        }
        return null;
    }

    private boolean isMember(OwnerUnion u, String merchantId, int status) {
        return !members(m -> m.unionId.equals(u.id) && m.merchantId.equals(merchantId) && m.status == status).isEmpty();
    }

    private int unioning(String merchantId) {
        return members(m -> m.merchantId.equals(merchantId) && m.status == 3).size();
    }

    /** A UnionItem of the union, shown with the shop's picture and distance; hide shows its industry instead. */
    private Map<String, Object> unionItem(OwnerUnion u, String shop, String buttonInfo, boolean hide) {
        Store s = store(shop);
        int members = members(m -> m.unionId.equals(u.id) && m.status == 3).size();
        return map("id", u.id, "merchantUnionOwnerId", u.id, "name", u.unionName, "unionName", u.unionName,
                "avatar", s.storeImage, "distance", (int) Math.round(s.distance), "rebate", u.rebate,
                "issueDate", u.issueDate, "buttonInfo", buttonInfo, "status", u.status, "type", s.type,
                "unionType", u.unionType, "hide", hide, "unionMemberNumber", u.unionMemberNumber,
                "unionMemberCurrent", 1 + members,
                "unionApplyCurrent", members(m -> m.unionId.equals(u.id) && m.status == 1).size());
    }

    /** A UnionDetail of the shop. */
    private Map<String, Object> detail(Store s, String joinDate) {
        return map("name", s.storeName, "avatar", s.storeImage, "intro", s.intro, "beginTime", s.beginTime,
                "endTime", s.endTime, "joinDate", joinDate, "grade", s.grade, "distance", s.distance,
                "unioningNumber", unioning(s.merchantId));
    }

    // ---- shared

    private Store store(String merchantId) {
        for (Store s : data.stores) {
            if (s.merchantId.equals(merchantId)) {
                return s;
            }
        }
        throw refuse(400, "店铺不存在");
    }

    private static <T> T first(List<T> list, String otherwise) {
        if (list.isEmpty()) {
            throw refuse(400, otherwise);
        }
        return list.get(0);
    }

    /** The page pageNo (from 1) of the list, each row as {@code row} shows it: UnionListResponse / UnionListInfo / UnionPage. */
    private static <T> Map<String, Object> listPage(Request r, List<T> all, Function<T, Map<String, Object>> row) {
        return page(all.stream().map(row).collect(Collectors.toList()), r.intParam("pageNo", 1), PAGE_SIZE);
    }
}
