// Stand-in for BaseObject of the outside com.telpoo.frame framework, which no registry serves:
// only the members that this project calls, written from its callers.
package com.telpoo.frame.object;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named text values, kept in the order they were set. */
public class BaseObject implements Parcelable {
    private final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public BaseObject() {
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    public String toJson() {
        return new JSONObject(values).toString();
    }

    /** The values as URL-encoded key=value pairs joined with '&'. */
    public String convert2NetParrams() {
        StringBuilder params = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (params.length() > 0) params.append('&');
                params.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return params.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(values.size());
        for (Map.Entry<String, String> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Creator<BaseObject> CREATOR = new Creator<BaseObject>() {
        @Override
        public BaseObject createFromParcel(Parcel source) {
            BaseObject object = new BaseObject();
            for (int i = source.readInt(); i > 0; i--) {
                object.set(source.readString(), source.readString());
            }
            return object;
        }

        @Override
        public BaseObject[] newArray(int size) {
            return new BaseObject[size];
        }
    };
}
