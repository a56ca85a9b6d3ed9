/*
 * Serializable data holder for one union entry: names, counts, dates, rebate, status and ownership
 * flags, with plain getters and setters and no checks or derived values. It is the element type of
 * the lists in UnionListDetails and UnionPage. Every field is a primitive or String, so the object
 * can go into Intent extras as a whole. Fields never set keep Java defaults: 0 for ints, false for
 * booleans and null for Strings, and toString prints the null ones as "null".
 */
package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;

public class UnionItem implements Serializable{

    /**
     * A String path or name, not a loaded image; nothing here builds a full address from it.
     */
    private String avatar;
    /**
     * Stored as an int, so any fraction is dropped before it gets here.
     */
    private int distance;
    private String id;
    private String issueDate;
    private String buttonInfo;
    private int rebate;
    private int salesByMonth;
    /**
     * A bare int code; no constants or checks here limit its range.
     */
    private int status;
    private int type;
    private int unionApplyCurrent;
    private int unionMemberCurrent;
    private int unionMemberNumber;
    private String name;
    private String unionName;
    private String joinDate;
    private int unioningNumber;
    /**
     * Boolean getters use the is prefix, so bean-style tools see this property as "hide".
     */
    private boolean hide;
    private String merchantUnionOwnerId;
    /**
     * The field is isOwn but the accessors are isOwn() and setOwn(), so bean-style tools name the
     * property "own" rather than "isOwn".
     */
    private boolean isOwn;
    /**
     * Kept apart from type; each has its own getter and setter.
     */
    private int unionType;
    private String createDate;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getUnionType() {
        return unionType;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    public int getUnioningNumber() {
        return unioningNumber;
    }

    public void setUnioningNumber(int unioningNumber) {
        this.unioningNumber = unioningNumber;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public boolean isOwn() {
        return isOwn;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public int getRebate() {
        return rebate;
    }

    public void setSalesByMonth(int salesByMonth) {
        this.salesByMonth = salesByMonth;
    }

    public int getSalesByMonth() {
        return salesByMonth;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setUnionApplyCurrent(int unionApplyCurrent) {
        this.unionApplyCurrent = unionApplyCurrent;
    }

    public int getUnionApplyCurrent() {
        return unionApplyCurrent;
    }

    public void setUnionMemberCurrent(int unionMemberCurrent) {
        this.unionMemberCurrent = unionMemberCurrent;
    }

    public int getUnionMemberCurrent() {
        return unionMemberCurrent;
    }

    public void setUnionMemberNumber(int unionMemberNumber) {
        this.unionMemberNumber = unionMemberNumber;
    }

    public int getUnionMemberNumber() {
        return unionMemberNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(String buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public String getMerchantUnionOwnerId() {
        return merchantUnionOwnerId;
    }

    public void setMerchantUnionOwnerId(String merchantUnionOwnerId) {
        this.merchantUnionOwnerId = merchantUnionOwnerId;
    }

    /**
     * The label is "Union{", not the class name, and the last two entries have no space after the
     * comma; output that is parsed or matched must allow for both.
     */
    @Override
    public String toString() {
        return "Union{" +
                "avatar='" + avatar + '\'' +
                ", distance=" + distance +
                ", id='" + id + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", buttonInfo='" + buttonInfo + '\'' +
                ", rebate=" + rebate +
                ", salesByMonth=" + salesByMonth +
                ", status=" + status +
                ", type=" + type +
                ", unionApplyCurrent=" + unionApplyCurrent +
                ", unionMemberCurrent=" + unionMemberCurrent +
                ", unionMemberNumber=" + unionMemberNumber +
                ", name='" + name + '\'' +
                ", unionName='" + unionName + '\'' +
                ", joinDate='" + joinDate + '\'' +
                ", unioningNumber=" + unioningNumber +
                ", hide=" + hide +
                ", merchantUnionOwnerId='" + merchantUnionOwnerId + '\'' +
                ", isOwn=" + isOwn +
                ",unionType=" + unionType +
                ",createDate=" + createDate +
                '}';
    }
}
