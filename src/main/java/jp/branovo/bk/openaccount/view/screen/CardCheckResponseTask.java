/*
 * Handles a card-check API response for DriveBackShotScreen and decides whether the
 * back-of-licence analysis ends or the user shoots again. It first reads the JSON "status" to find
 * transport errors. If there are none, it has the screen's controller parse the "response" entry
 * into a common header and branches on that header's error code. Only error code 20133 with
 * retries left leads back to capture; all other branches call
 * DriveBackShotScreen.onAnalysisFinished. The retry count is kept on the screen, so it carries
 * over between task instances.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.branovo.bk.openaccount.utils.JsonUtils;
import jp.branovo.bk.openaccount.utils.Logger;
import app.ekyc.model2.LinkageInfoModel;
import app.model.ResponseData;
import app.model.CommonResponseHeader;

/**
 * CardCheckApi processing
 *
 */

public final class CardCheckResponseTask implements Runnable {
    final DriveBackShotScreen screen;
    final Object params;

    public CardCheckResponseTask(DriveBackShotScreen screen, Object params) {
        this.screen = screen;
        this.params  = params;
    }

    /**
     * LinkageInfoModel is looked up each time the task runs, so the retake limit reflects the
     * model's state at that moment rather than at construction.
     */
    @Override
    public void run() { doFireResponse(LinkageInfoModel.getInstance(), screen, params); }

    /**
     * Fire API response event
     *
     * @param model linkage info
     * @param params response params
     */
    private void doFireResponse(
            final LinkageInfoModel model,
            final DriveBackShotScreen screen,
            final Object params) {
        // ネットワークエラー有りかのチェック判定
        ResponseData responseData = new ResponseData();
        try {
            // The payload is parsed from its string form, so params must give a JSON object from
            // toString(); a parse failure is logged and treated as a communication error.
            JSONObject object = new JSONObject(params.toString());
            // ステータスが200/400以外はエラー扱い（0はネットワークエラー、それ以外は通信エラー）
            if (object.getString("status") == null
                    || !object.getString("status").equals("200") && !object.getString("status").equals("400")) {
                if (object.getString("status").equals("0")) {
                    responseData.setNetworkError(true);
                } else {
                    responseData.setCommunicationError(true);
                }
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage(), e);
            responseData.setCommunicationError(true);
        }
        // ネットワークエラー有りまたは通信エラーの場合、解析を終了する
        if (responseData.isNetworkError() || responseData.isCommunicationError()) {
            // A transport error still ends the analysis through the same path as success, without
            // the response body being read.
            DriveBackShotScreen.onAnalysisFinished(screen);
        // ネットワークエラーなしまたは通信エラーでない場合
        } else {
            // The payload is parsed again, this time into a map, and it must contain a "response"
            // entry, because that entry's toString() is what the controller parses.
            Map mapJson = JsonUtils.getMapFromJson(params.toString());
            // レスポンスを解析し、共通ヘッダを取得
            CommonResponseHeader res = screen.getController()
                    .getCardCheckResult(mapJson.get("response").toString()).getCommonResponseHeader();

            // アクシデントなし
            if ("0".equals(res.getErrorCode())) {
                DriveBackShotScreen.onAnalysisFinished(screen);
            } else if ("20133".equals(res.getErrorCode())){
                // アクシデント20133の場合はリトライ
                screen.setCheckCount(screen.getCheckCount() + 1);
                // Example with a retake limit of 3: the first and second 20133 raise the count to
                // 1 and 2 and lead to a reshoot, while the third raises it to 3, which meets the
                // limit, so analysis ends.
                int retakeLimit = model.getOcrRetakeLimit();
                if (screen.getCheckCount() >= retakeLimit) {
                    // リトライを最大数(回数)までやってもOKにならない場合 解析終了
                    DriveBackShotScreen.onAnalysisFinished(screen);
                } else {
                    // 20133のメッセージ表示
                    screen.getController().removeProgress();
                    // The progress indicator is removed before the dialog, and startCapture then
                    // rebinds and re-enables the buttons so that the user can shoot again.
                    screen.getController().showDialog(101, 20133);
                    screen.startCapture();
                }
            } else if ("2".equals(res.getErrorCode())
                    || "8".equals(res.getErrorCode())
                    || "13".equals(res.getErrorCode())
                    || "14".equals(res.getErrorCode())
                    || "15".equals(res.getErrorCode())
                    || "16".equals(res.getErrorCode())
                    || "70".equals(res.getErrorCode())
                    || "99".equals(res.getErrorCode())) {
                // These listed codes end the analysis exactly as the final else branch does; they
                // get no separate handling here.
                DriveBackShotScreen.onAnalysisFinished(screen);
            } else  {
                //その他、Accident の場合解析を終了する
                DriveBackShotScreen.onAnalysisFinished(screen);
            }
        }
    }

}
