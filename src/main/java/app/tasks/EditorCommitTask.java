/*
 * Deferred call picked by kind. Kind 0 commits a SharedPreferences editor, and other kinds pass a
 * lifecycle b_2 to its static helper.
 */
package app.tasks;

import android.content.SharedPreferences;

public final class EditorCommitTask implements Runnable {
    public final int kind;
    public final Object target;

    public EditorCommitTask(Object obj, int i) { this.kind = i; this.target = obj; }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((SharedPreferences.Editor) this.target).commit();
                return;
            }
            default: {
                com.ironsource.lifecycle.b_2.Buenovela((com.ironsource.lifecycle.b_2) this.target);
                return;
            }
        }
    }
}
