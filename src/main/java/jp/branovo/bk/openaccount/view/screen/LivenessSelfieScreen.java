/*
 * Runs the liveness selfie capture. initViews hands the camera, message and title views to the
 * RotatedScreen base, and createDetection configures the selfie detector and starts it once.
 * Detector callbacks arrive through three DetectionListenerAdapter instances, which call
 * handleDetectionResult, handleDetectionError and onDetectionTimeout here. The first captured
 * result is stored as Base64 in InformationModel, the texts change and the controller moves on.
 * Errors stop detection and, like timeouts, show a system dialog; the detection manager singleton
 * is cleared when the view is destroyed.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.brironix.ui.ClickHandler;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.InformationModel;
import app.ekyc.model2.LinkageInfoModel;
import app.ekyc.model2.SelfieDetectionManager;
import app.jsbridge.JsBridge;
import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.camera.EKYCCameraView;
import jp.co.elbelio.ekyc.camera.detection.SelfieDetection;
import jp.co.elbelio.ekyc.camera.setting.CommonSetting;
import jp.co.elbelio.ekyc.camera.setting.SelfieDetectionSetting;
import jp.co.elbelio.ekyc.camera.setting.SettingUtils;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.AppConstants;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.FaceShotController;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FACE SHOT | liveness selfie view
 */
public class LivenessSelfieScreen extends RotatedScreen<FaceShotController>
{
    /**
     * Null until createDetection runs. It is also handed to LinkageInfoModel on each result
     * callback.
     */
    public DetectionClass detectionClass;
    /**
     * Set just before startDetection and never reset in this class, so later createDetection calls
     * on the same instance return at once.
     */
    public boolean mIsStartDetection = false;
    /**
     * Index of the newest result in the latest callback, that is, the result count minus one.
     */
    public int mLivenessSelfieShotCounter;

    private View view;
    private View initView;


    @Override
    public final int getLayoutId()
    {
        return LayoutIds.mufg_openaccount_screen_b133_liveness_serfie_shot;
    }

    @Override
    public final void initViews(View rootView)
    {
        this.view = rootView;
        super.setEKYCCameraView((EKYCCameraView)
                rootView.findViewById(ViewIds.b133_liveness_serfie_shot_camera_view));

        super.setMsgView((TextView)
                rootView.findViewById(ViewIds.b133_liveness_serfie_shot_msg_view));

        super.setShootingTarget(ShootingTarget.LIVENESS_SELFIE);

        super.setTitle((TextView)
                rootView.findViewById(ViewIds.b133_liveness_serfie_shot_title));

        super.setTitleBackground(rootView.findViewById(ViewIds.title_background));

        super.setTitleSub((TextView)
                rootView.findViewById(ViewIds.b133_liveness_serfie_shot_title_sub));

        super.setMessage((TextView)
                rootView.findViewById(ViewIds.b133_liveness_serfie_shot_message));

        super.setBackBtn((RelativeLayout)
                rootView.findViewById(ViewIds.b133_liveness_serfie_shot_left_button));

        // Called last, once the base class holds all the views.
        restoreFromArguments();
    }

    @Override
    public final void onScreenResumed()
    {
        super.onScreenResumed();

        View rootView = getView();
        if (rootView == null)
        {
            return;
        }

        // The eligible-customer label is optional in the layout. Without it, or without a root
        // view, the method returns after the base resume.
        TextView title_eligible_customer = rootView.findViewById(ViewIds.title_eligible_customer);
        if (title_eligible_customer == null)
        {
            return;
        }

        MainActivity2 activity = MainActivity2.getInstance();
        EligibilityInfo model = (activity != null) ? activity.getEligibleCustomerModel() : null;

        // Hidden when no activity, model or label id is available; otherwise the label resource is
        // shown.
        if (model == null || model.getLabelDescId() == null)
        {
            title_eligible_customer.setVisibility(View.GONE);
        }
        else
        {
            title_eligible_customer.setVisibility(View.VISIBLE);
            title_eligible_customer.setText(model.getLabelDescId());
        }
    }

    @Override
    public void logAppsFlyer()
    {
        int type = LinkageInfoModel.getInstance().getEntryType();
        // Entry types 11 and 21 count as registration for the analytics event; any other type does
        // not.
        boolean isRegist = (type == 11 || type == 21);

        getController().appsFlyerLogEvent(getActivity(), isRegist);
    }

    @Override
    public final void startCapture()
    {
        // The back button is wired to ClickHandler index 15 only when capture starts, then enabled
        // along with touch.
        super.getBackBtn().setOnClickListener
                (new ClickHandler(this, 15));

        super.getBackBtn().setEnabled(true);
        getController().enableTouch();
    }

    public final void onStartShootingClick(View v)
    {
        // Sets the global back flag and runs the base back handling before telling the web side to
        // start face shooting.
        AppConfig.isBack = true;
        super.onBackPressed();
        LinkageInfoModel linkageInfo = LinkageInfoModel.getInstance();

        JSONObject data = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        try
        {
            EligibilityInfo model = MainActivity2.getInstance().getEligibleCustomerModel();
                            
            // eligibleCustomerDiv is added only when a model with a raw value exists; otherwise
            // the payload is {"data":{}}.
            if (model != null && model.getEligibleCustomerDivRaw() != null)
            {
                data.put("eligibleCustomerDiv", model.getEligibleCustomerDivRaw());
            }

            jsonObject.put("data", data);
        }
        catch (JSONException e)
        {
            JsonExceptionHandler.logAndShowError(e, e);
        }
        // Fired even if building the JSON threw, with whatever the object held at that point.
        JsBridge.fireCallBack(linkageInfo.getWebView(),
                ApiActionType.startShottingFace.value(), jsonObject.toString());
    }

    public DetectionClass getDetectionClass()
    {
        return detectionClass;
    }

    /**
     * Both arguments are string resource ids, not text.
     */
    public void changeLayout(int shotTitle, int shotMsg)
    {
        super.getTitle().setText(shotTitle);
        super.getMessage().setText(shotMsg);
    }

    @Override
    public void createDetection()
    {
        if (mIsStartDetection)
        {
            return;
        }

        SelfieDetectionSetting setting = (SelfieDetectionSetting)
                SettingUtils.createSettingInstance(SettingUtils.SettingType.SELFIE, getContext());
        // A timeout of 600000 ms is ten minutes. The user must turn in two directions and blink
        // once.
        setting.setTimeout(600000L);
        setting.setNumberOfDirection(2);
        setting.setNumberOfBlinkAction(1);

        CommonSetting.GuideMsg lightGuide = setting.getInsufficientBrightnessGuideMsg();
        lightGuide.setMsg("明るい場所で撮影してください");
        lightGuide.setSize(15.0F);
        lightGuide.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
        setting.setInsufficientBrightnessGuideMsg(lightGuide);

        CommonSetting.GuideMsg notDetectFaceGuide = setting.getFaceIsNotDetectedGuideMsg();
        notDetectFaceGuide.setMsg("顔を枠に合わせてください");
        notDetectFaceGuide.setSize(15.0F);
        notDetectFaceGuide.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
        setting.setFaceIsNotDetectedGuideMsg(notDetectFaceGuide);

        CommonSetting.GuideMsg frontGuide = setting.getFrontGuideMsg();
        frontGuide.setMsg("スマートフォンを顔の高さに合わせてください。");
        frontGuide.setSize(15.0F);
        frontGuide.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
        setting.setFrontGuideMsg(frontGuide);

        CommonSetting.GuideMsg blinkFrontGuide = setting.getBlinkFrontGuideMsg();
        blinkFrontGuide.setMsg("スマートフォンを顔の高さに合わせてください。");
        blinkFrontGuide.setSize(15.0F);
        blinkFrontGuide.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
        setting.setBlinkFrontGuideMsg(blinkFrontGuide);

        // One GuideMsg object is set for all eight direction prompts, so changing it alters every
        // direction's text, size and colour together.
        CommonSetting.GuideMsg downGuide = setting.getDownGuideMsg();
        downGuide.setMsg("スマートフォンを顔の高さに合わせてください。");
        downGuide.setSize(15.0F);
        downGuide.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);

        setting.setLeftGuideMsg(downGuide);
        setting.setRightGuideMsg(downGuide);
        setting.setUpGuideMsg(downGuide);
        setting.setDownGuideMsg(downGuide);
        setting.setUpperLeftGuideMsg(downGuide);
        setting.setLowerLeftGuideMsg(downGuide);
        setting.setUpperRightGuideMsg(downGuide);
        setting.setLowerRightGuideMsg(downGuide);

        CommonSetting.GuideMsg blinkGuide = setting.getBlinkGuideMsg();
        // The blink prompt gets an empty text; only its text is changed here.
        blinkGuide.setMsg("");
        setting.setBlinkGuideMsg(blinkGuide);

        // The manager is fetched with the camera view, message view and settings. onDestroyView
        // later clears the same singleton.
        SelfieDetectionManager manager = SelfieDetectionManager.getInstance(getActivity(),
                getEKYCCameraView(), getMsgView(), setting);

        detectionClass = manager.getDetectionClass();

        // Each listener type gets its own adapter, and all three forward to this screen.
        detectionClass.setOnErrorListener(new DetectionListenerAdapter(this));
        detectionClass.setOnTimeoutListener(new DetectionListenerAdapter(this));
        detectionClass.setOnDetectedListener(new DetectionListenerAdapter(this));

        mIsStartDetection = true;
        detectionClass.startDetection();
    }

    public final void onDetectionTimeout(int code, int subCode)
    {
        // Both codes are ignored; every timeout shows dialog 20171.
        this.getController().showSystemDialog(20171);
    }

    public final void handleDetectionError(List errors)
    {
        // Detection is stopped before a dialog is chosen. Checks run in order and the first match
        // wins: for example, errors [210001, 210006] show 20168, because 210006 is checked first.
        // Codes are autoboxed to Integer, so only Integer entries match. A list with none of the
        // listed codes shows 20647.
        this.detectionClass.stopDetection();
        LinkageInfoModel.getInstance();

        if (errors.contains(210005) || errors.contains(210006) || errors.contains(210007))
        {
            this.getController().showSystemDialog(20168);
        }
        else if (errors.contains(210001))
        {
            this.getController().showSystemDialog(20167);
        }
        else if (errors.contains(210004))
        {
            this.getController().showSystemDialog(20648);
        }
        else
        {
            this.getController().showSystemDialog(20647);
        }
    }

    public final void handleDetectionResult(ArrayList results)
    {
        // The newest result is the last element: with one result the index is 0, and with three it
        // is 2.
        mLivenessSelfieShotCounter = results.size() - 1;

        // The base class gets the full count, one more than the stored index.
        super.setLivenessSelfieShotCounter(results.size());

        SelfieDetection.SelfieDetectionResult obj = (SelfieDetection.SelfieDetectionResult)
                results.get(mLivenessSelfieShotCounter);

        byte[] image = obj.getBitmap();
        obj.getDirection();

        InformationModel info = InformationModel.getInstance();
        LinkageInfoModel linkage = LinkageInfoModel.getInstance();

        // The detector is handed to LinkageInfoModel on every callback, not only the first.
        linkage.setDirectionClass(this.detectionClass);
        Logger.d(detectionClass.toString());

        // Only a single-result callback saves the face and moves on. Later callbacks with more
        // results update only the counters and the linkage. Flag 2 is Base64.NO_WRAP, so the
        // stored string has no line breaks.
        if (this.mLivenessSelfieShotCounter == 0)
        {
            info.setmImgFace(Base64.encodeToString(image, 2));
            pictureTaken(image);
            changeLayout(StringIds.mufg_openaccount_psb133_1001, StringIds.mufg_openaccount_psb133_1004);
            getController().moveToSH1SCRCST026();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the singleton fetched in createDetection, after the base teardown.
        SelfieDetectionManager.getInstance().clear();
    }

    /**
     * Needs initViews to have set view first. The first call finds the relative view and removes
     * every child of its parent, itself included, which detaches it so it can be added to another
     * parent. Later calls return the cached view without touching the layout.
     */
    public View getInitView()
    {
        if (initView == null)
        {
            initView = view.findViewById(ViewIds.b133_liveness_serfie_shot_relative);
            ViewGroup inner = (ViewGroup) initView.getParent();
            inner.removeAllViews();
        }
        return initView;
    }
}
