/*
 * Public fields for a result state, bonus and coin amounts, and a product with its price.
 */
package com.ixtarex.buenovela.model;

public class OtherResultInfo {
    public int state;
    public int allBonus;
    public int bonus;
    public String productId;
    public float discountPrice;
    public int allCoins;
    public int coins;
}
