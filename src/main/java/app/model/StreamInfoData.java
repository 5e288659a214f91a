package app.model;

public final class StreamInfoData {
    public static final StreamInfoDataCompanion Companion = new StreamInfoDataCompanion();
    public final String rawmeta;
    public final String song;
    public final String source;
    public final String summary;
    public final Track track;
    public final String title;

    public StreamInfoData(int seen, String title, String song, Track track, String source, String summary, String rawmeta) {
        // All six bits must be set, that is 63; for example seen equal to 59 lacks "source", bit
        // 8, and is reported missing.
        if (63 != (seen & 63)) {
            zc.h_2.a(seen, 63, StreamInfoDataSerializer.INSTANCE.c());
            throw null;
        }
        this.title = title;
        this.song = song;
        this.track = track;
        this.source = source;
        this.summary = summary;
        this.rawmeta = rawmeta;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamInfoData)) {
            return false;
        }
        StreamInfoData streamInfoData = (StreamInfoData) obj;
        return bc.j.a(this.title, streamInfoData.title) && bc.j.a(this.song, streamInfoData.song) && bc.j.a(this.track, streamInfoData.track) && bc.j.a(this.source, streamInfoData.source) && bc.j.a(this.summary, streamInfoData.summary) && bc.j.a(this.rawmeta, streamInfoData.rawmeta);
    }

    public int hashCode() {
        String title = this.title;
        int rawmetaHash = 0;
        // Uses multiplier 31 over fields in declared order, with null counting as 0, consistent
        // with equals.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String song = this.song;
        int hashCode2 = (hashCode + (song == null ? 0 : song.hashCode())) * 31;
        Track track = this.track;
        int hashCode3 = (hashCode2 + (track == null ? 0 : track.hashCode())) * 31;
        String source = this.source;
        int hashCode4 = (hashCode3 + (source == null ? 0 : source.hashCode())) * 31;
        String summary = this.summary;
        int hashCode5 = (hashCode4 + (summary == null ? 0 : summary.hashCode())) * 31;
        String rawmeta = this.rawmeta;
        if (rawmeta != null) {
            rawmetaHash = rawmeta.hashCode();
        }
        return hashCode5 + rawmetaHash;
    }

    public String toString() {
        return "StreamInfoData(title=" + this.title + ", song=" + this.song + ", track=" + this.track + ", source=" + this.source + ", summary=" + this.summary + ", rawmeta=" + this.rawmeta + ")";
    }
}
