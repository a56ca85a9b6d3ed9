package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN (test code, not part of the app): the merchant server's review endpoints. Seed:
 * {@code stubs/server/data/evaluate.json}. A review grades the merchant out of 5 (overall, goods,
 * service, price) and has an attitude: "1" good, "2" neutral, "3" negative.
 * <ul>
 * <li>POST /comment/merchant/list (pageNo; isReply "false" for unreplied only, "true" for replied
 * only; attitude): the merchant's reviews, newest first, ten a page.</li>
 * <li>GET /comment/merchant/total: the averages of its reviews' grades, to one decimal.</li>
 * <li>POST /comment/merchant/reply (id, reply): stores the merchant's reply to a review not yet
 * replied to.</li>
 * </ul>
 */
public class EvaluateEndpoints extends Endpoints<EvaluateEndpoints.State> {

    public static class State {
        public List<Review> comments = new ArrayList<>();
    }

    /** JSON names of the app's EvaluateItem, plus the stand-in's own merchantId, grades and attitude. */
    public static class Review {
        public String id;
        public String merchantId;
        public String name;
        public String avatar;
        public double grade;
        public double material;
        public double serve;
        public double price;
        public String attitude;
        public String comment;
        /** yyyy-MM-dd HH:mm:ss */
        public String commentDate;
        /** Null while unreplied. */
        public String reply;
        /** The pictures' URLs; null when the review has none. */
        public List<String> images;
    }

    @Override
    protected void routes() {
        post("/comment/merchant/list", this::list);
        get("/comment/merchant/total", this::total);
        post("/comment/merchant/reply", this::reply);
    }

    private Object list(Request r) {
        String isReply = r.param("isReply");
        String attitude = r.param("attitude");
        List<Review> list = new ArrayList<>();
        for (Review c : mine(r)) {
            boolean replied = c.reply != null;
            if ((isReply == null || Boolean.parseBoolean(isReply) == replied)
                    && (attitude == null || attitude.equals(c.attitude))) {
                list.add(c);
            }
        }
        return page(list, r.intParam("pageNo", 1), PAGE_SIZE);
    }

    private Object total(Request r) {
        List<Review> mine = mine(r);
        double grade = 0, material = 0, serve = 0, price = 0;
        for (Review c : mine) {
            grade += c.grade;
            material += c.material;
            serve += c.serve;
            price += c.price;
        }
        int n = Math.max(1, mine.size());
        return map("grade", tenths(grade / n), "material", tenths(material / n), "serve", tenths(serve / n),
                "price", tenths(price / n));
    }

    private Object reply(Request r) {
        String text = r.required("reply", "回复内容不能为空");
        for (Review c : mine(r)) {
            if (c.id.equals(r.param("id"))) {
                if (c.reply != null) {
                    throw refuse(400, "该评价已回复");
                }
                c.reply = text;
                return null;
            }
        }
        throw refuse(400, "评价不存在");
    }

    /** The signed-in merchant's reviews, newest first. */
    private List<Review> mine(Request r) {
        String me = r.merchantId();
        List<Review> list = new ArrayList<>();
        for (Review c : data.comments) {
            if (c.merchantId.equals(me)) {
                list.add(c);
            }
        }
        Collections.sort(list, (a, b) -> b.commentDate.compareTo(a.commentDate));
        return list;
    }

    private static double tenths(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
