/*
 * Implements r_2 by forwarding each a(request, response) call unchanged to the w0_2 delegate
 * supplied at construction.
 */
package packages;

import io.privonor.core.net.k9;
import io.privonor.core.net.r_2;
import io.privonor.core.net.w0_2;
import io.privonor.core.net.y0_2;

public final class ResponseForwarder implements r_2 {

    public final w0_2 delegate;

    public ResponseForwarder(w0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(k9 request, y0_2 response) {
        this.delegate.a(request, response);
    }
}
