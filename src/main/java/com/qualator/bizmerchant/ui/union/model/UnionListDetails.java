/*
 * Pairs one UnionDetail with a list of UnionItem entries; both stay null until set, and toString
 * prints them through their own toString methods.
 */
package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;
import java.util.List;

public class UnionListDetails implements Serializable{

    private UnionDetail union;  //detail

    private List<UnionItem> list;   //list of union

    public UnionDetail getUnion() {
        return union;
    }

    public void setUnion(UnionDetail union) {
        this.union = union;
    }

    public List<UnionItem> getList() {
        return list;
    }

    public void setList(List<UnionItem> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "UnionListDetails{" +
                "union=" + union +
                ", list=" + list +
                '}';
    }
}
