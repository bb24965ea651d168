/*
 * Tests AuthUtil.getAuthToken and OpmUtil.getCustomerInfo over real HTTP against an OpmServer
 * filled from stubs/opm-data.json. startServer runs once before any test and publishes the
 * server's address as the system property opm.url, which RestAPI reads on every request.
 */
package com.me.rmm.opm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Properties;
import opm.OpmServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class OpmUtilTest {
    private final AuthUtil authUtil = new AuthUtil();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and getPort then reads back the port actually
        // bound.
        System.setProperty("opm.url", "http://localhost:" + OpmServer.start(0, "stubs/opm-data.json").getAddress().getPort());
    }

    /**
     * Takes alternating keys and values, so an odd count such as ("a", "1", "b") fails with an
     * index error at i + 1.
     */
    private static Properties props(String... keysAndValues) {
        Properties props = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            props.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return props;
    }

    @Test
    public void authTokenFromCredentialsParamsOrEventUser() {
        assertEquals("a41f-admin-key", authUtil.getAuthToken(1L, props("userName", "admin", "domainName", "local"), new Properties()));
        // Expects the domain to be taken from params when the credentials lack it.
        assertEquals("a41f-admin-key", authUtil.getAuthToken(1L, props("userName", "admin"), props("domainName", "local")));
        Properties params = props("EVENT_USER", "tech", "EVENT_USER_DOMAIN", "corp");
        // Expects EVENT_USER and EVENT_USER_DOMAIN to win over the credentials' user.
        assertEquals("c77e-tech-key", authUtil.getAuthToken(1L, props("userName", "admin"), params));
        // Expects getAuthToken to remove the event entries it used from params.
        assertTrue(params.isEmpty());
    }

    @Test
    public void noAuthTokenWithoutDomainOrForUnknownUser() {
        // Expects null when no domain is given anywhere.
        assertNull(authUtil.getAuthToken(1L, props("userName", "admin"), new Properties()));
        assertNull(authUtil.getAuthToken(1L, props("userName", "admin", "domainName", "corp"), new Properties()));
    }

    @Test
    public void customerInfoForKeyOrError() throws Exception {
        Properties props = props(OpmApiConstants.API_KEY_PARAM, "a41f-admin-key", OpmApiConstants.SEL_CUSTOMER_ID, "9");
        assertEquals("Northwind", OpmUtil.getCustomerInfo(5, props).getString(OpmApiConstants.CUSTOMER_NAME));
        // Expects the call to keep the caller's SEL_CUSTOMER_ID of 9 and not replace it with 5.
        assertEquals("9", props.get(OpmApiConstants.SEL_CUSTOMER_ID));
        props.put(OpmApiConstants.API_KEY_PARAM, "wrong");
        // Expects a refused key to come back as a JSON object with an error field, not as an
        // exception.
        assertEquals("wrong API key", OpmUtil.getCustomerInfo(5, props).getString("error"));
    }
}
