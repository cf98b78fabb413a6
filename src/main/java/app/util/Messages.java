package app.util;

import android.content.Context;

import com.daltevel.gameforfamilyapp.R;

import lib.toast.core.ToastRequest;
import lib.toast.core.Toaster;

/**
 * Each showMessageN shows one string resource as a toast, and only the resource differs. AdFactory
 * uses showMessage3 for interstitial failures and showMessage4 for native errors.
 */
public class Messages {

    public static void showMessage1(Context context){
        String message = context.getString(R.string.message_rate);
        showToast(message);
    }

    public static void showMessage2(Context context){
        String message = context.getString(R.string.message_share);
        showToast(message);
    }

    public static void showMessage3(Context context){
        String message = context.getString(R.string.message_interstitial);
        showToast(message);
    }

    public static void showMessage4(Context context){
        String message = context.getString(R.string.message_native);
        showToast(message);
    }

    public static void showMessage5(Context context){
        String message = context.getString(R.string.message_banner);
        showToast(message);
    }

    public static void showMessage6(Context context){
        String message = context.getString(R.string.message_tutorial_native);
        showToast(message);
    }

    public static void showMessage7(Context context){
        String message = context.getString(R.string.message_notice);
        showToast(message);
    }

    public static void showMessage8(Context context){
        String message = context.getString(R.string.message_choice);
        showToast(message);
    }

    public static void rateEvent(Context context) {
        showMessage1(context);
    }

    public static void shareEvent(Context context) {
        showMessage2(context);
    }

    public static void interstitialEvent(Context context) {
        showMessage3(context);
    }

    public static void nativeEvent(Context context) {
        showMessage4(context);
    }

    public static void bannerEvent(Context context) {
        showMessage5(context);
    }

    public static void tutorialNativeEvent(Context context) {
        showMessage6(context);
    }

    public static void noticeEvent(Context context) {
        showMessage7(context);
    }

    public static void choiceAcceptedEvent(Context context) {
        showMessage8(context);
    }

    /**
     * The message goes straight to Toaster with no check for null or empty.
     */
    public static void showToast(String message){
        Toaster.show(new ToastRequest(message));
    }
}
