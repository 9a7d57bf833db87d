/*
 * Captures twelve arguments at construction and replays them into the static m5_2.a.novelApp when
 * run. This lets the call be posted to another thread or queue and run later with the values fixed
 * at creation. The constructor stores each argument as given, without checks or copies, so a list
 * or JSON object passed in can still be changed by its caller before run.
 */
package app.mediation.ads;

import com.ironsource.b0_2;
import com.ironsource.j5_2;
import com.ironsource.m5_2;
import com.ironsource.uv_2;

import java.util.List;

import org.json.JSONObject;

public final class AdCallbackRunnable
        implements Runnable {
    public final m5_2 owner;
    public final b0_2 unit;
    public final uv_2 listener;
    public final List items;
    public final String name;
    public final j5_2 options;
    public final JSONObject json;
    public final JSONObject extraJson;
    public final int code;
    public final long time;
    public final int attempt;
    public final String message;

    public AdCallbackRunnable(m5_2 owner, b0_2 unit, uv_2 listener, List items, String name, j5_2 options, JSONObject json,
                              JSONObject extraJson, int code, long time, int attempt, String message) {
        this.owner = owner;
        this.unit = unit;
        this.listener = listener;
        this.items = items;
        this.name = name;
        this.options = options;
        this.json = json;
        this.extraJson = extraJson;
        this.code = code;
        this.time = time;
        this.attempt = attempt;
        this.message = message;
    }

    @Override
    public final void run() {
        int attempt = this.attempt;
        String message = this.message;
        // Arguments go in constructor order; attempt and message are read into locals first but
        // hold the same values as the fields.
        m5_2.a.novelApp(this.owner, this.unit, this.listener, this.items, this.name, this.options, this.json, this.extraJson, this.code, this.time, attempt, message);
    }
}
