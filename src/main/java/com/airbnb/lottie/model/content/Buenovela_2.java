/*
 * Holds the thirteen constructor values unchanged in final fields and hands this holder, with the
 * drawable and layer, to a new w_2 whenever the interface method Buenovela is called.
 */
package com.airbnb.lottie.model.content;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;

import o5.I_2;

import q5.w_2;

import u5.d_2;
import u5.novelApp_2;
import u5.o_2;

import v5.p_2;

public final class Buenovela_2 implements p_2 {
    public final String Buenovela;
    public final GradientType novelApp;
    public final u5.p_2 p;
    public final d_2 d;
    public final o_2 l;
    public final o_2 o;
    public final novelApp_2 I;
    public final ShapeStroke.LineCapType w;
    public final ShapeStroke.LineJoinType io;
    public final float po;
    public final ArrayList fo;
    @Nullable
    public final novelApp_2 nl;
    public final boolean kk;

    /**
     * Each argument is assigned directly, so the dash pattern list is the caller's own ArrayList,
     * not a copy.
     */
    public Buenovela_2(String name, GradientType gradientType, u5.p_2 gradientColor1, d_2 opacity1, o_2 startPoint, o_2 endPoint, novelApp_2 highlightLength, ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit, ArrayList dashPattern, @Nullable novelApp_2 dashOffset, boolean hidden) {
        this.Buenovela = name;
        this.novelApp = gradientType;
        this.p = gradientColor1;
        this.d = opacity1;
        this.l = startPoint;
        this.o = endPoint;
        this.I = highlightLength;
        this.w = capType;
        this.io = joinType;
        this.po = miterLimit;
        this.fo = dashPattern;
        this.nl = dashOffset;
        this.kk = hidden;
    }

    /**
     * Ignores source and builds a fresh w_2 on every call from drawable, layer and this holder.
     */
    @Override
    public final q5.novelApp_2 Buenovela(LottieDrawable drawable, I_2 source, com.airbnb.lottie.model.layer.Buenovela_2 layer) {
        return new w_2(drawable, layer, this);
    }
}
