/*
 * Holds one chapter's comments keyed by node key; getComment returns null for an empty or null
 * key.
 */
package reader.xo.model;

import android.text.TextUtils;

import java.util.HashMap;

public class CommentsInfo {
    public String chapterId;
    public HashMap<String, String> comments;

    public String getComment(String nodeKey) {
        if (!TextUtils.isEmpty(nodeKey))
            return comments.get(nodeKey);
        return null;
    }
}
