/*
 * Holds one download's fixed facts for the download manager: the path, which also serves as key
 * and file name, the URL to fetch, and the MD5 and length the result is checked against.
 */
package org.velnotix;

/** One file to fetch: its relative path "type/id.zip", URL, expected MD5 and length. */
public class DownloadTask {
    private final String path;
    private final String url;
    private final String md5;
    /**
     * Zero or less means the length is neither checked nor used as the progress total.
     */
    private final long length;
    private long done;
    private int state;

    public DownloadTask(String path, String url, String md5, long length, long done, int state) {
        this.path = path;
        this.url = url;
        this.md5 = md5;
        this.length = length;
        this.done = done;
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return getPath();
    }

    public String getKey() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public long getLength() {
        return length;
    }
}
