/*
 * Runs as a task that deletes every AppList row whose package_name is in the given set, passing
 * each name as a bound argument rather than splicing it into the SQL.
 */
package io.privonor.core.net

class AppListDeleteTask(
    private val dbHolder: DatabaseHolder,
    private val packageNames: Set<String>
) : () -> Unit {
    override fun invoke() {
        val table = "AppList"
        val org = dbHolder.getDatabase().writableDatabase
        // one "?" placeholder per package name
        org.delete(
            table,
            "package_name IN (${packageNames.joinToString(separator = ",") { "?" }})",
            packageNames.toTypedArray()
        )
    }
}
