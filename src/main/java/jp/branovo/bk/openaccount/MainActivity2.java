/*
 * Hosts every screen of the account-opening flow as a fragment in one container and switches
 * between them through transitionScreen. That method records screen history in LinkageInfoModel,
 * chooses slide animations, sets system UI flags from the screen's structure, and restarts or
 * stops the inactivity timer. While the activity is not in front, fragment transactions and dialog
 * show or dismiss requests are queued, then replayed in onResume. Touch input is gated by
 * mIsEnableTouch: transitions and dialogs clear it, and enableTouch sets it again through a
 * handler. Dialogs are tracked by a "screenId-dialogId" tag, and resetApp must run before any
 * dialog call because it creates mShowDialogList.
 */
package jp.branovo.bk.openaccount;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.InformationModel;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsBridge;
import app.screen.ScreenMetaData;
import app.screen.ScreenRegistry;

import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.common.EKYCActivity;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.CacheCleaner;
import jp.branovo.bk.openaccount.utils.DialogArguments;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.SharedDataManager;
import jp.branovo.bk.openaccount.utils.ShootTipsDialogs;
import jp.branovo.bk.openaccount.view.dialog.BaseDialogFragment;
import jp.branovo.bk.openaccount.view.dialog.ErrorDialogFragment2;
import jp.branovo.bk.openaccount.view.screen.CameraBaseScreen;
import jp.branovo.bk.openaccount.view.screen.CameraScreen;
import jp.branovo.bk.openaccount.view.screen.DriveBackShotScreen;
import jp.branovo.bk.openaccount.view.screen.DriverLicenseFrontScreen;
import jp.branovo.bk.openaccount.view.screen.DriverLicenseThicknessScreen;
import jp.branovo.bk.openaccount.view.screen.IntroductionScreen;
import jp.branovo.bk.openaccount.view.screen.LivenessSelfieScreen;
import jp.branovo.bk.openaccount.view.screen.MyNumberFrontScreen;
import jp.branovo.bk.openaccount.view.screen.MyNumberThicknessScreen;
import jp.branovo.bk.openaccount.view.screen.ScreenFragment;
import jp.branovo.bk.openaccount.view.screen.SelfieShotScreen;
import jp.branovo.bk.openaccount.view.screen.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity2 extends EKYCActivity implements
		ActivityController {

	private boolean isFromWebviewBack;
	/**
	 * Per-second timer for the inactivity timeout; wherever it is cancelled it is also nulled and
	 * mDate cleared, because a cancelled Timer cannot be scheduled again.
	 */
	private Timer timer;
	private TimerTask timerTask;
	/**
	 * Start time for isTimeover, set on the first isTimeover call after it was cleared.
	 */
	private Date mDate;
	/**
	 * Set once a timeout dialog is shown; while set, showDialog and timeOut return early, until a
	 * transition to screen 1 or resetApp clears it.
	 */
	private boolean isShowTimeOverDialog;
	private boolean isNFCRead;
	/**
	 * True between onResume and onPause; commit, showDialog, showSystemDialog and removeDialog use
	 * it to act now or queue for onResume.
	 */
	private boolean mIsInFront = false;
	MainActivity2 mContext;
	/**
	 * Dialogs from showDialog keyed by their "screenId-dialogId" tag; removeDialog and
	 * checkDialogList look them up here.
	 */
	private final LinkedHashMap<String, BaseDialogFragment<?>> mShowingDialogMap;
	private AlertDialog mAlertDialog;
	/**
	 * The single system error dialog; showing a new one dismisses and replaces the previous one.
	 */
	private ErrorDialogFragment2 mSysDialogFragment;
	/**
	 * Dialog IDs shown through showDialog; the bulk-removal loops pair each with screen 101 to
	 * rebuild the tag. Created only in resetApp, so it is null before that.
	 */
	private ArrayList<Integer> mShowDialogList;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that span.
	 */
	private static MainActivity2 mInstance;

	private DetectionClass mDetectionClass;
	/**
	 * Transactions built while in the background, committed in FIFO order by onResume.
	 */
	private final LinkedList<FragmentTransaction> mFragmentTransactionQueue;
	/**
	 * Show or dismiss requests made while in the background, replayed in order by onResume.
	 */
	private final LinkedList<DialogRequest> mDialogCommitQueue;
	private EligibilityInfo eligibleCustomerModel;

	private Handler mHandler;

	/**
	 * Read by dispatchTouchEvent; volatile because enableTouch sets it through a handler message
	 * rather than directly.
	 */
	volatile boolean mIsEnableTouch;
	/**
	 * Overlay view brought to front after every commit, so newly added fragments do not cover it.
	 */
	private View mTouchView;
	private boolean shouldDismissNFCDialogWhenBackToFront;

	/**
	 * Cleared by disableBtn and set back only in the constructor and on a transition to screen 1.
	 */
	private volatile boolean mIsEnableBtn;
    private final TouchEnableHandler mTouchEventHandler;
    /**
     * When true, the next transitionScreen adds its fragment as the first one; resetApp sets it
     * and transitionScreen clears it.
     */
    private boolean mIsTransitionSplash;
    public boolean isFirstLoad;
    int currentTime;
    //set request code
	private static final int USE_STORAGE_REQUEST_CODE = 1;

	/**
	 * ID of the screen last passed to transitionScreen; -1 after resetApp, so the first
	 * transition's history checks compare against -1.
	 */
	int mCurrentScreen;
	private Runnable mRunnable;

    private NfcAdapter mNfcAdapter;

    // Disables the default focus highlight on the view and all of its children
    public static void disableFocusHighlight(View root) {
        root.setDefaultFocusHighlightEnabled(false);
        // Only ViewGroups are descended into; leaf views end the recursion after their own flag is
        // cleared.
        if ( ViewGroup.class.isAssignableFrom(root.getClass()) ) {
            ViewGroup group = (ViewGroup)root;
            for ( int i=0; i<group.getChildCount(); ++i ) {
                disableFocusHighlight(group.getChildAt(i));
            }
        }
    }

	/**
	 * The final queues and map exist before onCreate, so lifecycle callbacks can use them;
	 * mShowDialogList is deliberately left to resetApp.
	 */
	public MainActivity2() {
		mShowingDialogMap = new LinkedHashMap<>();
		mFragmentTransactionQueue = new LinkedList<>();
		mDialogCommitQueue = new LinkedList<>();

		mIsEnableBtn = true;

        mTouchEventHandler = new TouchEnableHandler(this);
        mIsTransitionSplash = false;
        isFirstLoad = true;
        currentTime = 0;
		shouldDismissNFCDialogWhenBackToFront = false;
	}

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(LayoutIds.mufg_openaccount_activity_main);
		mContext = this;

		mInstance = this;
        // In SDK mode the crash handler is not installed; only the app state is reset.
        if(AppConfig.getInstance().getSdkEventHandler().isSdk()) {
            this.resetApp();
            disableFocusHighlight(findViewById(ViewIds.main_layout).getRootView());
            return;
        }

		// The previous default handler is handed to CrashRestartHandler before it replaces it as
		// the process-wide default.
		Thread.UncaughtExceptionHandler defUncaughtExHandler;
        defUncaughtExHandler = Thread.getDefaultUncaughtExceptionHandler();
        final CrashRestartHandler handler = new CrashRestartHandler(this, defUncaughtExHandler);
        Thread.setDefaultUncaughtExceptionHandler(handler);
		// Must follow setContentView, because resetApp looks up the touch overlay view.
		resetApp();
		disableFocusHighlight(findViewById(ViewIds.main_layout).getRootView());
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		mIsInFront = true;
		// Each queued commit runs in order; an IllegalStateException is logged and the remaining
		// transactions are still committed.
		if(!mFragmentTransactionQueue.isEmpty()) {
			while(!mFragmentTransactionQueue.isEmpty()) {
				final FragmentTransaction transaction;
				transaction = mFragmentTransactionQueue.remove();
				try {
					transaction.commit();
				} catch (final IllegalStateException e) {
					Logger.e(e.getMessage(),e);
				}
			}
			mTouchView.bringToFront();
		}

		// Each request's isShow flag picks show with its stored tag or dismiss, so queued
		// show/dismiss pairs replay in their original order.
		while(!mDialogCommitQueue.isEmpty()) {
			final DialogRequest request;
			final DialogFragment dialog;
			final boolean isShow;
			final String tag;
			request = mDialogCommitQueue.poll();
			dialog = DialogRequest.getDialog(request);
			isShow = DialogRequest.isShow(request);
			tag = DialogRequest.getTag(request);
			if(isShow) {
				dialog.show(getSupportFragmentManager(), tag);
			} else {
				dialog.dismiss();
			}
		}

		 // Set by dismissNFCDialog while in the background, so the NFC dialogs are cleared on
		 // return instead.
		 if(shouldDismissNFCDialogWhenBackToFront) {
			 ShootTipsDialogs.clearAllNFCDialog();
			 shouldDismissNFCDialogWhenBackToFront = false;
		 }
		mTouchView.bringToFront();

		 // Reapplies the current screen's UI flags: structure 1 sets immersive sticky and
		 // fullscreen, 2 clears those and hide-navigation, 3 sets all three; any other value
		 // leaves the flags as they are.
		 final ScreenMetaData screenMetaData;
	        screenMetaData = ScreenRegistry.getScreenMetaData(mCurrentScreen);
	        int screenStructure = screenMetaData.getScreenStructure();
	        switch (screenStructure){
	        case 1:
	            View decorView = getWindow().getDecorView();
	            int uiOptions = decorView.getSystemUiVisibility();

	            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
	            decorView.setSystemUiVisibility(uiOptions);

	            break;
	        case 2:
	            View decorView2 = getWindow().getDecorView();
	            int uiOptions2 = decorView2.getSystemUiVisibility();

	            uiOptions2 &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	            uiOptions2 &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
	            uiOptions2 &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

	            decorView2.setSystemUiVisibility(uiOptions2);
	            break;
	        case 3:
	            View decorView3 = getWindow().getDecorView();
	            int uiOptions3 = decorView3.getSystemUiVisibility();

	            uiOptions3 |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
	                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

	            decorView3.setSystemUiVisibility(uiOptions3);
	            break;
	        }

	        // A set icReadFlg skips re-enabling touch for this one resume and is consumed here.
	        if (!ShootTipsDialogs.icReadFlg) {
				enableTouch();
	        }else{
	        	ShootTipsDialogs.icReadFlg = false;
	        }
	}

	@Override
	public void onPause() {
		super.onPause();

		mIsInFront = false;
		// mHandler is only non-null when a runnable was posted; removing callbacks stops it from
		// running after the pause.
		if(null != mHandler) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
            mHandler = null;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Timer state is cleared first so no tick runs during teardown; resetData runs before
		// mContext is nulled because it passes mContext to the cache cleaner.
		if(timer != null) {
			timer.cancel();
			timer = null;
			mDate = null;
		}
		currentTime = 0;
		resetData();
		// clean all training data
		SharedDataManager.getShared().releaseTrainingData();
		mInstance = null;
		mContext = null;
		mDialogCommitQueue.clear();
		super.onDestroy();
	}

	@Override
	public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		Logger.d("ACME onNewIntent" + intent.getAction());
		// Stored so later getIntent calls see the NFC intent.
		this.setIntent(intent);
		final Fragment currentScreenFragment = getCurrentFragment();
		// Only a tech-discovered intent while the web view screen is visible is handled; the card
		// type saved in LinkageInfoModel picks the My Number or driver licence reader, which
		// receives the intent and then finishes its read.
		if(currentScreenFragment.getClass() == WebViewFragment.class && intent.getAction().equals(
                NfcAdapter.ACTION_TECH_DISCOVERED)) {
			final WebViewFragment webViewFragment;
			final String nfcCardType;
			if (getCurrentFragment().getClass() == WebViewFragment.class) {
				nfcCardType = LinkageInfoModel.getInstance().getNfcCardType();
				if(nfcCardType.equals(ApiActionType.getICReaderMyNumberInfo.value))
				{
					webViewFragment = (WebViewFragment) currentScreenFragment;
					webViewFragment.nfcMyNumberReader.setCardInfo(intent);
					webViewFragment.readMyNumberFinish();
				}
				else if(nfcCardType.equals(ApiActionType.getICReaderDriverInfo.value))
				{
					webViewFragment = (WebViewFragment) currentScreenFragment;
					webViewFragment.nfcDriverReader.setCardInfo(intent);
					webViewFragment.readDriverLicenseFinish();
				}
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) {
		final int keyCode;
		keyCode = event.getKeyCode();
		// Back key events are consumed here and so do not reach the default key handling.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent event) {
		int action = event.getAction();
        // Down and up events restart the inactivity timer before the touch gate, so even rejected
        // taps count as activity.
        if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            this.restartTimeoutTimer();
        }
        if(!mIsEnableTouch) {
			Logger.d("Reject touch event.");
			return true;
		}
		return super.dispatchTouchEvent(event);
	}

	// Touch is enabled again by the handler when it processes the message
	@Override
	public void enableTouch() {
        this.mTouchEventHandler.sendEmptyMessage(0);
	}

	@Override
	public void onBackPressed() {
		final Fragment remove;
		remove = getCurrentFragment();
		// Back handling is forwarded to the visible screen fragment, which is cast to
		// ScreenFragment; nothing happens when no screen is visible.
		if (null != remove) {
			((ScreenFragment) remove).onBackPressed();
		}
	}

	@Override
	public void finishActivity() {
		finish();
	}

	@Override
	public void showWebBrowser(final int strId) {
		final Intent intent;
		final Uri webUri;
		// strId names a string resource holding the URL, opened by whatever app handles
		// ACTION_VIEW.
		webUri = Uri.parse(getString(strId));

		intent = new Intent(Intent.ACTION_VIEW,
				webUri);
		startActivity(intent);
	}

	@Override
	public void transitionAppInfo() {
		final StringBuilder uriBuilder;
		final Uri uri;
	    final Intent intent;

		uriBuilder = new StringBuilder();

		// A "package:" URI with this app's package name opens its system details settings page.
		uriBuilder.append("package:");
		uriBuilder.append(getPackageName());

		uri = Uri.parse(uriBuilder.toString());
		intent = new Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				uri);

		startActivity(intent);
	}

	@Override
	@SuppressLint("InlinedApi")
	public void transitionNfcSettings() {
		startActivity(new Intent(
				Settings.ACTION_NFC_SETTINGS));
	}

    /**
     * Routes the web view to the given page and shows the web view screen.
     * @param menuId page id passed to the web view
     */
    @Override
    public void transitionWebView(final String menuId) {
        final LinkageInfoModel linkageInfoModel;
        final JSONObject userInfo;

        // The web view receives {"pageId": menuId} through the JS "route" method, then screen 99
        // is shown without arguments.
        userInfo = new JSONObject();

        linkageInfoModel = LinkageInfoModel.getInstance();

        try {
            userInfo.put("pageId", menuId);
        } catch (JSONException exception) {
			  JsonExceptionHandler.logAndShowError(exception,exception);
        }

        final WebView webView;
        webView = linkageInfoModel.getWebView();

		JsBridge.callJSMethod("route", userInfo.toString(), webView, null, null);
        this.transitionScreen(99, null);

    }

	@Override
	public void showProgress() {
		// The progress indicator is the dialog with screen 100 and ID 100, so removeProgress must
		// pass the same pair to rebuild the tag "100-100".
		disableTouch();
		hideKeyboard();
		showDialog(100, 100);
	}

	@Override
	public void removeProgress() {
		removeDialog(100, 100);
	}

	@Override
	public void transitionScreen(final int screenId) {
		transitionScreen(screenId, null);
	}

	public final void transitionToIntroduction() {
		transitionScreen(1);
	}

	@Override
	public void transitionScreen(final int screenId, final Bundle args) {
		Logger.d("transitionScreen: screenId " + screenId);

		hideKeyboard();
		FragmentManager manager = getSupportFragmentManager();
		Fragment screenFragment = null;
        String tag = Integer.toString(screenId);
		// With args flag bundle.key.isNotNeedCreate, an existing fragment tagged with the screen
		// ID is reused, its arguments merged with args and stamped with the ID; args is non-null
		// on that path, so putAll never receives null.
		final boolean isNotNeedCreate;
		if(null == args) {
			isNotNeedCreate = false;
		} else {
			isNotNeedCreate = args.getBoolean("bundle.key.isNotNeedCreate", false);
		}
		final ScreenMetaData screenMetaData;
		screenMetaData = ScreenRegistry.getScreenMetaData(screenId);

		if(isNotNeedCreate) {
			screenFragment = manager.findFragmentByTag(tag);
			if(null == screenFragment) {
				screenFragment = screenMetaData.createFragment(screenId, args, this);
			}
			Bundle fragmentBundle;
			fragmentBundle = screenFragment.getArguments();
			if(null == fragmentBundle) {
				fragmentBundle = args;
			} else {
				fragmentBundle.putAll(args);
			}
			fragmentBundle.putInt("bundle.key.screenId", screenId);
			screenFragment.setArguments(fragmentBundle);
		} else {
            screenFragment = screenMetaData.createFragment(screenId, args, this);
		}

		// Same structure-to-flags mapping as in onResume, applied for the target screen.
		final int screenStructure = screenMetaData.getScreenStructure();
		switch (screenStructure) {
		case 1:
			final View decorView = getWindow().getDecorView();
			int uiOptions = decorView.getSystemUiVisibility();

			uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;

			decorView.setSystemUiVisibility(uiOptions);

			break;
		case 2:
			final View decorView2 = getWindow().getDecorView();
			int uiOptions2 = decorView2.getSystemUiVisibility();

			uiOptions2 &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

			uiOptions2 &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;

			uiOptions2 &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

			decorView2.setSystemUiVisibility(uiOptions2);

			break;
		case 3:
			final View decorView3 = getWindow().getDecorView();
			int uiOptions3 = decorView3.getSystemUiVisibility();

			uiOptions3 |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

			decorView3.setSystemUiVisibility(uiOptions3);

			break;
		}

		final LinkageInfoModel im = LinkageInfoModel.getInstance();
		List<Fragment> fragmentList = manager.getFragments();

		final Iterator<Fragment> fragmentIt;
		fragmentIt = fragmentList.iterator();

		boolean isBack = false;

		List<String> fragmentsToDeleteList = null;

		// Both flags come from the new fragment's arguments, which the code assumes are non-null;
		// isBack defaults to false when absent.
		final Bundle fragmentArgs;
		fragmentArgs = screenFragment.getArguments();

		isBack = fragmentArgs.getBoolean("bundle.key.isback");
		fragmentsToDeleteList = fragmentArgs.getStringArrayList(
                "bundle.key.fragments.delete.flg");

		Logger.d("isBack" + isBack);

		// Going to screen 1 resets history to 99 plus the current screen unless that is 99; for
		// example from screen 7 the history becomes 99 then 7.
		if (screenId == 1) {
			isShowTimeOverDialog = false;
			mIsEnableBtn = true;
			Logger.d("mIsEnableBtn:" + String.valueOf(mIsEnableBtn));
			im.removeAllScreen();
			im.addScreenID(99);
			if(mCurrentScreen != 99) {
				im.addScreenID(mCurrentScreen);
			}
		} else if(im.getLastScreen() != null && im.getLastScreen() == screenId
				&& isBack) {
			Logger.d("im.getLastScreen() != null && im.getLastScreen() == id && isBack");
			im.removeLastScreen();
		} else if(im.getLastScreen() != mCurrentScreen) {
			if(mCurrentScreen != 99) {
				// Leaving 11333 for 11331, 7 or 1471 calls removeScreenByIdFrontShot with the
				// target instead of pushing 11333.
				if(mCurrentScreen == 11333){
					if (screenId == 11331 || screenId == 7 || screenId == 1471) {
						im.removeScreenByIdFrontShot(screenId);
					}else {
						im.addScreenID(mCurrentScreen);
					}
				}else {
					im.addScreenID(mCurrentScreen);
				}
			} else {
				// Leaving 99 when 99 is already recorded: the 99 entry is removed unless the last
				// entry is 11331 or the target is 11331 without 11333 last, then 99 is appended
				// unless this is a back move to 11331.
				if(im.findScreen(99)) {
					if (im.getLastScreen() != 11331
							&& (screenId != 11331 || im.getLastScreen() == 11333)) {
						im.removeScreenById(mCurrentScreen);
					}
					if(screenId != 11331 || !isBack) {
						im.addScreenID(mCurrentScreen);
					}
				} else {
					im.addScreenID(mCurrentScreen);
				}
			}
		}

		Logger.d("show Screen Fragment. Screen ID=[" + screenId + "]");

		FragmentTransaction transaction;
		transaction = manager.beginTransaction();

        // Screen 0 gets no animation; back moves slide in from the left, forward moves from the
        // right, and touch stays disabled until enableTouch at the end of this method.
        if (screenId == 0) {
			transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
		} else {
			if(isBack) {
				disableTouch();
				final int enterAnim;
				final int exitAnim;
				enterAnim = AnimIds.mufg_openaccount_slide_in_left;
				exitAnim = AnimIds.mufg_openaccount_slide_out_right;
				transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
			} else {
				disableTouch();
				final int enterAnim;
				final int exitAnim;
				enterAnim = AnimIds.mufg_openaccount_slide_in_right;
				exitAnim = AnimIds.mufg_openaccount_slide_out_left;
				transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
			}
		}

		// With no fragments yet, or right after resetApp, the fragment is added untagged and 99 is
		// pushed onto the history.
		if(fragmentList.size() == 0 || mIsTransitionSplash) {
			transaction.add(ViewIds.main_layout, screenFragment, null);
			im.addScreenID(99);
			mIsTransitionSplash = false;
		} else {
			if(screenId == 0) {
				// Screen 0 removes every fragment except web views, both from the transaction and
				// from the local list.
				while(fragmentIt.hasNext()) {
					final Fragment remove;
					remove = fragmentIt.next();
					if(!(remove instanceof WebViewFragment)){
						fragmentIt.remove();
						transaction.remove(remove);
					}
				}
				transaction.add(ViewIds.main_layout, screenFragment, null);
				transaction.show(screenFragment);
			} else if(screenId == 1) {
				// Screen 1 keeps web views and the introduction screen; an already added
				// IntroductionScreen instance is shown again rather than adding the new fragment.
				while(fragmentIt.hasNext()) {
					final Fragment remove;
					remove = fragmentIt.next();
					if(!(remove instanceof WebViewFragment) && !(remove instanceof IntroductionScreen)){
						fragmentIt.remove();
						transaction.remove(remove);
					}
				}
				if(IntroductionScreen.getInstance() != null && IntroductionScreen.getInstance().isAdded()){
					transaction.show(IntroductionScreen.getInstance());
					IntroductionScreen.getInstance().logAppsFlyer();
				}else{
					transaction.add(ViewIds.main_layout, screenFragment, null);
					transaction.show(screenFragment);
				}
			} else {
				// remove the fragments whose tags are listed for deletion
				if(fragmentsToDeleteList != null && fragmentsToDeleteList.size() != 0){

					// Tags are matched against getTag; null or empty entries are skipped, and
					// fragments added below carry their screen ID as tag.
					for(int i = 0; i < fragmentsToDeleteList.size(); i++){
						final String fragmentsToDeleteTag;
						fragmentsToDeleteTag = fragmentsToDeleteList.get(i);
						if(fragmentsToDeleteTag != null && !fragmentsToDeleteTag.equals("")){
							for(int j = 0; j < fragmentList.size(); j++){
								final Fragment remove;
								remove = fragmentList.get(j);
								if(fragmentsToDeleteTag.equals(remove.getTag())) {
									transaction.remove(remove);
								}
							}
						}
					}
				}
				if(!isBack) {
					// Forward to 99 adds nothing: web views are shown and every other fragment is
					// hidden.
					if(screenId == 99) {
						for(int i = 0;i < fragmentList.size();i++) {
							if(fragmentList.get(i) instanceof WebViewFragment) {
								transaction.show(fragmentList.get(i));
							} else {
								transaction.hide(fragmentList.get(i));
							}
						}
					} else {
						transaction.add(ViewIds.main_layout, screenFragment,
								tag);
					}
				} else {
					// Back from a screen other than 99 removes the visible fragment and shows the
					// first existing fragment of the same class as the new one; the newly built
					// fragment itself is not added.
					if(mCurrentScreen != 99) {
						transaction.remove(getCurrentFragment());
						for(int i = 0;i < fragmentList.size();i++) {
							if(fragmentList.get(i).getClass().getName()
									.equals(screenFragment.getClass().getName())) {
								transaction.show(fragmentList.get(i));
								((ScreenFragment) fragmentList.get(i)).logAppsFlyer();
								break;
							}
						}
					} else {
						// Back while on 99 adds a liveness selfie screen afresh; any other screen
						// is shown over hidden web views, normally the instance found by tag
						// through isNotNeedCreate.
						if(screenFragment instanceof LivenessSelfieScreen) {
							transaction.add(ViewIds.main_layout, screenFragment,
									tag);
						} else {
							for(int i = 0;i < fragmentList.size();i++) {
								if(fragmentList.get(i) instanceof WebViewFragment) {
									transaction.hide(fragmentList.get(i));
								}
							}
							transaction.show(screenFragment);
							final ScreenFragment currentFragment;
							currentFragment = (ScreenFragment)screenFragment;
							if (currentFragment.getController() != null){
								currentFragment.logAppsFlyer();
							}
						}
					}
				}
			}
		}

		// mCurrentScreen is updated only after the history logic above, which relied on it still
		// holding the previous screen.
		commit(transaction);
		mCurrentScreen = screenId;

		// Screens 99, 0, 1 and 11340 run without the inactivity timer; any other screen restarts
		// it from zero.
		if(screenId != 99 && screenId != 0 && screenId != 1 && screenId != 11340){
			restartTimeoutTimer();
		} else {
			if(timer != null) {
				timer.cancel();
				timer = null;
				mDate = null;
			}
			currentTime = 0;
		}

		enableTouch();
	}

	public final void restartTimeoutTimer() {
		if(timer != null) {
			timer.cancel();
			timer = null;
			mDate = null;
		}
		currentTime = 0;
		timer = new Timer();
		timerTask = new ScreenTimerTask(this);
		try {
			// Ticks start at once and repeat every 1000 ms, but only on screens outside the
			// excluded set; on those screens the fresh timer stays unscheduled.
			if(mCurrentScreen != 99 && mCurrentScreen != 0
					&& mCurrentScreen != 1 && mCurrentScreen != 11340) {
				timer.schedule(timerTask, 0, 1000);
			}
		} catch (IllegalStateException illeEx) {
			Logger.e(illeEx.getMessage(),illeEx);
			timer = new Timer();
			timerTask = new ScreenTimerTask(this);
			timer.schedule(timerTask, 0, 1000);
		}
	}

	/*
	 * commit fragment transaction. it will be executed immediate when the app
	 * visible otherwise it will be queued.
	 */
	public void commit(final FragmentTransaction transaction) {
		if(mIsInFront) {
			transaction.commit();
		} else {
			mFragmentTransactionQueue.add(transaction);
			getSupportFragmentManager().getBackStackEntryCount();
		}
		// Runs even when the transaction is only queued, keeping the overlay on top either way.
		mTouchView.bringToFront();
	}

	@Override
	public void showDialog(final int screenId, final int dialogId) {
		//timeover showed -> do not show all other dialog
		if(isShowTimeOverDialog){
			return;
		}
        // Dialog IDs strictly between 102000 and 103000 are dropped: 102500 returns here, while
        // 102000 and 103000 go on.
        if (dialogId>102000 && dialogId<103000) {
            return;
        }

		disableTouch();
		hideKeyboard();
		//remove alert dialog before showing new one, it could be left
		for (int i = 0; i < mShowDialogList.size(); i++) {
			removeDialog(101, mShowDialogList.get(i));
		}
		if(mAlertDialog != null){
			mAlertDialog.dismiss();
			mAlertDialog = null;
		}
		if(mSysDialogFragment != null && mSysDialogFragment.isAdded()){
			mSysDialogFragment.dismiss();
			mSysDialogFragment = null;
		}
		final ScreenMetaData screenMetaData;
		screenMetaData = ScreenRegistry.getScreenMetaData(screenId);
		Bundle args;
		// The dialog ID is read back from the created fragment for the tag, so the tag follows the
		// fragment's own ID.
		args = new DialogArguments().setDialogId(dialogId).toBundle();
		BaseDialogFragment<?> dialog;
		dialog = (BaseDialogFragment<?>) screenMetaData.createFragment(
				screenId, args, this);
		//do not touch when dialog showing
		disableTouch();
		final FragmentManager manager;
		manager = getSupportFragmentManager();
		final int loadedDialogId;
		loadedDialogId = dialog.getDialogId();

		Logger.d("show Screen Dialog. Screen ID=[" + screenId + "], Dialog ID=[" + loadedDialogId + "]");

		final String tag;
		// For example screen 101 with dialog 20651 gives "101-20651"; a fragment already under
		// that tag means the request is only logged.
		tag = screenId + "-" + loadedDialogId;
		final Fragment dialogtmp;
		dialogtmp = manager.findFragmentByTag(tag);
		// The dialog is recorded in the list and map before it is shown or queued, so removeDialog
		// can find it even while it is still queued.
		if(dialogtmp == null) {
			dialog.setCancelable(false);
			mShowDialogList.add(loadedDialogId);
			mShowingDialogMap.put(tag, dialog);
			if(mIsInFront) {
				dialog.show(manager, tag);
			} else {
				final DialogRequest request;
				request = new DialogRequest(dialog, tag, true);
				mDialogCommitQueue.add(request);
			}
		} else {
			Logger.w("Dialog was already shown. Search Tag=[" + tag + "]");
		}
	}

	/**
	 * True from showDialog until removeDialog for the same pair, whether or not the dialog is on
	 * screen yet.
	 */
	public boolean checkDialogList(final int screenId, final int dialogId) {
		DialogFragment checkDialog;
		final String tag;
		tag = screenId + "-" + dialogId;
		checkDialog = (DialogFragment) mShowingDialogMap.get(tag);
		if(checkDialog != null) {
			return true;
		}
		return false;
	}

	@Override
	public void removeDialog(final int screenId, final int dialogId) {
		final DialogFragment dialog;
		final String tag;
		tag = screenId + "-" + dialogId;
		dialog = (DialogFragment) mShowingDialogMap.get(tag);
		// An unknown tag is a no-op, so removing a dialog twice is harmless.
		if(dialog == null) {
			return;
		}
		mShowingDialogMap.remove(tag);

		// Integer.valueOf selects remove(Object), deleting the ID by value rather than by index.
		mShowDialogList.remove(Integer.valueOf(dialogId));
		if(mIsInFront) {
			if (dialog.isAdded()) {
				dialog.dismiss();
			}
		}
		// A dismiss request is queued whether or not the dialog was dismissed just now; onResume
		// replays it.
		final DialogRequest request;
		request = new DialogRequest(dialog, tag, false);
		mDialogCommitQueue.add(request);
	}

	@Override
	public void disableTouch() {
		mIsEnableTouch = false;
	}

	@Override
	public boolean isEnableTouch() {
		return mIsEnableTouch;
	}

	@Override
	public void disableBtn() {
		mIsEnableBtn = false;
	}

	@Override
	public boolean isEnableBtn() {
		return mIsEnableBtn;
	}

	@Override
	public void changeBackColor(final int colorId) {
		// colorId is a drawable or colour resource applied to the root layout's background.
		findViewById(ViewIds.RelativeLayout1).setBackgroundResource(colorId);
	}

	@Override
	public boolean checkCameraPermission() {

		return ContextCompat.checkSelfPermission(this,
				Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public boolean checkStoragePermissionDoNotAsk() {
		// Returns Android's rationale flag for the write storage permission, as given by
		// shouldShowRequestPermissionRationale.
		return shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@Override
	public boolean checkStoragePermission() {
		// From Android 10 the permission is treated as granted without asking the system.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			return true;
		}
		return ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void showStoragePermissonDialog() {
		// The request code lets onRequestPermissionsResult tell this request apart from a camera
		// screen's.
		ActivityCompat.requestPermissions(this,
				new String[] {
						Manifest.permission.WRITE_EXTERNAL_STORAGE },
				USE_STORAGE_REQUEST_CODE);
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode,
			final String permissions[], final int[] grantResults) {
		final Fragment currentScreenFragment;
		currentScreenFragment = getCurrentFragment();
		// Camera screens get the result first; only other screens fall through to the storage
		// handling and the super call.
		if (currentScreenFragment instanceof CameraScreen) {
			((CameraScreen) currentScreenFragment).onRequestPermissionsResult(
					requestCode, permissions, grantResults);
		} else if (currentScreenFragment instanceof CameraBaseScreen) {
			((CameraBaseScreen) currentScreenFragment).onRequestPermissionsResult(
					requestCode, permissions, grantResults);
		} else {
			if (requestCode == USE_STORAGE_REQUEST_CODE) {
				// Granted posts ScreenTaskRunnable action 2 on the UI thread; denied or an empty
				// result finishes the activity.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					getCurrentFragment().getActivity().runOnUiThread(new ScreenTaskRunnable(this, 2));
				} else {
					finishActivity();
				}
			}
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		}
	}

	//dismiss NFC Setting Dialog
	public void dismissNFCDialog() {
		// In the background the clear is deferred by a flag that onResume checks.
		if (mIsInFront) {
			ShootTipsDialogs.clearAllNFCDialog();
		} else {
			shouldDismissNFCDialogWhenBackToFront = true;
		}
	}

	public void dismissAllDialogs() {
		// NFC dialogs are cleared even when the early return below skips the other dialogs.
		ShootTipsDialogs.clearAllNFCDialog();
		final Fragment currentFragment;
		currentFragment = getCurrentFragment();
		final Bundle fragmentArgs;
		fragmentArgs = currentFragment.getArguments();
		// A visible fragment flagged bundle.key.delete.flg keeps its dialogs open.
		if(fragmentArgs != null && currentFragment.getArguments().getBoolean("bundle.key.delete.flg", false)) {
			return;
		}
		hideKeyboard();
		for (int i = 0; i < mShowDialogList.size(); i++) {
			removeDialog(101, mShowDialogList.get(i));
		}
		if(mAlertDialog != null) {
			mAlertDialog.dismiss();
			mAlertDialog = null;
		}
		if(mSysDialogFragment != null) {
			if(mSysDialogFragment.isAdded()) {
				mSysDialogFragment.dismiss();
			}
			mSysDialogFragment = null;
		}
	}

	public static MainActivity2 getInstance() {
		return mInstance;
	}

	@Override
	public void showSystemDialog(final int dialogId) {
		//System Error handler time out does not allow other dialog to show
		if(mSysDialogFragment != null && (mSysDialogFragment.getDialogId() == 20614 ||
				mSysDialogFragment.getDialogId() == 206142 ||
				mSysDialogFragment.getDialogId() == 206141 )) {
			return;
		}
		disableTouch();
		hideKeyboard();
		//remove alert dialog before showing new one, it could be left
		for (int i = 0; i < mShowDialogList.size(); i++) {
			removeDialog(101, mShowDialogList.get(i));
		}
		if(mAlertDialog != null) {
			mAlertDialog.dismiss();
			mAlertDialog = null;
		}
		if(mSysDialogFragment != null) {
			if(mSysDialogFragment.isAdded()) {
				mSysDialogFragment.dismiss();
			}
			mSysDialogFragment = null;
		}
		mSysDialogFragment = new ErrorDialogFragment2(dialogId);

		// The system dialog uses a "SystemDialog" plus ID tag and is not put in mShowingDialogMap,
		// so removeDialog never touches it.
		if(mIsInFront) {
			final String tag;
			tag = "SystemDialog" + dialogId;
			mSysDialogFragment.show(getSupportFragmentManager(), tag);
		} else {
			final String tag;
			tag = "SystemDialog" + dialogId;
			final DialogRequest request;
			request = new DialogRequest(mSysDialogFragment, tag, true);
			mDialogCommitQueue.add(request);
		}
	}

	public void hideKeyboard() {
		final InputMethodManager imm;

		imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Only acts while an input method is accepting text; focus moves to the overlay so the
		// edited view loses it.
		if (imm.isAcceptingText()) {
			imm.hideSoftInputFromWindow(mTouchView.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			mTouchView.setFocusableInTouchMode(true);
			mTouchView.requestFocus();
		}
	}

	@Override
	public void showSelectorDialog(final AlertDialog dialog) {
		disableTouch();
		hideKeyboard();
		//remove alert dialog before showing new one, it could be left
		if(mAlertDialog != null){
			mAlertDialog.dismiss();
			mAlertDialog = null;
		}
		// The selector dialog is shown at once even in the background; closedSelectorDialog clears
		// the reference.
		mAlertDialog = dialog;
		mAlertDialog.setOnDismissListener(new DialogDismissListener(this));
		mAlertDialog.show();
	}

	@Override
	public void closedSelectorDialog() {
		mAlertDialog = null;
	}

	// Hides the fragment and shows the last added one when going back to the top web view
	public void hideFragment(final Fragment fragment, final int screenId) {
		final List<Fragment> fragmentList;
		fragmentList = getSupportFragmentManager().getFragments();

		final FragmentTransaction transaction;
		transaction = getSupportFragmentManager().beginTransaction();

		// Only screen 99 acts: the given fragment is hidden and the last listed fragment shown,
		// committed directly without the background queue.
		if(screenId == 99) {
			transaction.hide(fragment);
			transaction.show(fragmentList.get(fragmentList.size() - 1));
			transaction.commit();
		}
	}

	// Removes all fragments and restarts on the top screen
	public final void resetToTopScreen() {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		final Iterator<Fragment> fragmentIt;
		fragmentIt = getSupportFragmentManager().getFragments().iterator();

		while (fragmentIt.hasNext()) {
			final Fragment remove;
			remove = fragmentIt.next();
			transaction.remove(remove);
			fragmentIt.remove();
		}
		transaction.commit();

		transitionScreen(99);
	}

	/*
	 * shows error 20651 on screens 1481, 1491, 11111, 1471, 11201,
	 * error 206510 on screens 7, 9, 11101 and the system dialog 2065100 otherwise
	 */
	public final void showScreenErrorDialog() {
		// Lists are checked in order, so a screen in the first list never reaches the second;
		// mCurrentScreen is boxed for contains.
		List<Integer> error20651ScreenList = Arrays.asList(new Integer[]{1481, 1491, 11111, 1471, 11201});
		boolean error20651ScreenValue = error20651ScreenList.contains(mCurrentScreen);

		List<Integer> error206510ScreenList = Arrays.asList(new Integer[]{7, 9, 11101});
		boolean error206510ScreenValue = error206510ScreenList.contains(mCurrentScreen);

		if(error20651ScreenValue) {
			showDialog(101, 20651);
		} else if (error206510ScreenValue) {
			showDialog(101, 206510);
		} else {
			showSystemDialog(2065100);
		}
	}

	public void showErrorCode20651() {
		// Posts ScreenTaskRunnable action 1 through the static instance, so it can be called off
		// the UI thread while the activity exists.
		Runnable showNew = new ScreenTaskRunnable(this, 1);
		MainActivity2.getInstance().runOnUiThread(showNew);
	}

	public void resetData() {
		InformationModel.clearInformationModel();
		LinkageInfoModel.clearLinkageInfoModel();
		mSysDialogFragment = null;
		// Needs mContext, so it must run after onCreate sets it and before onDestroy clears it.
		CacheCleaner.cleanInternalCache(mContext);
	}

	public void resetApp() {
		this.resetData();
		// mShowDialogList is null on the first call from onCreate, so the loop only runs on later
		// resets, before the list is replaced.
		if (mShowDialogList != null) {
			for (int i = 0; i < mShowDialogList.size(); i++) {
				this.removeDialog(101, mShowDialogList.get(i));
			}
		}
        // getDefaultAdapter returns null on devices without NFC, which isSupportedNfc reports.
        this.mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        mCurrentScreen = -1;
		mTouchView = findViewById(ViewIds.on_touch_view);
		mTouchView.setOnTouchListener(new IgnoreTouchListener(this));
		isNFCRead = false;
		isShowTimeOverDialog = false;
		mTouchView.bringToFront();
		mShowDialogList = new ArrayList<Integer>();
		// The splash flag makes the first transition add its fragment; ScreenTaskRunnable action 0
		// is posted to start it.
		mIsTransitionSplash = true;
		Runnable showSplash = new ScreenTaskRunnable(this, 0);
		MainActivity2.this.runOnUiThread(showSplash);
	}

	@Override
	public boolean isConnected() {
		final ConnectivityManager cm;
		final NetworkInfo active;
		cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
		active = cm.getActiveNetworkInfo();
		// No active network counts as disconnected.
		if (active == null) {
			return false;
		}
		return active.isConnected();
	}

	@Override
	public void setDetectionClass(final DetectionClass dc) {
		mDetectionClass = dc;
	}

	@Override
	public DetectionClass getDetectionClass() {
		return mDetectionClass;
	}

	@Override
	public Fragment getCurrentFragment() {
		List<Fragment> fragments;
		fragments = getSupportFragmentManager().getFragments();
		if(fragments != null){
			// The fragment list is reversed in place so the most recently added fragments are
			// checked first.
			Collections.reverse(fragments);
		}
		for(Fragment fragment : fragments){
			// Returns the first added, visible fragment that is not a dialog, or null when none
			// qualifies.
			if(fragment != null && fragment.isAdded() && fragment.isVisible() &&  !(fragment instanceof DialogFragment)) return fragment;
		}
		return null;
	}

	public void timeOut() {
	    // Screens 0, 1 and 11340 never time out, and a timeout already shown is not repeated.
	    if((mCurrentScreen == 0 || mCurrentScreen == 1 || mCurrentScreen == 11340) || isShowTimeOverDialog ){
			return;
        }
		ShootTipsDialogs.clearAllNFCDialog();
		final Fragment currentFragment;
        currentFragment = getCurrentFragment();

        // A fragment flagged bundle.key.delete.flg suppresses the timeout without setting
        // isShowTimeOverDialog, so a later tick can try again.
        if(currentFragment.getArguments() != null && currentFragment.getArguments().getBoolean("bundle.key.delete.flg", false)) {
            return;
        }

        // Camera screens stop detection before the dialog; 7, 9 and 11101 show 206142, 1471 and
        // 11111 show 206141, 11331 and 11341 show system dialog 20614. Each cast assumes the
        // visible fragment matches its screen ID.
        if(mCurrentScreen == 7){
			DetectionClass detectionClass;
            detectionClass = ((DriverLicenseFrontScreen) currentFragment).detectionClass;
            if (null != detectionClass) {
                detectionClass.stopDetection();
            }
            showDialog(101, 206142);
        }else if(mCurrentScreen == 9){
            DetectionClass detectionClass;
            detectionClass = ((DriveBackShotScreen) currentFragment).detectionClass;
            if (null != detectionClass) {
                detectionClass.stopDetection();
            }
            showDialog(101, 206142);
        }else if(mCurrentScreen == 11101){
            DetectionClass detectionClass;
            detectionClass = ((DriverLicenseThicknessScreen) currentFragment).detectionClass;
            if (null != detectionClass) {
                detectionClass.stopDetection();
            }
            showDialog(101, 206142);
        }else if(mCurrentScreen == 1471){
            DetectionClass detectionClass;
            detectionClass = ((MyNumberFrontScreen) currentFragment).detectionClass;
            if (null != detectionClass) {
                detectionClass.stopDetection();
            }
            showDialog(101, 206141);
        }else if(mCurrentScreen == 11111){
            DetectionClass detectionClass;
            detectionClass = ((MyNumberThicknessScreen) currentFragment).detectionClass;
            if (null != detectionClass) {
                detectionClass.stopDetection();
            }
            showDialog(101, 206141);
        }else if(mCurrentScreen == 11331){
            DetectionClass detectionClass;
            detectionClass = ((LivenessSelfieScreen) currentFragment).detectionClass;
            if (null != detectionClass) {
                detectionClass.stopDetection();
            }
            showSystemDialog(20614);
        }else if(mCurrentScreen == 11341){
            DetectionClass detectionClass;
            detectionClass = ((SelfieShotScreen) currentFragment).detectionClass;
            if (null != detectionClass) {
                detectionClass.stopDetection();
            }
            showSystemDialog(20614);
        }else if(mCurrentScreen == 11201 || mCurrentScreen == 1491 || mCurrentScreen == 1481 ){
            showDialog(101, 206141);
        }else{
			showSystemDialog(20614);
		}
		isShowTimeOverDialog = true;

	}

	@Override
	public boolean isTimeover() {
		boolean result;
		result = false;
		final Date date;
		date = new Date();
		int diffTime;
		diffTime = 0;
		// The first call after mDate was cleared stores the current time and returns false.
		if(mDate != null) {
			final long t1;
			final long t2;
			t1 = date.getTime();
			t2 = mDate.getTime();
			diffTime = (int)(t1 - t2);
		} else {
			mDate = date;
		}

		// time over after 15 minutes
		if(mDate != null && diffTime > 15 * 60 * 1000) {
			result = true;
		}
    	return result;
    }

	public EligibilityInfo getEligibleCustomerModel() {
		return eligibleCustomerModel;
	}

	public void setEligibleCustomerModel(EligibilityInfo eligibleCustomerModel) {
		this.eligibleCustomerModel = eligibleCustomerModel;
	}

    @Override
    public boolean isSupportedNfc() {
        // False on devices without NFC, because resetApp stored a null adapter.
        return mNfcAdapter != null;
    }

    //Check if NFC is enabled
    @Override
    public boolean isEnabledNfc() {
        // Throws on devices without NFC, so callers check isSupportedNfc first.
        if (mNfcAdapter == null) {
            throw new UnsupportedOperationException("Not Supported NFC.");
        }

        return mNfcAdapter.isEnabled();
    }

	public boolean isFromWebviewBack() {
		return isFromWebviewBack;
	}

	public void setFromWebviewBack(final boolean isFromWebviewBack) {
		this.isFromWebviewBack = isFromWebviewBack;
	}

    public void showWebBrowser(final String url){
        final Uri uri;
        uri = Uri.parse(url);
        final Intent intent;
        intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

	public void openGooglePlay() {
		final String packageName;
		packageName = this.getPackageName();
		Logger.i("packageName : " + packageName);
		final Intent intent;
		intent = new Intent(Intent.ACTION_VIEW);
		// A market URI with this app's package name opens its store page in whichever app handles
		// it.
		intent.setData(Uri.parse("market://details?id=" + packageName));
		startActivity(intent);
	}
}
