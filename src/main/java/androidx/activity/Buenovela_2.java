/*
 * Runnable that delivers an already-known result for a request code: the registry maps the code to
 * a key, and the result goes to that key's callback or is stored in the registry's o map under the
 * key.
 */
package androidx.activity;

public final class Buenovela_2 implements Runnable {
    public final ComponentActivity$Buenovela l;
    public final contract.ResultContract.ImmediateResult d;
    public final int p;

    public Buenovela_2(ComponentActivity$Buenovela registry, int requestCode, contract.ResultContract.ImmediateResult result) {
        this.l = registry;
        this.p = requestCode;
        this.d = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result = this.d.value;
        androidx.activity.result.novelApp_2 registry = this.l;
        int requestCode = this.p;
        // An unmapped request code is ignored.
        String key = (String) registry.Buenovela.get(Integer.valueOf(requestCode));
        if (key != null) {
            androidx.activity.result.novelApp_2.Buenovela_2 callbackEntry = (androidx.activity.result.novelApp_2.Buenovela_2) registry.l.get(key);
            if (callbackEntry != null && callbackEntry.Buenovela != null) {
                // Delivery needs the key to be removed from d; a key already absent there gets
                // nothing.
                if (registry.d.remove(key)) {
                    callbackEntry.Buenovela.onActivityResult(result);
                }
            } else {
                registry.I.remove(key);
                registry.o.put(key, result);
            }
        }
    }
}
