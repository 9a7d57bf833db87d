/*
 * Abstract io_2 base holding two contexts, an inflater, a d_2, a po_2, a callback and three ints;
 * getId returns ppr, and both item hooks d and io always return false, leaving the rest to
 * subclasses.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public abstract class Buenovela_2 implements io_2 {
    public io_2.Buenovela_2 I;
    public Context d;
    public d_2 l;
    public LayoutInflater o;
    public Context p;
    public po_2 pa_3;
    public int ppr;
    public int sa;
    public int w;

    @Override // androidx.appcompat.view.menu.io_2
    public final boolean d(o_2 menuItemImpl) {
        return false;
    }

    @Override // androidx.appcompat.view.menu.io_2
    public final boolean io(o_2 menuItemImpl) {
        return false;
    }

    @Override // androidx.appcompat.view.menu.io_2
    public final int getId() {
        return this.ppr;
    }
}
