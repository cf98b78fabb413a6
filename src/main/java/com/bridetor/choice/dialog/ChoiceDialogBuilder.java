/*
 * Wraps a yes/no AlertDialog around the choice_text message and passes the pressed button to a
 * Listener as a boolean: accept gives true, decline gives false.
 */
package com.bridetor.choice.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.daltevel.gameforfamilyapp.R;

/**
 * A two-button dialog: accept reports true, decline false.
 */
public class ChoiceDialogBuilder {

    public interface Listener {
        void onChoice(boolean isShow);
    }

    public final Activity activity;
    public Listener listener;

    public ChoiceDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * create() builds the dialog without showing it. Both click lambdas read the listener field
     * when a button is pressed, so setListener must run before then.
     */
    public AlertDialog build() {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.choice_text)
                .setPositiveButton(R.string.choice_yes, (dialog, which) -> listener.onChoice(true))
                .setNegativeButton(R.string.choice_no, (dialog, which) -> listener.onChoice(false))
                .create();
    }
}
