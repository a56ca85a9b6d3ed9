/*
 * Read-only record of one table, exposed through getters alone. It is Serializable, so the whole
 * object can be put into a Bundle or an object stream.
 */
package com.qualator.bizmerchant.ui.table.model;

import java.io.Serializable;

/**
 * One table of the shop. status: 1 free, 2 in use (startTime is when the meal began).
 */
public class TableItem implements Serializable {

    private String id;
    private String name;
    private String tableNo;
    private int minPeople;
    private int maxPeople;
    /**
     * Kept as a raw int; nothing here interprets values other than 1 and 2.
     */
    private int status;
    private String startTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTableNo() {
        return tableNo;
    }

    public int getMinPeople() {
        return minPeople;
    }

    public int getMaxPeople() {
        return maxPeople;
    }

    public int getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }
}
