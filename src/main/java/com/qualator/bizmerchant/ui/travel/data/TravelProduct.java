/*
 * Mutable description of one travel product offered for sale: nineteen private fields for prices,
 * texts, flags and counters, each with a getter and setter, plus a toString that lists all
 * nineteen. No field is computed from or checked against another, so deposit is not compared with
 * fixPrice. Setting isSupportDeposit neither requires nor clears a deposit value.
 */
package com.qualator.bizmerchant.ui.travel.data;

import java.io.Serializable;

/**
 * 旅游产品
 *
 */
public class TravelProduct implements Serializable {


    private String id;
    /**
     * The four money fields, fixPrice, childPrice, marketPrice and deposit, are independent
     * doubles, so marketPrice may be lower than fixPrice and nothing here objects.
     */
    private double fixPrice;//原价
    private double childPrice;//儿童价格
    private double marketPrice;//市场价
    private double deposit;//参考金额,下单金额
    private String brief;//描述
    private String name;//名字
    private String afterSaleService;//售后
    private String intro;//简介
    private String specDetailDescription;//套餐说明
    private String url;//产品浏览页
    /**
     * type and category are bare ints with no constants in this class, and both read as 0 until
     * set.
     */
    private int type;//区分航旅和旅游
    private int category;//商品分类
    /**
     * Because the field name starts with is, the accessors are isSupportDeposit and
     * setSupportDeposit, so the bean property name is supportDeposit while the field stays
     * isSupportDeposit. Code that matches by field and code that matches by accessor therefore see
     * different keys; isSelfSupport follows the same pattern.
     */
    private boolean isSupportDeposit;//是否支持定金
    /**
     * Creation time is a String stored unparsed, so its format is whatever the source sends.
     */
    private String createTime;//创建时间
    private boolean recommend;//是否推荐
    private boolean isSelfSupport;//是否自营
    private boolean hot;//是否热销
    /**
     * saleCount is an int, so its ceiling is 2147483647, and by Java int arithmetic adding 1 past
     * that wraps to a negative value.
     */
    private int saleCount;//商品销量


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getFixPrice() {
        return fixPrice;
    }

    public void setFixPrice(double fixPrice) {
        this.fixPrice = fixPrice;
    }


    public double getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(double childPrice) {
        this.childPrice = childPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAfterSaleService() {
        return afterSaleService;
    }

    public void setAfterSaleService(String afterSaleService) {
        this.afterSaleService = afterSaleService;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSpecDetailDescription() {
        return specDetailDescription;
    }

    public void setSpecDetailDescription(String specDetailDescription) {
        this.specDetailDescription = specDetailDescription;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean isSupportDeposit() {
        return isSupportDeposit;
    }

    public void setSupportDeposit(boolean isSupportDeposit) {
        this.isSupportDeposit = isSupportDeposit;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isSelfSupport() {
        return isSelfSupport;
    }

    public void setSelfSupport(boolean isSelfSupport) {
        this.isSelfSupport = isSelfSupport;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }


    @Override
    public String toString() {
        // The printed label is Travel rather than the class name, and id and deposit come last
        // although they are declared first and fifth. For example, a product with only fixPrice
        // set to 900 prints fixPrice=900.0, name='null' and hot=false.
        return "Travel{" +
                "fixPrice=" + fixPrice +
                ", childPrice=" + childPrice +
                ", marketPrice=" + marketPrice +
                ", brief='" + brief + '\'' +
                ", name='" + name + '\'' +
                ", afterSaleService='" + afterSaleService + '\'' +
                ", intro='" + intro + '\'' +
                ", specDetailDescription='" + specDetailDescription + '\'' +
                ", url='" + url + '\'' +
                ", type=" + type +
                ", category=" + category +
                ", isSupportDeposit=" + isSupportDeposit +
                ", createTime='" + createTime + '\'' +
                ", recommend=" + recommend +
                ", isSelfSupport=" + isSelfSupport +
                ", hot=" + hot +
                ", saleCount=" + saleCount +
                ", id=" + id +
                ", deposit=" + deposit +
                "}";
    }

}
