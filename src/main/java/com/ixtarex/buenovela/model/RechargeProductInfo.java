package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One product of the recharge shop; nothing reads its fields yet.
 */
public class RechargeProductInfo implements Serializable {

    private static final long serialVersionUID = 1L;


}
