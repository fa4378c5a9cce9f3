/*
 * Dialog button listener that sends a JSON callback for the getICReaderMyNumberInfo action to the
 * web view held by LinkageInfoModel, then dismisses the owner fragment. The payload always carries
 * a fixed pageId. When the activity is a MainActivity2 whose eligibility info has a raw customer
 * division, that value is added. For the CARDHOLDER division, the TimestampTracker records are
 * added as JSON as well.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import java.util.HashMap;

import jp.co.elbelio.ekyc.common.TimestampTracker;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import app.jsbridge.JsBridge;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.EligibleCustomerType;
import app.ekyc.model2.LinkageInfoModel;

public final class MyNumberInfoClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public MyNumberInfoClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageId", "sh1scrcst007");
        EligibilityInfo eligibilityInfo = null;
        // A null activity, or one that is not a MainActivity2, still sends the callback with only
        // the pageId.
        if (this.owner.getActivity() != null && (this.owner.getActivity() instanceof MainActivity2)) {
            MainActivity2 mainActivity2 = (MainActivity2) this.owner.getActivity();
            if (mainActivity2 != null) {
                eligibilityInfo = mainActivity2.getEligibleCustomerModel();
            }
            if (!(eligibilityInfo == null || eligibilityInfo.getEligibleCustomerDivRaw() == null)) {
                hashMap.put("eligibleCustomerDiv", eligibilityInfo.getEligibleCustomerDivRaw());
                if (eligibilityInfo.getEligibleCustomerDiv() == EligibleCustomerType.CARDHOLDER) {
                    // Each double quote in the records JSON gets a backslash, so {"a":1} becomes
                    // {\"a\":1}.
                    hashMap.put("sdkManageInfo", TimestampTracker.getInstance().getRecordsAsJson().replace("\"", "\\\""));
                }
            }
        }
        JsBridge.fireCallBack(linkageInfoModel.getWebView(), ApiActionType.getICReaderMyNumberInfo.value(), JsonUtils.convertMapToJsonString(hashMap));
        this.owner.dismiss();
    }
}
