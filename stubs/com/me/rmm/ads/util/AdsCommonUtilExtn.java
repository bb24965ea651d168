// Stand-in for the host's AdsCommonUtilExtn: the product id from the setting ads.productId.
package com.me.rmm.ads.util;

public class AdsCommonUtilExtn {
    public static Long getProductId() {
        return Long.getLong("ads.productId", 1L);
    }
}
