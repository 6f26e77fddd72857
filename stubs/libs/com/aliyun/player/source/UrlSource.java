// Stand-in for the Aliyun player SDK (not served by Maven Central): a media source given by URL or file path.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /** The player shows no title, so the title is not kept. */
    public void setTitle(String title) {
    }
}
