package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * Stand-in for AgentWeb's UI controller (com.just.agentweb is not served): the list a user picks from
 * (which app opens a link) and short messages, as plain Android dialogs and toasts.
 */
public class AgentWebUIControllerImplBase {
    Context context;

    /** The chosen item's index reaches the callback as the message's what. */
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
        new AlertDialog.Builder(view.getContext())
                .setTitle(url)
                .setItems(items, (dialog, which) -> {
                    Message message = Message.obtain();
                    message.what = which;
                    callback.handleMessage(message);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void onShowMessage(String message, String from) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
