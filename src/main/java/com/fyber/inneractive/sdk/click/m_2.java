/*
 * Handles the result of a request made for the r_2 click handler held in c. If the handler's f
 * flag is set, it returns without acting. An error is passed straight to r_2.a. Otherwise it
 * chooses a URL from the result's list, records the other listed URLs in the handler's g list, and
 * hands off one of two ways. Which way depends on the state c.a returns for that URL and on
 * whether the result's b string is empty.
 */
package com.fyber.inneractive.sdk.click;

import android.text.TextUtils;

import com.fyber.inneractive.sdk.network.f0_2;

import listhelper.ListUtils;

import java.util.Iterator;

public final class m_2 implements f0_2 {
    public final r_2 c;
    public final String a;
    public final String b;

    public m_2(r_2 clickHandler, String requestUrl, String trackingUrl) {
        this.c = clickHandler;
        this.a = requestUrl;
        this.b = trackingUrl;
    }

    @Override
    public final void a(Object result, Exception error, boolean flag) {
        c_2 redirectResponse = (c_2) result;
        // When f is set, the result and any error are dropped without touching the handler.
        if (!this.c.f) {
            if (error != null) {
                r_2.a(this.c, null, this.a, this.b, error);
                return;
            }
            String url = this.a;
            // A null result with no error ends the call with no hand-off at all.
            if (redirectResponse != null) {
                // With at most one entry, url stays the request URL; otherwise ListUtils.pick(1,
                // ...) chooses it from the list.
                if (redirectResponse.a.size() > 1) {
                    url = (String) ListUtils.pick(1, redirectResponse.a);
                }
                b_2 state = this.c.a(url);
                // && binds before ||, so this branch runs when c.a gives a non-null state other
                // than FAILED, or whenever b is empty; a null state with an empty b still lands
                // here.
                if (state != null && state.a != q_2.FAILED || TextUtils.isEmpty(redirectResponse.b)) {
                    r_2 handler = this.c;
                    Iterator iterator = redirectResponse.a.iterator();
                    while (iterator.hasNext()) {
                        String redirectUrl = (String) iterator.next();
                        if (!TextUtils.equals(redirectUrl, url)) {
                            handler.g.add(new j_2(redirectUrl, false, q_2.INTERNAL_REDIRECT, null));
                        }
                    }
                    // If the list held only url, nothing was added above, so url itself is
                    // recorded and g is not left empty.
                    if (this.c.g.size() == 0) {
                        this.c.g.add(new j_2(url, false, q_2.INTERNAL_REDIRECT, null));
                    }
                    this.c.a(r_2.a(url, "followRedirects", "Invalid response"));
                    return;
                }
                // Here the other URLs are recorded with true rather than false, and r_2.a receives
                // b with the chosen URL and no error.
                r_2 handler = this.c;
                Iterator iterator = redirectResponse.a.iterator();
                while (iterator.hasNext()) {
                    String redirectUrl = (String) iterator.next();
                    if (!TextUtils.equals(redirectUrl, url)) {
                        handler.g.add(new j_2(redirectUrl, true, q_2.INTERNAL_REDIRECT, null));
                    }
                }
                r_2.a(this.c, redirectResponse.b, url, this.b, null);
            }
        }
    }
}
