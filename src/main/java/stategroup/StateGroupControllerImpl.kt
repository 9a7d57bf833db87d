/*
 * Keeps a set of active group names that updateGroups changes from space-separated tokens and the
 * queries read, with "default" always enabled. updateGroups and both queries lock on the set;
 * applyGroupToken locks only when reached through updateGroups.
 */
package stategroup

class StateGroupControllerImpl(initial: ArrayList<String>) : StateGroupController {
    private val activeGroups = HashSet<String>(initial)

    override fun isAnyEnabled(stateGroups: ArrayList<String>): Boolean {
        synchronized(activeGroups) {
            // An empty list yields true, while a non-empty list of only disabled groups yields
            // false.
            if (stateGroups.isEmpty()) return true
            stateGroups.forEach {
                if (isGroupEnabled(it)) return true
            }
        }
        return false
    }

    override fun updateGroups(stateGroups: String) {
        synchronized(activeGroups) {
            // Example: "&a  !b" splits into "&a", "", "!b"; the blank token is dropped.
            stateGroups.split(" ").map { it.trim() }.filter { it.isNotBlank() }.forEach {
                applyGroupToken(it)
            }
        }
    }

    // "&name" enables a group, "!name" disables it.
    fun applyGroupToken(token: String) {
        // Tokens starting with neither "&" nor "!" are ignored.
        if (token.startsWith("&")) {
            val groupName = token.substring(1)
            if (!activeGroups.contains(groupName)) {
                activeGroups.add(groupName)
            }
        } else if (token.startsWith("!")) {
            val groupName = token.substring(1)
            // default group name is invalid.
            if (groupName != "default") {
                activeGroups.remove(groupName)
            }
        }
    }

    fun isGroupEnabled(stateGroup: String): Boolean {
        synchronized(activeGroups) {
            // "default" counts as enabled even if never added.
            return stateGroup == "default" || activeGroups.contains(stateGroup)
        }
    }
}
