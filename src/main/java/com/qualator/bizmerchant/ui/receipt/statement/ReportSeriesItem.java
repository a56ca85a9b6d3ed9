package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;

/**
 * One series of a report chart; the report screens show its name (an amount or a count).
 */
public class ReportSeriesItem implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ReportSeriesItem{name='" + name + "'}";
    }
}
