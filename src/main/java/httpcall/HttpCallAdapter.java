/*
 * Concrete subclass that only passes its HttpClient to the superclass constructor.
 */
package httpcall;

import io.ktor.client.HttpClient;

public final class HttpCallAdapter extends io.ktor.client.call.Buenovela_2 {
    public HttpCallAdapter(HttpClient httpClient) {
        super(httpClient);
    }
}
