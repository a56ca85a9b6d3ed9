/*
 * Read-only record of one top-level menu button: its id, its label and the sub-menu items shown
 * under it.
 */
package com.qualator.bizmerchant.ui.account.model;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level button of the WeChat account menu (listMpMenus) with its sub-menus.
 */
public class MenuButton implements Serializable {

    private String id;
    private String name;
    private List<PublicAccountItem> subButton;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PublicAccountItem> getSubButton() {
        return subButton;
    }

    /**
     * The sub-menu list prints through each item's own toString, so it shows only their id, name
     * and type.
     */
    @Override
    public String toString() {
        return "MenuButton{id='" + id + "', name='" + name + "', subButton=" + subButton + "}";
    }
}
