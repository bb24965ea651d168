/*
 * Gathers string constants used as property keys and fixed values; OpmUtil puts SEL_CUSTOMER_ID
 * and CUSTOMER_ID into request properties, both set to the same customer id. As interface fields
 * they are implicitly public, static and final, so any class reads them as OpmApiConstants.NAME
 * without an instance.
 */
package com.me.rmm.opm.util;

public interface OpmApiConstants {

    /*Customer Info*/
    public static final String API_KEY_PARAM = "apiKey";
    /**
     * Both defaults are strings, so equals matches them only against the string "-1", never an
     * Integer holding -1.
     */
    public static final String CUSTOMER_ID_DEF_VALUE = "-1";
    public static final String SEL_CUSTOMER_ID = "selCustomerID";
    public static final String REGION_ID_DEF_VALUE = "-1";
    public static final String REGION_ID = "regionID";
    /**
     * This key differs from SEL_CUSTOMER_ID in spelling and case, and property keys are
     * case-sensitive, so the two are separate entries.
     */
    public static final String CUSTOMER_ID = "CustomerID";
    public static final String CUSTOMER_NAME = "CustomerName";
    public static final String CONTACT_PERSON = "ContactPerson";
    public static final String ORGANIZATION = "Organisation";
    public static final String CONTACT_EMAIL = "ContactEmail";
    public static final String REPORT_HEADER = "reportHeader";

    public static final String RO_PROBE_NAME = "probeName";
    public static final String RO_PROBE_SERVER_MODE = "serverMode";
    public static final String RO_PRIMARY_PROBE_SERVER_MODE = "PRIMARY";
    public static final String RO_PROXY_ENABLED = "proxyEnabled";
    public static final String RO_PROXY_HOST = "proxyHost";
    public static final String RO_PROXY_PORT = "proxyPort";
    public static final String RO_PROXY_UNAME = "proxyUserName";
    public static final String RO_PROXY_PWD = "proxyPassword";
    /**
     * The NAT keys are all lower case, unlike the camel-case keys above, and lookups must use this
     * exact spelling.
     */
    public static final String NAT_PROTOCOL = "natprotocol";
    public static final String NAT_PORT = "natport";
    public static final String NAT_ADDRESS = "natname";

    /*Personalize Info*/
    public static final String PERSONALIZE_SESSION_TIMEOUT  = "sessiontimeout";
    public static final String PERSONALIZE_LANG_SELECTED    = "languageSelected";
    public static final String USER_ID                      = "userId";

    /*Add & Update Customer*/
    public static final String ACTION                       = "action";
    public static final String ADD                          = "add";
    public static final String UPDATE                       = "update";
}
