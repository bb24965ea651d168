// Stand-in for the host: gets a user's OPM token through AuthUtil, then one customer's info.
import com.me.rmm.ads.util.AdsCommonUtilExtn;
import com.me.rmm.ads.util.RMMAuthUtil;
import com.me.rmm.opm.util.AuthUtil;
import com.me.rmm.opm.util.OpmApiConstants;
import com.me.rmm.opm.util.OpmUtil;
import java.util.Properties;

public class Example {
    public static void main(String[] args) throws Exception {
        Properties credentials = new Properties();
        credentials.put("userName", args[0]);
        credentials.put("domainName", args[1]);
        RMMAuthUtil authUtil = new AuthUtil();
        String token = authUtil.getAuthToken(AdsCommonUtilExtn.getProductId(), credentials, new Properties());
        System.out.println("token: " + token);
        if (token != null) {
            Properties props = new Properties();
            props.put(OpmApiConstants.API_KEY_PARAM, token);
            System.out.println("customer: " + OpmUtil.getCustomerInfo(args[2], props));
        }
    }
}
