/*
 * Turns app events into short toasts. Each event method forwards to one show method, which uses
 * its context only to resolve a string resource and then passes the text to showToast.
 */
package app.util;

import android.content.Context;

import com.daltevel.gameforfamilyapp.R;

import lib.toast.core.ToastRequest;
import lib.toast.core.Toaster;

/**
 * Each show...Message method shows one string resource as a toast, and only the resource
 * differs. AdFactory uses showInterstitialMessage for interstitial failures and showNativeMessage
 * for native errors.
 */
public class Messages {

    public static void showRateMessage(Context context){
        String message = context.getString(R.string.message_rate);
        showToast(message);
    }

    public static void showShareMessage(Context context){
        String message = context.getString(R.string.message_share);
        showToast(message);
    }

    public static void showInterstitialMessage(Context context){
        String message = context.getString(R.string.message_interstitial);
        showToast(message);
    }

    public static void showNativeMessage(Context context){
        String message = context.getString(R.string.message_native);
        showToast(message);
    }

    public static void showBannerMessage(Context context){
        String message = context.getString(R.string.message_banner);
        showToast(message);
    }

    public static void showTutorialNativeMessage(Context context){
        String message = context.getString(R.string.message_tutorial_native);
        showToast(message);
    }

    public static void showNoticeMessage(Context context){
        String message = context.getString(R.string.message_notice);
        showToast(message);
    }

    public static void showChoiceMessage(Context context){
        String message = context.getString(R.string.message_choice);
        showToast(message);
    }

    /**
     * The event methods add no work of their own, so changing a show method changes its event too.
     */
    public static void rateEvent(Context context) {
        showRateMessage(context);
    }

    public static void shareEvent(Context context) {
        showShareMessage(context);
    }

    public static void interstitialEvent(Context context) {
        showInterstitialMessage(context);
    }

    public static void nativeEvent(Context context) {
        showNativeMessage(context);
    }

    public static void bannerEvent(Context context) {
        showBannerMessage(context);
    }

    public static void tutorialNativeEvent(Context context) {
        showTutorialNativeMessage(context);
    }

    public static void noticeEvent(Context context) {
        showNoticeMessage(context);
    }

    /**
     * The event name differs from its target, but it forwards straight to showChoiceMessage.
     */
    public static void choiceAcceptedEvent(Context context) {
        showChoiceMessage(context);
    }

    /**
     * Wraps the text in a ToastRequest for Toaster and needs no context, so a caller that already
     * has the text can use it directly.
     */
    public static void showToast(String message){
        Toaster.show(new ToastRequest(message));
    }
}
