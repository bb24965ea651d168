// Stand-in for the host's RMMAuthUtil: the plug-in that gets a user's auth token.
package com.me.rmm.ads.util;

import java.util.Properties;

public interface RMMAuthUtil {
    String getAuthToken(Long productId, Properties credentialInfo, Properties params);
}
