// Stand-in for the toast library's request: the message to show.
package lib.toast.core;

public class ToastRequest {
    public final CharSequence message;

    public ToastRequest(CharSequence message) {
        this.message = message;
    }
}
