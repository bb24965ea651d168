/*
 * Fetches an authentication token for a product by resolving a user name and domain, calling the
 * product's token API and returning the response text. Each value is taken from credentialInfo
 * first, then from params, and last from the event user pair in params. Every failure path returns
 * null, and the finally block strips the event user keys from params on every exit, so callers see
 * params changed afterwards.
 */
package com.me.rmm.opm.util;

import com.me.rmm.ads.RmmApiErrorHandling;
import com.me.rmm.ads.api.RestAPI;
import com.me.rmm.ads.api.RestAPIUtil;
import com.me.rmm.ads.util.RMMAuthUtil;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AuthUtil implements RMMAuthUtil{

    private static Logger logger = Logger.getLogger("RmmLogger");

    @Override
    public String getAuthToken(Long productId, Properties credentialInfo, Properties params) {
    	try {
	    	Object userName = credentialInfo.get("userName"),domainName=credentialInfo.get("domainName");
	    	if(userName==null) {
	    		userName=params.get("userName");
	    	}
	    	if(domainName==null) {
	    		domainName=params.get("domainName");
	    	}
	    	// If either value is still missing, both are replaced together from the event pair, so
	    	// a user name found earlier is discarded when only the domain was absent.
	    	if((userName == null || domainName==null) && params.containsKey("EVENT_USER")) {
	    		userName = params.get("EVENT_USER");
	    		domainName = params.get("EVENT_USER_DOMAIN");
	    	}
	    	logger.log(Level.FINE,"Getting OPM authentication token for a user"+userName+" & domain - "+domainName);
			if (userName == null || domainName==null) {
				logger.log(Level.WARNING,"Username or domainName is null when getting OPM authentication token");
				return null;
			}
			RestAPI restAPI = new RestAPI();
			Properties properties = new Properties();
			// Keys are lowercased to username and domainname here, unlike the camel-case keys read
			// above.
			properties.put("userName".toLowerCase(), userName);
			properties.put("domainName".toLowerCase(), domainName);
			restAPI.execute(RestAPIUtil.getAPIId(productId,"GET_AUTH_TOKEN"), properties);
			Object responseJSON = restAPI.getResponseObject();
			String opmResponseCheck = RmmApiErrorHandling.apiResponseCheck(productId,responseJSON);
			if (opmResponseCheck.equalsIgnoreCase("Success") && responseJSON!=null && !responseJSON.toString().isEmpty()) {
				return responseJSON.toString();
			}else {
				return null;
			}
		} catch (Exception e) {
			// Any exception, including one from the API call or the response check, is logged and
			// turned into a null result instead of propagating.
			logger.log(Level.SEVERE, "Error in getting OPM auth token", e);
			return null;
		}finally {
			if(params.containsKey("EVENT_USER")) {
				params.remove("EVENT_USER");
			}
			if(params.containsKey("EVENT_USER_DOMAIN")) {
				params.remove("EVENT_USER_DOMAIN");
			}
		}
    }
}
