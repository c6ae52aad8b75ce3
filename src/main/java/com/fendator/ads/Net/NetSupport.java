/*
 * Fetches the ads settings with a synchronous GET request and stores them in shared preferences.
 * getActionSetting builds the URL from MyUrl.actionSub and the given parameters, runs methodGet,
 * and on a success code parses the JSON body and saves the enable flag and the banner and full
 * values under fixed keys. A parse failure marks the returned NetData as a server error.
 */
package com.fendator.ads.Net;

import android.content.Context;

import com.telpoo.frame.net.BaseNetSupport;
import com.telpoo.frame.object.BaseObject;
import com.telpoo.frame.utils.SPRSupport;

import org.json.JSONObject;

public class NetSupport {
    private static final NetData methodGet(String url) {

        NetData mData = new NetData();
        String result = BaseNetSupport.getInstance().method_GET(url);
        mData.setSuccess(result);
        return mData;
    }

    public static NetData getActionSetting(BaseObject parram, Context context) {


        String url = addParramToUrl(MyUrl.actionSub, parram);

        NetData mData = methodGet(url);
        // Only a successful response is parsed and stored; any other result goes back to the caller
        // unchanged.
        if (mData.getcode() == NetData.CODE_SUCCESS) {

            String result = mData.getDataAsString();
            try {
                JSONObject js = new JSONObject(result);
                // Missing keys fall back to false and empty strings, so an empty JSON object still
                // saves all three values.
                boolean enable = js.optBoolean("enable", false);
                String banner = js.optString("banner", "");
                String full = js.optString("full", "");
                SPRSupport.save("com.fendator.ads.Helper.keyEnable", enable, context);
                SPRSupport.save("com.fendator.ads.Helper.keyBanner", banner, context);
                SPRSupport.save("com.fendator.ads.Helper.keyFull", full, context);

            } catch (Exception e) {
                e.printStackTrace();
                mData.setCodeErrorServer();
            }
        }

        return mData;
    }

    /**
     * With null params the URL is returned as is; otherwise it becomes actionSub + "?" + the
     * encoded params.
     */
    public static String addParramToUrl(String url, BaseObject parram) {
        if (parram != null) {

            url = url + "?" + parram.convert2NetParrams();
        }
        return url;
    }
}
