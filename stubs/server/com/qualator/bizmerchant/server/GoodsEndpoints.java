package com.qualator.bizmerchant.server;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * STAND-IN (test code, not part of the app): the merchant server's goods endpoints, acting for the
 * signed-in merchant. Seed: {@code stubs/server/data/goods.json}. JSON keys are the app's models'
 * (ui.goods.model.Goods for a category, ui.goods.model.GoodsItem for a product).
 * <ul>
 * <li>GET /mobile/product/category, GET /mobile/product/category/get (id), POST /mobile/product/category/add
 * (name), POST /mobile/product/category/edit (id, name): the merchant's goods categories.</li>
 * <li>GET /mobile/product (productCategoryId, optional): the goods on shelf, of one category when given;
 * GET /mobile/product/off: the goods taken off shelf; GET /mobile/product/get (id): one product.</li>
 * <li>POST /mobile/product/put/off, /put/on, /delete (id): off shelf, back on shelf, gone.</li>
 * <li>POST /mobile/product/add and /edit (id): url, name, marketPrice, fixPrice, brief, buyingIntro and
 * whichever of productCategoryId, inventory, startTime, endTime, tagJson, ticketCode the form of the
 * merchant's type sends; a fixed field left out of an edit keeps its value.</li>
 * </ul>
 */
public class GoodsEndpoints extends Endpoints<GoodsEndpoints.State> {

    public static class State {
        public List<Category> categories = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
    }

    public static class Category {
        public String id;
        public String merchantId;
        public String name;
    }

    public static class Product {
        public String id;
        public String merchantId;
        public String productCategoryId;
        public String name;
        /** The picture: an object key under the image host, e.g. temp/1.png. */
        public String url;
        public double marketPrice;
        public double fixPrice;
        public String brief;
        public String buyingIntro;
        public int inventory;
        public int saleCount;
        /** HH:mm opening times (type 3). */
        public String startTime;
        public String endTime;
        /** Facilities as a JSON array of {key, value} (type 1). */
        public String tagJson;
        public String ticketCode;
        public boolean onShelf = true;
        /** yyyy-MM-dd HH:mm:ss of the last take-off, while off shelf. */
        public String putOffTime;
    }

    @Override
    protected void routes() {
        get("/mobile/product/category", r -> {
            String me = r.merchantId();
            return data.categories.stream().filter(c -> c.merchantId.equals(me)).collect(Collectors.toList());
        });
        get("/mobile/product/category/get", r -> category(r.merchantId(), r.param("id")));
        post("/mobile/product/category/add", r -> {
            Category category = new Category();
            category.merchantId = r.merchantId();
            category.name = categoryName(r, null);
            category.id = newId("c");
            data.categories.add(category);
            return null;
        });
        post("/mobile/product/category/edit", r -> {
            Category category = category(r.merchantId(), r.param("id"));
            category.name = categoryName(r, category);
            return null;
        });
        get("/mobile/product", r -> {
            String me = r.merchantId();
            String categoryId = r.param("productCategoryId");
            return data.products.stream().filter(p -> p.merchantId.equals(me) && p.onShelf
                    && (categoryId == null || categoryId.equals(p.productCategoryId))).collect(Collectors.toList());
        });
        get("/mobile/product/off", r -> {
            String me = r.merchantId();
            return data.products.stream().filter(p -> p.merchantId.equals(me) && !p.onShelf).collect(Collectors.toList());
        });
        get("/mobile/product/get", r -> product(r));
        post("/mobile/product/put/off", r -> {
            Product product = product(r);
            if (!product.onShelf) {
                throw refuse(400, "商品已下架");
            }
            product.onShelf = false;
            product.putOffTime = now();
            return null;
        });
        post("/mobile/product/put/on", r -> {
            Product product = product(r);
            if (product.onShelf) {
                throw refuse(400, "商品已上架");
            }
            product.onShelf = true;
            product.putOffTime = null;
            return null;
        });
        post("/mobile/product/delete", r -> {
            data.products.remove(product(r));
            return null;
        });
        post("/mobile/product/add", r -> {
            Product product = new Product();
            product.merchantId = r.merchantId();
            fill(product, r);
            product.id = newId("p");
            data.products.add(product);
            return null;
        });
        post("/mobile/product/edit", r -> {
            fill(product(r), r);
            return null;
        });
    }

    private Category category(String merchantId, String id) {
        for (Category c : data.categories) {
            if (c.merchantId.equals(merchantId) && c.id.equals(id)) {
                return c;
            }
        }
        throw refuse(400, "商品分类不存在");
    }

    /** The posted name of a category: not empty, not another category's of the merchant. */
    private String categoryName(Request r, Category renamed) {
        String name = r.required("name", "请输入分类名称");
        for (Category c : data.categories) {
            if (c != renamed && c.merchantId.equals(r.merchantId()) && c.name.equals(name.trim())) {
                throw refuse(400, "分类已存在");
            }
        }
        return name.trim();
    }

    /** The signed-in merchant's product named by the "id" parameter. */
    private Product product(Request r) {
        String me = r.merchantId();
        for (Product p : data.products) {
            if (p.merchantId.equals(me) && p.id.equals(r.param("id"))) {
                return p;
            }
        }
        throw refuse(400, "商品不存在");
    }

    /** Takes the posted fields: the fixed ones must be there, the others are kept when not sent. */
    private void fill(Product p, Request r) {
        String name = r.required("name", "请输入商品名称");
        String url = r.required("url", "请上传商品图片");
        double marketPrice = price(r, "marketPrice");
        double fixPrice = price(r, "fixPrice");
        String brief = r.required("brief", "请输入商品描述");
        String buyingIntro = r.required("buyingIntro", "请输入购买须知");
        String categoryId = r.param("productCategoryId");
        if (categoryId != null) {
            category(p.merchantId, categoryId);
            p.productCategoryId = categoryId;
        }
        String inventory = r.param("inventory");
        if (inventory != null) {
            p.inventory = r.intParam("inventory", 0);
        }
        p.name = name;
        p.url = url;
        p.marketPrice = marketPrice;
        p.fixPrice = fixPrice;
        p.brief = brief;
        p.buyingIntro = buyingIntro;
        if (r.param("startTime") != null) {
            p.startTime = r.param("startTime");
            p.endTime = r.param("endTime");
        }
        if (r.param("tagJson") != null) {
            p.tagJson = r.param("tagJson");
        }
        if (r.param("ticketCode") != null) {
            p.ticketCode = r.param("ticketCode");
        }
    }

    private static double price(Request r, String name) {
        try {
            return Double.parseDouble(r.required(name, "请输入价格"));
        } catch (NumberFormatException e) {
            throw refuse(400, "价格格式错误");
        }
    }
}
