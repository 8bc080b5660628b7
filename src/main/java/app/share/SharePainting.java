/*
 * Immutable value type for one painting, holding an id, a title, an artist line and two floats,
 * focalY and maskOpacity. equals, hashCode and toString each cover all five fields.
 */
package app.share;

public final class SharePainting {
    public final String id;
    public final String title;
    public final String artist;
    public final float focalY;
    public final float maskOpacity;

    public SharePainting(String str, String str2, String str3, float f, float f2) {
        this.id = str;
        this.title = str2;
        this.artist = str3;
        this.focalY = f;
        this.maskOpacity = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePainting)) {
            return false;
        }
        SharePainting sharePainting = (SharePainting) obj;
        // Float.compare makes NaN equal NaN and makes 0.0f differ from -0.0f. The three strings
        // are dereferenced, so id, title and artist must be non-null.
        return this.id.equals(sharePainting.id) && this.title.equals(sharePainting.title) && this.artist.equals(sharePainting.artist) && Float.compare(this.focalY, sharePainting.focalY) == 0 && Float.compare(this.maskOpacity, sharePainting.maskOpacity) == 0;
    }

    public final int hashCode() {
        // Combines all five fields with multiplier 31 in the same order equals checks them, so
        // equal paintings hash alike.
        return Float.hashCode(this.maskOpacity) + (Float.hashCode(this.focalY) + (this.artist.hashCode() + ((this.title.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sbStartBuilder = new StringBuilder("SharePainting(id=").append(this.id).append(", title=").append(this.title).append(", artist=");
        sbStartBuilder.append(this.artist);
        sbStartBuilder.append(", focalY=");
        sbStartBuilder.append(this.focalY);
        sbStartBuilder.append(", maskOpacity=");
        sbStartBuilder.append(this.maskOpacity);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
