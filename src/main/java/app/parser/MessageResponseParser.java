/*
 * Builds a LinkMessage from a message API JSON response. The message, link title and link URL get
 * the strings that are found, or empty strings when a value is null or not a string. Empty input
 * gives null. Malformed JSON, or a missing message key, is logged and returns a LinkMessage from
 * the no-argument constructor with no setters called.
 */
package app.parser;

import android.text.TextUtils;

import app.api.ResponseParser;
import app.model.LinkMessage;

import jp.branovo.bk.openaccount.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * メッセージ APIレスポンスパーサ
 */
public final class MessageResponseParser implements ResponseParser {

    @Override
    public LinkMessage parse(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(result);
            LinkMessage linkMessage = new LinkMessage();

            if (result.isEmpty()) {
                linkMessage.setMessage("");
                linkMessage.setLinkTitle("");
                linkMessage.setLinkURL("");
            } else {
                // get throws when the message key is missing, which sends the whole parse to the
                // catch; a JSON null or a number is not a String and gives an empty message.
                if (!(object.get("message") instanceof String)) {
                    linkMessage.setMessage("");
                } else {
                    linkMessage.setMessage(object.getString("message"));
                }

                // isNull is true for a missing key and for JSON null alike, so either leaves title
                // and URL empty; a non-object value makes getJSONObject throw.
                if (object.isNull("linkInformation")) {
                    linkMessage.setLinkTitle("");
                    linkMessage.setLinkURL("");
                } else {
                    JSONObject linkInformationJson = object.getJSONObject("linkInformation");
                    // Checking isNull first keeps get from throwing on a missing key, so a
                    // missing, null or non-string title all become empty; the URL below follows
                    // the same rule.
                    if (!linkInformationJson.isNull("linkTitle")
                            && linkInformationJson.get("linkTitle") instanceof String) {
                        linkMessage.setLinkTitle(linkInformationJson.getString("linkTitle"));
                    } else {
                        linkMessage.setLinkTitle("");
                    }

                    if (!linkInformationJson.isNull("linkUrl")
                            && linkInformationJson.get("linkUrl") instanceof String) {
                        linkMessage.setLinkURL(linkInformationJson.getString("linkUrl"));
                    } else {
                        linkMessage.setLinkURL("");
                    }
                }
            }

            return linkMessage;
        } catch (JSONException e) {
            Logger.e(e.getMessage(), e);
            return new LinkMessage();
        }
    }
}
