/*
 * Serializable chart data holding an xAxis label array and a list of ReportSeriesItem series.
 * toString prints the array's contents through Arrays.toString.
 */
package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class IncomeAnalyse implements Serializable{

    private String[] xAxis;
    private List<ReportSeriesItem> series;

    /**
     * The getter and setter hand out and keep the caller's array itself, so changes made on either
     * side are shared.
     */
    public String[] getxAxis() {
        return xAxis;
    }

    public void setxAxis(String[] xAxis) {
        this.xAxis = xAxis;
    }

    public List<ReportSeriesItem> getSeries() {
        return series;
    }

    public void setSeries(List<ReportSeriesItem> series) {
        this.series = series;
    }

    @Override
    public String toString() {
        return "IncomeAnalyse{" +
                "xAxis=" + Arrays.toString(xAxis) +
                ", series=" + series +
                '}';
    }
}
