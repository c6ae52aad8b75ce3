/*
 * Sends a tracking GET request to the URL saved by TrackerSuport, with the given parameters
 * appended, and logs the URL and any successful response body.
 */
package com.fendator.tracker.Net;

import android.content.Context;
import android.util.Log;

import com.fendator.tracker.TrackerSuport;
import com.fendator.ads.Net.NetData;
import com.telpoo.frame.net.BaseNetSupport;
import com.telpoo.frame.object.BaseObject;

public class NetSupport {
    private static final NetData methodGet(String url) {

        NetData mData = new NetData();
        String result = BaseNetSupport.getInstance().method_GET(url);
        mData.setSuccess(result);
        return mData;
    }

    public static NetData tracker(BaseObject parram, Context context) {


        // The saved URL is read on every call, so a new URL from saveUrlTracker applies to the
        // next request.
        String url = addParramToUrl(TrackerSuport.getUrlTracker(context), parram);

        Log.d("TrackerSuport", "tracker: " + url);
        NetData mData = methodGet(url);
        if (mData.getcode() == NetData.CODE_SUCCESS) {

            String result = mData.getDataAsString();
            Log.d("TrackerSuport", "data: " + result);

        }

        return mData;
    }

    public static String addParramToUrl(String url, BaseObject parram) {
        if (parram != null) {

            // "?" is added only when the URL has no query yet, so for a saved URL like
            // ".../t?id=1" the params are appended straight after it.
            if (!url.contains("?")) {
                url += "?";
            }

            url = url + parram.convert2NetParrams();
        }
        return url;
    }
}
