/*
 * Runs when an NFC card read has ended without a usable result. It first resets the reader and
 * closes the NFC dialog. It then shows an error dialog chosen by the screen id it was built with.
 * For sh1scrcst010 that is a fixed dialog; otherwise card holders get their own message and
 * everyone else a general one. Last, it clears the read timeout on the controller, so the timeout
 * cannot fire after the error is already shown.
 */
package jp.branovo.bk.openaccount.controller;

import jp.co.elbelio.ekyc.nfcreader.NFCReader;
import jp.branovo.bk.openaccount.MainActivity2;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.EligibleCustomerType;

public final class NfcReadCompletion implements Runnable {
    final NfcReadController controller;
    final NFCReader nfcReader;
    final String id;

    public NfcReadCompletion(NfcReadController controller, NFCReader nfcReader, final String id) {
        this.controller = controller;
        this.nfcReader = nfcReader;
        this.id = id;
    }

    @Override
    public void run() {

        // NFCのクリア処理
        nfcReader.invalidateReadNFC();
        nfcReader.clearPin();

        // The cast assumes the current fragment is hosted by MainActivity2, because
        // dismissNFCDialog exists only there.
        MainActivity2 mainActivity = (MainActivity2) controller.getCurrentFragment().getActivity();
        mainActivity.dismissNFCDialog();

        if ("sh1scrcst010".equals(id)) {
            controller.showSystemDialog(20077);
        } else {
            // The eligibility model is fetched from the singleton. A null activity or null model
            // falls through to the general error 20105.
            MainActivity2 activity = MainActivity2.getInstance();
            EligibilityInfo model = null;
            if (activity != null) {
                model = activity.getEligibleCustomerModel();
            }

            if (null != model && EligibleCustomerType.CARDHOLDER.equals(model.getEligibleCustomerDiv())) {
                // カード保有者の場合は専用のエラーを表示する
                controller.showSystemDialog(20860);
            } else {
                controller.showSystemDialog(20105);
            }

        }

        NfcReadController.clearReadNFCTimeoutHandler(controller);
    }

}
