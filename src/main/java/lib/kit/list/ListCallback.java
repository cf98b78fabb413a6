/*
 * Adapts a Retrofit list call to a single onList callback. Successful responses with a body reach
 * onList, while network failures, non-success codes and empty bodies all end in onFailure, which
 * shows the load-failed toast.
 */
package lib.kit.list;

import android.content.Context;

import com.daltevel.gameforfamilyapp.R;

import java.util.List;

import lib.toast.core.ToastRequest;
import lib.toast.core.Toaster;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a successful list answer to onList; a failed call or an HTTP error shows a toast.
 */
public abstract class ListCallback<T> implements Callback<List<T>> {
    public final Context context;

    public ListCallback(Context context) {
        this.context = context;
    }

    public abstract void onList(List<T> list);

    @Override
    public void onResponse(Call<List<T>> call, Response<List<T>> response) {
        if (response.isSuccessful() && response.body() != null) {
            onList(response.body());
        } else {
            // A non-success code or a null body becomes an exception that carries the HTTP code,
            // so a subclass overriding onFailure handles both kinds of failure in one place.
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<List<T>> call, Throwable t) {
        Toaster.show(new ToastRequest(context.getString(R.string.load_failed)));
    }
}
