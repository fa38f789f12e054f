/*
 * Stateless helpers for Base64 text decoding, readable file sizes, a download-state label,
 * analytics logging that swallows exceptions, and opening a link in a store app with fallbacks.
 */
package com.velratix.video.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public class CommonUtils {

    public static String decodeBase64(String str) {
        // Stays null when the UTF-8 charset exception is caught, so callers must handle a null
        // result.
        String res = null;
        try {
            res = new String(Base64.decode(str, Base64.DEFAULT), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return res;
    }


    public static String formatFileSize(long size) {
        StringBuffer bufferSize = new StringBuffer();
        // The pattern always prints two decimals and has no required integer digit. Every branch
        // that uses it formats a value of at least 1.
        DecimalFormat df = new DecimalFormat("###.00");
        // Thresholds are tested largest first. 1536 fails the GB and MB checks, hits KB, and
        // formats 1536 / 1024.0 = 1.5 as "1.50KB". 500 gives "500B", and zero or negative sizes
        // give "0B".
        if (size >= 1024 * 1024 * 1024) {
            bufferSize.append(df.format(size / (1024.0 * 1024.0 * 1024.0)));
            bufferSize.append("GB");
        } else if (size >= 1024 * 1024) {
            bufferSize.append(df.format(size / (1024.0 * 1024.0)));
            bufferSize.append("MB");
        } else if (size >= 1024) {
            bufferSize.append(df.format(size / 1024.0));
            bufferSize.append("KB");
        } else if (size < 1024) {
            if (size <= 0) {
                bufferSize.append("0B");
            } else {
                bufferSize.append((int) size);
                bufferSize.append("B");
            }
        }
        return bufferSize.toString();
    }

    public static String getTaskStatus(VideoTaskItem mData) {
        String str = "";
        // States 1 to 3 share one label and state 5 gets an empty label. Every state not listed,
        // such as 0 or 4, takes the default label.
        switch (mData.taskState) {
            case -1:
                str = "连接中";
                break;

            case 1:
            case 2:
            case 3:
                str = "下载中";
                break;

            case 5:
                str = "";
                break;

            case 6:
                str = "下载错误";
                break;

            case 7:
                str = "已暂停";
                break;
            default:
                str = "未下载";
                break;
        }
        return str;
    }


    public static void logEvent(Context context, String event, Bundle params) {
        // A null context, or any exception from the analytics call, is dropped, so logging cannot
        // interrupt the caller.
        if (context == null) {
            return;
        }
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(event, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppMarket(Context mSourceView, String mUrl) {
        Uri uri = Uri.parse(mUrl);
        try {
            // First pins the intent to the store app's package. If starting it throws, the same
            // URI goes to any app that can view it. That happens through a chooser with an empty
            // title when an activity resolves, or otherwise as a direct start whose failure is
            // only printed.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setPackage("com.android.vending");
            mSourceView.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(mSourceView.getPackageManager()) != null) {
                mSourceView.startActivity(Intent.createChooser(intent, ""));
            } else {
                try {
                    mSourceView.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
