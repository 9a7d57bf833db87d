/*
 * Immutable record of an ad's id and seat, with an optional url, creative id and cid.
 */
package gq;

public final class AdInfo2 {
    public final String id;
    public final String seat;
    public final String url;
    public final String creativeId;
    public final Integer cid;

    /**
     * Short form for when only id and seat are known; url, creativeId and cid stay null.
     */
    public AdInfo2(String id, String seat) {
        this(id, seat, (String)null, (String)null, (Integer)null);
    }

    public final Integer getCid() {
        return this.cid;
    }

    public AdInfo2(String id, String seat, String url, String creativeId, Integer cid) {
        this.id = id;
        this.seat = seat;
        this.url = url;
        this.creativeId = creativeId;
        this.cid = cid;
    }

}
