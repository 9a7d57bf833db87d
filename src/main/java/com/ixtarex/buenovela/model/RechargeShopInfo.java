/*
 * Holds the list of recharge products for the shop; the list is stored and returned by reference,
 * with no copy or null check.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class RechargeShopInfo implements Serializable {

	private static final long serialVersionUID = 9067249227187194077L;

	private List<RechargeProductInfo> simpleMoneyVos;

	public List<RechargeProductInfo> getSimpleMoneyVos() {
		return simpleMoneyVos;
	}

	public void setSimpleMoneyVos(List<RechargeProductInfo> simpleMoneyVos) {
		this.simpleMoneyVos = simpleMoneyVos;
	}

}
