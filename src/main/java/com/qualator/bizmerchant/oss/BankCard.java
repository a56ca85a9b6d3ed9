package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * One payout account of getAccountList, with the fields /account/add takes: account is the
 * card number, accountName the bank, name the holder.
 */
public class BankCard implements Serializable {

    private String id;
    private String account;
    private String accountName;
    private String name;
    private String mobile;
    private String type;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }
}
