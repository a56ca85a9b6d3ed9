package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * Reply of addPrinter: the printer as registered. Callers only check the reply code.
 */
public class Printer implements Serializable {

    private String sn;
    private String name;
    private String number;
}
