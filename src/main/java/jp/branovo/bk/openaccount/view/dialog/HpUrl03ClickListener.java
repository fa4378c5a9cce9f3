/*
 * Dialog button listener that opens the hp_03 URL string resource in MainActivity2's browser. It
 * reads the static AppConfig.hpUrlEnvDev flag at click time to choose the dev or the prod
 * resource. The owner's activity must be a MainActivity2, and this listener does not dismiss the
 * dialog.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.StringIds;

public final class HpUrl03ClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public HpUrl03ClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (AppConfig.hpUrlEnvDev) {
            ((MainActivity2) this.owner.getActivity()).showWebBrowser(StringIds.mufg_openaccount_url_hp_03_dev);
        } else {
            ((MainActivity2) this.owner.getActivity()).showWebBrowser(StringIds.mufg_openaccount_url_hp_03_prod);
        }
    }
}
