package com.fenvovo.base.common;

/**
 * The app's remote addresses. One setting, the system property {@value #HOST_PROPERTY}
 * (e.g. {@code http://127.0.0.1:8080}), read when a request is made: unset, every URL is the
 * code's own; set, every remote call goes to that host with its own path and query.
 */
public class VUrl {
    public static final String HOST_PROPERTY = "vurl.host";

    public static String url(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        return host.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    public static String getCardBgUrl() {
        return url("https://idphoto.example/api/idphoto/make");
    }
}
