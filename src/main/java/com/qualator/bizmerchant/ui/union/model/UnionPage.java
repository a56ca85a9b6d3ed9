/*
 * One page of UnionItem results plus paging metadata, held in plain fields with getters and
 * setters. Nothing here computes one field from another: nextPage, pretPage, totalPage and the
 * index fields are stored as given. The values only agree when whoever fills the object makes them
 * agree. Its boolean getters use the get prefix rather than is.
 */
package com.qualator.bizmerchant.ui.union.model;

import com.qualator.bizmerchant.ui.coupon.model.CouponCondition;

import java.io.Serializable;
import java.util.List;

public class UnionPage implements Serializable{
    private boolean checkPassLastPageNo;
    /**
     * The filter condition is typed as CouponCondition from the coupon package.
     */
    private CouponCondition condition;
    private boolean firstPage;      //是否为第一页
    /**
     * Kept apart from startIndex; neither is derived from pageNo and pageSize here.
     */
    private int firstResult;    //第一个记录的索引值
    private String id;
    private boolean lastPage;   //是否为最后一页
    /**
     * Null until set; callers must check it before looping over the page.
     */
    private List<UnionItem> list;
    private int nextPage;   //得到下一页页码
    private int pageNo;     //第几页
    private int pageSize;   //每页结果数
    /**
     * Each page link is stored separately, so with pageNo 3 the values 4 and 2 only appear if the
     * source sends them.
     */
    private int pretPage;   //该属性是获取当前页的前一页
    private boolean selectTotalCount;   //设置是否进行count查询
    private int sort;
    private int startIndex;
    private int totalCount;     //总记录数
    /**
     * Not recalculated: totalCount 45 with pageSize 10 gives totalPage 5 only when the sender sets
     * it.
     */
    private int totalPage;      //总页数

    public void setCheckPassLastPageNo(boolean checkPassLastPageNo) {
        this.checkPassLastPageNo = checkPassLastPageNo;
    }

    /**
     * The get prefix on a boolean means bean-style tools that expect is for booleans may not see
     * these properties.
     */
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

    public void setList(List<UnionItem> list) {
        this.list = list;
    }

    public List<UnionItem> getList() {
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * The label is "UnionInfo{", and the whole list is printed through UnionItem.toString, so one
     * call can produce a very long string.
     */
    @Override
    public String toString() {
        return "UnionInfo{" +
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
