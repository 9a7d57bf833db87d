package com.ixtarex.buenovela.config;

/**
 * 充值方式
 */
public final class PayWayType {
}
