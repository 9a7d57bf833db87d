/*
 * Appends a section's column id, then the flag, to the caller's builder and returns the builder's
 * whole text.
 */
package app.adapter;

import com.ixtarex.buenovela.model.SectionInfo;

public final class SectionKeyBuilder {
    public static String build(SectionInfo sectionInfo, StringBuilder sb, String flag) {
        sb.append(sectionInfo.getColumnId());
        sb.append(flag);
        return sb.toString();
    }
}
