/*
 * Pairs a nullable fid with a nullable authToken; toString writes both out verbatim, and a null
 * shows as the text null.
 */
package installation

data class FirebaseInstallationId(val fid: String?, val authToken: String?) {

    override fun toString(): String {
        val buffer = StringBuilder()
        buffer.append("FirebaseInstallationId(fid=")
        buffer.append(fid)
        buffer.append(", authToken=")
        buffer.append(authToken)
        buffer.append(')')

        return buffer.toString()
    }
}
