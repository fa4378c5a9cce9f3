/*
 * Forwards a click to IntroductionScreen together with the LinkageInfoModel captured at
 * construction. Action 0 calls openLinkUrl and any other action calls openLinkUrlAlt; both receive
 * the stored model and the clicked view.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

import app.ekyc.model2.LinkageInfoModel;

public final class OcrClickListener implements View.OnClickListener {
    public final int action;
    public final IntroductionScreen target;
    public final LinkageInfoModel response;

    public OcrClickListener(IntroductionScreen target, LinkageInfoModel response, int action) {
        this.action = action;
        this.target = target;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                this.target.openLinkUrl(this.response, v);
                break;
            }
            default: {
                this.target.openLinkUrlAlt(this.response, v);
                break;
            }
        }
    }
}
