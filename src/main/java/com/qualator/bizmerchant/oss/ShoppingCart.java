package com.qualator.bizmerchant.oss;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cart of the two-pane ordering screen: units per dish (in the order dishes were first
 * added), the number of units and the total price. A dish is keyed by the Dish object itself.
 */
public class ShoppingCart {

    private int shoppingAccount;
    private double shoppingTotalPrice;
    private Map<Dish, Integer> shoppingSingleMap = new LinkedHashMap<>();

    /**
     * Adds one unit of the dish. Refused (false) once the cart holds as many units as the dish
     * has in stock.
     */
    public boolean addShoppingSingle(Dish dish) {
        Integer count = shoppingSingleMap.get(dish);
        int current = count == null ? 0 : count;
        if (current >= dish.getStock()) {
            return false;
        }
        shoppingSingleMap.put(dish, current + 1);
        shoppingAccount++;
        shoppingTotalPrice = BigDecimal.valueOf(shoppingTotalPrice)
                .add(BigDecimal.valueOf(dish.getSalePrice())).doubleValue();
        return true;
    }

    /**
     * Takes one unit of the dish out; the dish leaves the cart with its last unit. False when the
     * dish is not in the cart.
     */
    public boolean subShoppingSingle(Dish dish) {
        Integer count = shoppingSingleMap.get(dish);
        if (count == null || count <= 0) {
            return false;
        }
        if (count == 1) {
            shoppingSingleMap.remove(dish);
        } else {
            shoppingSingleMap.put(dish, count - 1);
        }
        shoppingAccount--;
        shoppingTotalPrice = BigDecimal.valueOf(shoppingTotalPrice)
                .subtract(BigDecimal.valueOf(dish.getSalePrice())).doubleValue();
        return true;
    }

    public void clear() {
        shoppingSingleMap.clear();
        shoppingAccount = 0;
        shoppingTotalPrice = 0;
    }

    public int getShoppingAccount() {
        return shoppingAccount;
    }

    public double getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }

    public Map<Dish, Integer> getShoppingSingleMap() {
        return shoppingSingleMap;
    }
}
