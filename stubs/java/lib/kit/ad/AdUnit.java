// Stand-in for the kit's ad unit base: an error listener.
package lib.kit.ad;

public abstract class AdUnit {

    public interface OnErrorListener {
        void onError(String message, Object data);
    }

    public OnErrorListener onErrorListener;

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
