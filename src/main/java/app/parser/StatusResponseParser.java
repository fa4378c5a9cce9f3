/*
 * Reads the status field of a status API JSON response into an ApiStatus. Status 200 or 400 is
 * copied, together with msgCode when present. Other statuses set one of two error flags. Malformed
 * JSON is logged and sets a third flag, and empty input gives null.
 */
package app.parser;

import android.text.TextUtils;

import app.api.ResponseParser;
import app.model.ApiStatus;

import jp.branovo.bk.openaccount.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ステータス APIレスポンスパーサ
 */
public final class StatusResponseParser implements ResponseParser {

    @Override
    public ApiStatus parse(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            ApiStatus apiStatus;
            JSONObject object = new JSONObject(result);

            // Statuses other than 200/400: "0" flags error 20012, anything else 20011
            if (!object.has("status") || !object.getString("status").equals("200")
                    && !object.getString("status").equals("400")) {

                // When status is missing, the has check routes here and getString throws, so such
                // a response ends in the catch with the 20015 flag.
                if (object.getString("status").equals("0")) {
                    apiStatus = new ApiStatus();
                    apiStatus.setIs20012Error(true);
                } else {
                    apiStatus = new ApiStatus();
                    apiStatus.setIs20011Error(true);
                }

            } else {
                apiStatus = new ApiStatus();
                apiStatus.setStatus(object.getString("status"));

                // msgCode is read only when present; when it is absent, that ApiStatus field is
                // not set.
                if (object.has("msgCode")) {
                    apiStatus.setMsgCode(object.getString("msgCode"));
                }
            }
            return apiStatus;
        } catch (JSONException e) {
            Logger.e(e.getMessage(), e);
            ApiStatus apiStatus = new ApiStatus();
            apiStatus.setIs20015Error(true);
            return apiStatus;
        }
    }
}
