// Stand-in for the toast library: shows a request as a short Toast on the main thread.
package lib.toast.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Toaster {
    public static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static void show(ToastRequest request) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(context, request.message, Toast.LENGTH_SHORT).show());
    }
}
