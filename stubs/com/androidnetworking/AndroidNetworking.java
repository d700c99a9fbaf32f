// Stand-in for Fast Android Networking (not on the registry): GET requests the app builds with
// get(url).setPriority(..).build(). The JVM system property androidnetworking.rewrite
// (FROM=TO[,FROM=TO...]) rewrites the start of a URL, e.g. to a local replacement of a web API;
// without it the URL is used as written.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest get(String url) {
        String rewrite = System.getProperty("androidnetworking.rewrite", "");
        for (String rule : rewrite.split(",")) {
            int eq = rule.indexOf('=');
            if (eq > 0 && url.startsWith(rule.substring(0, eq))) {
                return new ANRequest(rule.substring(eq + 1) + url.substring(eq));
            }
        }
        return new ANRequest(url);
    }
}
