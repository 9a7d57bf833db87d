/*
 * Gives each OkHttp call its own NetworkEventListener, starting with response code -1 and an empty
 * error type.
 */
package app.network;

import okhttp3.EventListener;
import okhttp3.Call;

public final class NetEventListenerFactory implements EventListener.Factory {

  @Override
  public EventListener create(Call call) {
    NetworkEventListener eventListener = new NetworkEventListener();
    eventListener.responseCode = -1;
    eventListener.errorType = "";
    return eventListener;
  }
}
