/* Stand-in for the maker's media record (stark.common.basic, not served); dateModified is in seconds. */
package stark.common.basic.media;

public class MediaInfo {

    private final String name;
    private final String path;
    private final long size;
    private final long dateModified;

    public MediaInfo(String name, String path, long size, long dateModified) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.dateModified = dateModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getDateModified() {
        return dateModified;
    }
}
