/*
 * Read-only description of a union's owner store: name, avatar, intro, opening times, join date
 * and ratings. There are no setters, so unfilled fields stay null or zero.
 */
package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;

/**
 * A union's owner store as shown on the union detail. distance in km, grade out of 5.
 */
public class UnionDetail implements Serializable {

    private String name;
    private String avatar;
    private String intro;
    /**
     * Both times are plain strings, and nothing here checks that beginTime comes before endTime.
     */
    private String beginTime;
    private String endTime;
    private String joinDate;
    private double grade;
    private double distance;
    /**
     * Defaults to 0 when absent.
     */
    private int unioningNumber;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntro() {
        return intro;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public double getGrade() {
        return grade;
    }

    public double getDistance() {
        return distance;
    }

    public int getUnioningNumber() {
        return unioningNumber;
    }
}
