package com.qualator.bizmerchant.common.net.model;

import java.io.Serializable;

/**
 * The merchant's store (getStore), also the bare reply of editStore, which carries code and
 * message itself. id is public because callers read it directly.
 */
public class ShopInfo implements Serializable {

    public String id;
    private String name;
    private String beginTime;
    private String endTime;
    private String receptionTel;
    private String email;
    private String postCode;
    private String intro;
    private String address;
    private double grade;
    private String code;
    private String message;

    public String getName() {
        return name;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReceptionTel() {
        return receptionTel;
    }

    public String getEmail() {
        return email;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getIntro() {
        return intro;
    }

    public String getAddress() {
        return address;
    }

    public double getGrade() {
        return grade;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
