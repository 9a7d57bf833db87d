package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout v1's SpinnerStyle. Translate: the header or footer moves with
 * the content; FixedBehind: it stays behind the content, which slides off it.
 */
public enum SpinnerStyle {
    Translate, FixedBehind
}
