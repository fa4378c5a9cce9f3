/*
 * Builds the introduction screen from the shared LinkageInfoModel and SDK state, then turns button
 * taps into controller calls. initViews decides which alert, layout, under-15 buttons and partner
 * logo are visible, and wires every click listener. It also stores the fragment in a static slot
 * that onDestroyView clears, so getInstance returns null outside that window. Each tap handler
 * first checks the controller's touch and button flags, then disables both before acting, so a
 * second tap during a transition is dropped. sendAPIResponseBack takes a web API reply, answers
 * the JavaScript caller, and either shows an error dialog or moves to the next screen.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.ApiStatus;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsBridge;
import app.jsbridge.JsFailCallback;
import app.jsbridge.JsSuccessCallback;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.IntroductionController;
import jp.branovo.bk.openaccount.sdk.SdkErrorType;
import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.SharedDataManager;
import jp.branovo.bk.openaccount.utils.ViewUtils;

/**
 *  1. Introduction
 */
public class IntroductionScreen extends ScreenFragment<IntroductionController>
{

    /**
     * Set in initViews and cleared in onDestroyView. It is static, so code with no reference to
     * the fragment reads it through getInstance.
     */
    private static IntroductionScreen mInstance;

    @Override
    public final int getLayoutId()
    {
        return LayoutIds.mufg_openaccount_screen_introduction;
    }

    @Override
    public final void initViews(View rootView)
    {
        mInstance = IntroductionScreen.this;
        final View title_space = rootView.findViewById(ViewIds.title_space);
        AppConfig appCfg = AppConfig.getInstance();

        SdkEventHandler sdkEvtHandler = appCfg.getSdkEventHandler();
        boolean isSDK = sdkEvtHandler.isSdk();

        // Training data held in SharedDataManager is dropped each time this screen builds its
        // views.
        SharedDataManager.getShared().releaseTrainingData();

        LinkageInfoModel linkageInfo = LinkageInfoModel.getInstance();

        // A non-empty linkage message shows the alert banner and shrinks the title spacer to 40dp
        // to make room. A null or empty message hides the banner and uses 112dp instead.
        if (linkageInfo.getMessage() != null && !linkageInfo.getMessage().isEmpty())
        {
            rootView.findViewById(ViewIds.alert_information).setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = title_space.getLayoutParams();
            layoutParams.height = ViewUtils.dp2px(getContext(), 40f);
            title_space.setLayoutParams(layoutParams);

            TextView textView = rootView.findViewById(ViewIds.alert_text);
            textView.setText(linkageInfo.getMessage());

            final TextView alert_link = rootView.findViewById(ViewIds.alert_link);
            final ImageView image_link = rootView.findViewById(ViewIds.btn_alert_link);

            String slinkTitle = linkageInfo.getLinkTitle();
            // The link row needs a title. Without one, both the text link and its image are hidden
            // and no listener is attached. With a title, both get an OcrClickListener: index 0 for
            // the text and 1 for the image.
            if (slinkTitle != null && !slinkTitle.isEmpty())
            {
                alert_link.setText(slinkTitle);
                alert_link.setOnClickListener(new OcrClickListener(this, linkageInfo, 0));
                image_link.setOnClickListener(new OcrClickListener(this, linkageInfo, 1));
            }
            else
            {
                alert_link.setVisibility(View.GONE);
                image_link.setVisibility(View.GONE);
            }
        }
        else
        {
            rootView.findViewById(ViewIds.alert_information).setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = title_space.getLayoutParams();
            layoutParams.height = ViewUtils.dp2px(getContext(), 112f);
            title_space.setLayoutParams(layoutParams);
        }

        // Boolean.TRUE.equals treats a null registration flag as false.
        boolean isRegist = Boolean.TRUE.equals(linkageInfo.getRegist());

        // Across both branches, the repeated layout is shown whenever the registration flag is
        // true and the initial layout otherwise. The SDK flag does not change which one ends up
        // visible.
        if (isRegist && !isSDK)
        {
            rootView.findViewById(ViewIds.initial_layout).setVisibility(View.GONE);
            rootView.findViewById(ViewIds.repeated_layout).setVisibility(View.VISIBLE);
        }
        else
        {
            rootView.findViewById(ViewIds.initial_layout).setVisibility(View.VISIBLE);
            rootView.findViewById(ViewIds.repeated_layout).setVisibility(View.GONE);

            if (isRegist)
            {
                rootView.findViewById(ViewIds.initial_layout).setVisibility(View.GONE);
                rootView.findViewById(ViewIds.repeated_layout).setVisibility(View.VISIBLE);
            }
            else
            {
                rootView.findViewById(ViewIds.initial_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(ViewIds.repeated_layout).setVisibility(View.GONE);
            }
        }

        // True only when the under-15 flag equals the Integer 0. Null or any other value hides
        // both under-15 buttons.
        boolean flag_15 = Objects.equals(linkageInfo.getUnder15Flag(), 0);
        if (flag_15)
        {
            rootView.findViewById(ViewIds.introduction_under15_next_button)
                    .setVisibility(View.VISIBLE);
            rootView.findViewById(ViewIds.introduction_under15_re_next_button)
                    .setVisibility(View.VISIBLE);
        }
        else
        {
            rootView.findViewById(ViewIds.introduction_under15_next_button)
                    .setVisibility(View.GONE);
            rootView.findViewById(ViewIds.introduction_under15_re_next_button)
                    .setVisibility(View.GONE);
        }

        View license_description = rootView.findViewById(ViewIds.license_description);

        // In SDK mode the license link is made INVISIBLE, so it keeps its space but cannot be
        // seen, and the partner logo is loaded for the current dark-mode setting. Any exception
        // while loading the logo is reported as a fatal SDK error instead of escaping initViews.
        if (isSDK)
        {
            license_description.setVisibility(View.INVISIBLE);

            try
            {
                ImageView partner_logo_image = rootView.findViewById(ViewIds.partner_logo_image);
                boolean darkMode = ViewUtils.isDarkMode(requireContext());

                getController().getSdkViewModel()
                        .setPartnerLogoImage(requireContext(), darkMode, partner_logo_image,
                                sdkEvtHandler);
            }
            catch (Exception e)
            {
                SdkErrorType.FatalError.notifyToSdk();
            }
        }

        // The partner logo area is visible only in SDK mode, whether or not the logo load above
        // succeeded.
        rootView.findViewById(ViewIds.partner_logo_area)
                .setVisibility(isSDK ? View.VISIBLE : View.GONE);

        // Each button gets its own ScreenClickListener index, 0 to 3. The license link still gets
        // its listener in SDK mode even though it is invisible there.
        rootView.findViewById(ViewIds.introduction_next_button)
                .setOnClickListener(new ScreenClickListener(this, 0));

        rootView.findViewById(ViewIds.introduction_confirm_button)
                .setOnClickListener(new ScreenClickListener(this, 1));

        rootView.findViewById(ViewIds.introduction_re_next_button)
                .setOnClickListener(new ScreenClickListener(this, 2));

        license_description.setOnClickListener(new ScreenClickListener(this, 3));


        // Both under-15 buttons share one listener instance, created with index 4.
        rootView.findViewById(ViewIds.introduction_under15_next_button)
                .setOnClickListener(under15ApplyEvent);
        rootView.findViewById(ViewIds.introduction_under15_re_next_button)
                .setOnClickListener(under15ApplyEvent);
    }

    /**
     * Built in a field initializer, so it already exists when initViews attaches it.
     */
    private View.OnClickListener under15ApplyEvent = new ScreenClickListener(this, 4);

    /**
     * The touch flag is checked first and returns silently; a disabled button flag is logged
     * before returning. Once past both checks, touch and button are disabled. Offline, touch is
     * turned back on and dialog 20012 is shown, while the button flag stays disabled on that path.
     * Online, the controller runs the next-step flow with the activity.
     */
    public final void onNextClick(View v)
    {
        if (!getController().isEnableTouch())
        {
            return;
        }
        if (!getController().isEnableBtn())
        {
            Logger.d("Reject btn event.");
            return;
        }
        getController().disableTouch();
        getController().disableBtn();

        if (getController().isConnected())
        {
            getController().nextBtnClick(getActivity());
        }
        else
        {
            if (!getController().isEnableTouch())
            {
                getController().enableTouch();
            }
            getController().showSystemDialog(20012);
        }
    }

    
    /**
     * Uses the same double guard as onNextClick but has no connectivity check. Neither flag is
     * re-enabled in this method.
     */
    public final void onConfirmClick(View v)
    {
        if (!getController().isEnableTouch())
        {
            return;
        }
        if (!getController().isEnableBtn())
        {
            Logger.d("Reject btn event.");
            return;
        }
        getController().disableTouch();
        getController().disableBtn();

        getController().confirmBtnClick();
    }

    
    /**
     * Checks the My Number IC value before connectivity. A value of exactly 9 shows dialog 20857
     * and leaves touch disabled. Otherwise it behaves like onNextClick but calls the under-15
     * next-step flow.
     */
    public final void onUnder15NextClick(View v)
    {
        if (!getController().isEnableTouch())
        {
            return;
        }
        if (!getController().isEnableBtn())
        {
            Logger.d("Reject btn event.");
            return;
        }
        getController().disableTouch();
        getController().disableBtn();

        if (Objects.equals(LinkageInfoModel.getInstance().getMyNumberIc(), 9))
        {
            getController().showSystemDialog(20857);
        }
        else if (getController().isConnected())
        {
            getController().nextBtnClickUnder15(getActivity());
        }
        else
        {
            if (!getController().isEnableTouch())
            {
                getController().enableTouch();
            }
            getController().showSystemDialog(20012);
        }
    }

    
    /**
     * Same flow as onNextClick, wired to the button on the repeated layout. Both end in the same
     * nextBtnClick call.
     */
    public final void onReNextClick(View v)
    {
        if (!getController().isEnableTouch())
        {
            return;
        }
        if (!getController().isEnableBtn())
        {
            Logger.d("Reject btn event.");
            return;
        }
        getController().disableTouch();
        getController().disableBtn();

        if (getController().isConnected())
        {
            getController().nextBtnClick(getActivity());
        }
        else
        {
            if (!getController().isEnableTouch())
            {
                getController().enableTouch();
            }
            getController().showSystemDialog(20012);
        }
    }

    /**
     * Transitions to screen 11340 and re-enables touch right after the call returns. The button
     * flag stays disabled.
     */
    public final void onTransitionClick(View v)
    {
        if (!getController().isEnableTouch())
        {
            return;
        }
        if (!getController().isEnableBtn())
        {
            Logger.d("Reject btn event.");
            return;
        }
        getController().disableTouch();
        getController().disableBtn();
        getController().transitionScreen(11340);
        getController().enableTouch();
    }

    
    /**
     * Opens the linkage link URL through an ACTION_VIEW intent, then re-enables touch while the
     * button flag stays disabled. openLinkUrlAlt below has the same body.
     */
    public final void openLinkUrl(LinkageInfoModel linkageInfo, View view)
    {
        if (!getController().isEnableTouch())
        {
            return;
        }
        if (!getController().isEnableBtn())
        {
            Logger.d("Reject btn event.");
            return;
        }
        getController().disableTouch();
        getController().disableBtn();

        Uri uri = Uri.parse(linkageInfo.getLinkURL());
        startActivity(new Intent("android.intent.action.VIEW", uri));
        getController().enableTouch();
    }

    
    public final void openLinkUrlAlt(LinkageInfoModel linkageInfo, View view)
    {
        if (!getController().isEnableTouch())
        {
            return;
        }
        if (!getController().isEnableBtn())
        {
            Logger.d("Reject btn event.");
            return;
        }
        getController().disableTouch();
        getController().disableBtn();

        Uri uri = Uri.parse(linkageInfo.getLinkURL());
        startActivity(new Intent("android.intent.action.VIEW", uri));
        getController().enableTouch();
    }

    /**
     * Called on the UI thread from sendAPIResponseBack once the API status is neither 20011 nor
     * 20012.
     */
    public final void goToSh1Screen()
    {
        getController().moveToSH1SCRCST003();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cleared here so getInstance does not return a fragment whose view has been destroyed.
        mInstance = null;
    }

    @Override
    public void logAppsFlyer()
    {
        // Registration state is read the same null-safe way as in initViews and passed to the
        // controller's analytics event.
        LinkageInfoModel linkageInfo = LinkageInfoModel.getInstance();
        final boolean isRegister = Boolean.TRUE.equals(linkageInfo.getRegist());
        getController().appsFlyerLogEvent(getActivity(), isRegister);
    }

    @Override
    public void onHiddenChanged(boolean bln)
    {
        super.onHiddenChanged(bln);
        // When the fragment becomes visible again (hidden is false), the back-to-start callback
        // fires on the linked WebView 500 ms later. Hiding the fragment schedules nothing. The
        // no-argument Handler uses the calling thread's looper.
        if (!bln)
        {
            new Handler().postDelayed(
                    IntroductionScreen::sendBackToStart, 500L);
        }
    }

    /**
     * The progress indicator is removed first, whatever the outcome. Null data answers only the
     * fail callback, with a JSON message. Non-null data is processed only when a success callback
     * is given, so with a null jsSuccess no status is checked and no navigation happens.
     */
    public void sendAPIResponseBack(Object responseData,
               JsSuccessCallback jsSuccess, JsFailCallback jsFail)
    {
        this.getController().removeProgress();

        if (responseData == null)
        {
            if (jsFail != null)
            {
                // If put throws, the error is logged and the callback still receives the object as
                // it stands.
                JSONObject errcode = new JSONObject();
                try
                {
                    errcode.put("message", "No API response data!!!");
                }
                catch (JSONException e)
                {
                    JsonExceptionHandler.logAndShowError(e, e);
                }

                jsFail.complete(errcode.toString());
            }
        }
        else
        {
            if (jsSuccess != null)
            {
                JSONObject errCode = new JSONObject();
                try
                {
                    errCode.put("message", "API response data received!");

                    // Errors 20011 and 20012 show their system dialogs; any other status goes on
                    // to the next screen on the main thread.
                    ApiStatus responseError = this.getController().getIntroductionResult(responseData.toString());

                    if (responseError.is20011Error()) getController().showSystemDialog(20011);
                    else if (responseError.is20012Error()) getController().showSystemDialog(20012);
                    else
                    {
                        // runOnUiThread runs the call at once when already on the UI thread, and
                        // otherwise posts it there.
                        getActivity().runOnUiThread(this::goToSh1Screen);
                    }
                }
                catch (JSONException e)
                {
                    JsonExceptionHandler.logAndShowError(e, e);
                }

                // The success callback completes even when an error dialog was shown or parsing
                // threw, so the JavaScript side always gets an answer on this path.
                jsSuccess.complete(errCode.toString());
            }

        }

    }
    
    /**
     * Static so it can serve as a method reference in onHiddenChanged. It sends the backToStart
     * action, with no payload, to the WebView held in LinkageInfoModel.
     */
    public static void sendBackToStart()
    {
        JsBridge.fireCallBack(LinkageInfoModel.getInstance().getWebView(),
                ApiActionType.backToStart.value(), null);
    }

    /**
     * Null before the first initViews and after onDestroyView.
     */
    public static IntroductionScreen getInstance()
    {
        return mInstance;
    }
}
