/*
 * Serializable value object for one statement. It holds totals and averages, three parallel
 * amount/price pairs prefixed ali, wx and up, range, income and tendency breakdowns, a title and a
 * growth figure. It only stores values through getters and setters and computes nothing. toString
 * prints every field and nests the toString of the list and chart objects.
 */
package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;
import java.util.List;

public class Statement implements Serializable{

    private double price;
    private double avgPrice;
    /**
     * All *Amount fields are int and all *Price fields are double, so amounts carry no fraction.
     */
    private int totalAmount;
    private int aliAmount;
    private double aliPrice;
    private int wxAmount;
    private double wxPrice;
    private int upAmount;
    private double upPrice;
    /**
     * The three nested members are stored as references. Getters return the same list and objects,
     * so changes made through them show up in this Statement.
     */
    private List<RangeItem> rangeAnalyse;
    /**
     * IncomeAnalyse and TendencyChart both implement Serializable, so they travel with a
     * serialized Statement.
     */
    private IncomeAnalyse incomeAnalyse;
    private TendencyChart tendencyChart;
    private String title;
    /**
     * growth is a plain double, and no sign or range is enforced here.
     */
    private double growth;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getAliAmount() {
        return aliAmount;
    }

    public void setAliAmount(int aliAmount) {
        this.aliAmount = aliAmount;
    }

    public double getAliPrice() {
        return aliPrice;
    }

    public void setAliPrice(double aliPrice) {
        this.aliPrice = aliPrice;
    }

    public int getWxAmount() {
        return wxAmount;
    }

    public void setWxAmount(int wxAmount) {
        this.wxAmount = wxAmount;
    }

    public double getWxPrice() {
        return wxPrice;
    }

    public void setWxPrice(double wxPrice) {
        this.wxPrice = wxPrice;
    }

    public int getUpAmount() {
        return upAmount;
    }

    public void setUpAmount(int upAmount) {
        this.upAmount = upAmount;
    }

    public double getUpPrice() {
        return upPrice;
    }

    public void setUpPrice(double upPrice) {
        this.upPrice = upPrice;
    }

    public List<RangeItem> getRangeAnalyse() {
        return rangeAnalyse;
    }

    public void setRangeAnalyse(List<RangeItem> rangeAnalyse) {
        this.rangeAnalyse = rangeAnalyse;
    }

    public IncomeAnalyse getIncomeAnalyse() {
        return incomeAnalyse;
    }

    public void setIncomeAnalyse(IncomeAnalyse incomeAnalyse) {
        this.incomeAnalyse = incomeAnalyse;
    }

    public TendencyChart getTendencyChart() {
        return tendencyChart;
    }

    public void setTendencyChart(TendencyChart tendencyChart) {
        this.tendencyChart = tendencyChart;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getGrowth() {
        return growth;
    }

    public void setGrowth(double growth) {
        this.growth = growth;
    }

    /**
     * Nested values print through their own toString, and null members print as null.
     * IncomeAnalyse and TendencyChart print their xAxis arrays by content.
     */
    @Override
    public String toString() {
        return "Statement{" +
                "price=" + price +
                ", avgPrice=" + avgPrice +
                ", totalAmount=" + totalAmount +
                ", aliAmount=" + aliAmount +
                ", aliPrice=" + aliPrice +
                ", wxAmount=" + wxAmount +
                ", wxPrice=" + wxPrice +
                ", upAmount=" + upAmount +
                ", upPrice=" + upPrice +
                ", rangeAnalyse=" + rangeAnalyse +
                ", incomeAnalyse=" + incomeAnalyse +
                ", tendencyChart=" + tendencyChart +
                ", title='" + title + '\'' +
                ", growth=" + growth +
                '}';
    }
}
