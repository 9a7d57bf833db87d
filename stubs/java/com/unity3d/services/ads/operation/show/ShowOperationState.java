// Stand-in for Unity Ads (not served here): the state of a show operation, with the renamed step
// that app.bookstore.ui.ViewActionRunnable posts. No show operation is made, and the step does
// nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void Buenovela(ShowOperationState state) {
    }
}
