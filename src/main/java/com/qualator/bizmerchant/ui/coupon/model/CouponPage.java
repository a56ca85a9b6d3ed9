/*
 * Holds one page of a coupon query: the coupons in list plus paging data. CouponListActivity reads
 * only getList, getTotalPage and getTotalCount. It uses totalPage to limit load-more and
 * totalCount to detect an empty result on refresh; the other fields are stored and returned
 * unchanged. toString prints every field, expanding list through each Coupon's own toString, and
 * is what the list screen logs.
 */
package com.qualator.bizmerchant.ui.coupon.model;

import java.io.Serializable;
import java.util.List;

public class CouponPage implements Serializable {


    //	Boolean whether to detect exceed total page
    private boolean checkPassLastPageNo;
    //	condition for inquiring coupon
    private CouponCondition condition;
    //	The first page
    private boolean firstPage;
    //	Inquire starting position
    private int firstResult;
    //Id
    private String id;
    //	Whether is it the last page
    private boolean lastPage;
    //	Inquire result
    private List<Coupon> list;
    //	Next page
    private int nextPage;
    //	Page No
    private int pageNo;
    //	Page Size
    private int pageSize;
    //	Previous page
    private int pretPage;
    //	Whether to select total record numbers
    private boolean selectTotalCount;
    //	Sequence
    private int sort;
    //	Start Index
    private int startIndex;
    //	Total Counts
    private int totalCount;
    //	Total Pages
    private int totalPage;

    public void setCheckPassLastPageNo(boolean checkPassLastPageNo) {
        this.checkPassLastPageNo = checkPassLastPageNo;
    }

    public boolean getCheckPassLastPageNo() {
        return checkPassLastPageNo;
    }

    public void setCondition(CouponCondition condition) {
        this.condition = condition;
    }

    public CouponCondition getCondition() {
        return condition;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean getFirstPage() {
        return firstPage;
    }

    public void setFirstResult(int firstResult) {
        this.firstResult = firstResult;
    }

    public int getFirstResult() {
        return firstResult;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean getLastPage() {
        return lastPage;
    }

    public void setList(List<Coupon> list) {
        this.list = list;
    }

    /**
     * CouponListActivity calls size() on this result directly, so a page handed to it must have a
     * non-null list.
     */
    public List<Coupon> getList() {
        return list;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPretPage(int pretPage) {
        this.pretPage = pretPage;
    }

    public int getPretPage() {
        return pretPage;
    }

    public void setSelectTotalCount(boolean selectTotalCount) {
        this.selectTotalCount = selectTotalCount;
    }

    public boolean getSelectTotalCount() {
        return selectTotalCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * A value of 0 makes refreshCoupons show the empty view instead of the list.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * CouponListActivity compares this with its pageNo and keeps loading only while it is greater.
     * For example, 3 against 2 leads to a request for page 3.
     */
    public int getTotalPage() {
        return totalPage;
    }

    @Override
    public String toString() {
        // The label reads CouponInfo, not the class name, so log lines show CouponInfo{...}.
        return "CouponInfo{" +
                "checkPassLastPageNo=" + checkPassLastPageNo +
                ", condition=" + condition +
                ", firstPage=" + firstPage +
                ", firstResult=" + firstResult +
                ", id='" + id + '\'' +
                ", lastPage=" + lastPage +
                ", list=" + list +
                ", nextPage=" + nextPage +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", pretPage=" + pretPage +
                ", selectTotalCount=" + selectTotalCount +
                ", sort=" + sort +
                ", startIndex=" + startIndex +
                ", totalCount=" + totalCount +
                ", totalPage=" + totalPage +
                '}';
    }
}
