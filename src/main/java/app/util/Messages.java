package app.util;

import android.content.Context;

import lib.toast.core.ToastRequest;
import lib.toast.core.Toaster;

/**
 * Each showMessageN shows one string resource as a toast, and only the resource differs. AdFactory
 * uses showMessage3 for interstitial failures and showMessage4 for native errors.
 */
public class Messages {

    public static void showMessage1(Context context){
        String message = context.getString(2131886087);
        showToast(message);
    }

    public static void showMessage2(Context context){
        String message = context.getString(2131886088);
        showToast(message);
    }

    public static void showMessage3(Context context){
        String message = context.getString(2131886089);
        showToast(message);
    }

    public static void showMessage4(Context context){
        String message = context.getString(2131886090);
        showToast(message);
    }

    public static void showMessage5(Context context){
        String message = context.getString(2131886091);
        showToast(message);
    }

    public static void showMessage6(Context context){
        String message = context.getString(2131886092);
        showToast(message);
    }

    public static void showMessage7(Context context){
        String message = context.getString(2131886093);
        showToast(message);
    }

    public static void showMessage8(Context context){
        String message = context.getString(2131886094);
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
