/*
 * Button handler whose action depends on the owning dialog's id. For id 20650 it calls the static
 * navigateErrorFlag. For any other id, the MainActivity2 host opens a browser with the dev or prod
 * page string, chosen by AppConfig.hpUrlEnvDev.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.StringIds;

public final class OpenHpSiteListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public OpenHpSiteListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog,
            final int which) {
        // ダイアログIDで処理を切り替える
        if (ErrorDialogFragment2.dialogIdOf(this.owner) == 20650) {
            // This branch opens no browser, and no branch here dismisses the dialog.
            ErrorDialogFragment2.navigateErrorFlag();
        } else if (AppConfig.hpUrlEnvDev){
            ((MainActivity2) owner.getActivity())
                    .showWebBrowser(StringIds.mufg_openaccount_url_hp_02_dev);
        } else {
            ((MainActivity2) owner.getActivity())
                    .showWebBrowser(StringIds.mufg_openaccount_url_hp_02_prod);
        }

    }
}
