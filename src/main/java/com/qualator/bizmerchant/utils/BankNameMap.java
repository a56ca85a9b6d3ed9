/*
 * A lazily created singleton holding a fixed table from upper-case bank codes to bank names;
 * getBankName upper-cases the code before looking it up and falls back to the code itself.
 */
package com.qualator.bizmerchant.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Bank names for the bank codes the card-BIN lookup answers with (e.g. "ICBC").
 */
public class BankNameMap {

    private static BankNameMap instance;

    private final Map<String, String> names = new HashMap<>();

    private BankNameMap() {
        names.put("ICBC", "中国工商银行");
        names.put("ABC", "中国农业银行");
        names.put("BOC", "中国银行");
        names.put("CCB", "中国建设银行");
        names.put("COMM", "交通银行");
        names.put("PSBC", "中国邮政储蓄银行");
        names.put("CMB", "招商银行");
        names.put("CITIC", "中信银行");
        names.put("CEB", "中国光大银行");
        names.put("HXBANK", "华夏银行");
        names.put("CMBC", "中国民生银行");
        names.put("GDB", "广发银行");
        names.put("SPABANK", "平安银行");
        names.put("CIB", "兴业银行");
        names.put("SPDB", "上海浦东发展银行");
        names.put("EGBANK", "恒丰银行");
        names.put("CZBANK", "浙商银行");
        names.put("BOHAIB", "渤海银行");
        names.put("BJBANK", "北京银行");
        names.put("SHBANK", "上海银行");
        names.put("NJCB", "南京银行");
        names.put("NBBANK", "宁波银行");
        names.put("HZCB", "杭州银行");
        names.put("JSBANK", "江苏银行");
        names.put("CQBANK", "重庆银行");
        names.put("CSCB", "长沙银行");
        names.put("HSBANK", "徽商银行");
        names.put("TCCB", "天津银行");
        names.put("QDCCB", "青岛银行");
        names.put("BJRCB", "北京农商银行");
        names.put("SRCB", "上海农商银行");
    }

    /**
     * synchronized makes the first-call creation happen once when threads race; the table is
     * filled in the constructor and not changed afterwards, so reads take no lock.
     */
    public static synchronized BankNameMap getInstance() {
        if (instance == null) {
            instance = new BankNameMap();
        }
        return instance;
    }

    /**
     * The bank's name, or the code itself for a bank not in the list.
     */
    public String getBankName(String code) {
        // Example: "cmb" becomes "CMB" and is found; "XYZ" is not, so "XYZ" is returned; null
        // stays null.
        String name = code == null ? null : names.get(code.toUpperCase());
        return name != null ? name : code;
    }
}
