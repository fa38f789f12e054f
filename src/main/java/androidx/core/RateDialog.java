/*
 * Shows a two-panel feedback dialog: a star-rating panel and a free-text feedback panel, with the
 * constructor flag choosing which one is visible first. Rating changes update the title,
 * description, icon and rate button. Pressing rate at five stars opens the app's store page, and
 * at fewer stars it switches to the feedback panel. Submitting a non-empty message sends it with
 * app and device details to feedbackUrl through RequestManager, records a flag in the "app"
 * preferences, notifies the listener and closes the dialog. The view fields are null until
 * onCreate runs, so the public setters only take effect after that.
 */
package androidx.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlato.feedback.R;
import com.lanlato.feedback.widget.RatingBar;

import java.util.HashMap;

public class RateDialog extends Dialog implements android.view.View.OnClickListener {
    public FeedbackListener listener;
    public TextView cancelButton;
    public TextView rateButton;
    public EditText messageEdit;
    public EditText emailEdit;
    public TextView submitButton;
    public Activity activity;
    public TextView descText;
    public TextView titleText;
    public TextView fbDescText;
    public TextView fbTitleText;
    public ConstraintLayout starLayout;
    public ConstraintLayout feedbackLayout;
    public ImageView closeButton;
    public RatingBar ratingBar;
    /**
     * Whole-star value from the last rating change, 0 until the user rates. It decides the rate
     * button's action and is sent as "star".
     */
    public int starCount = 0;
    public ImageView starIcon;
    /**
     * True shows the star panel first; false opens directly on the feedback panel.
     */
    public boolean isRatingStage;
    /**
     * Read when feedback is submitted; it is not assigned anywhere in this class.
     */
    public String feedbackUrl;
    public String feedbackTag;
    public String extraMessage;
    /**
     * Index n-1 holds the image for n stars. Index 4 is also shown when no stars are selected.
     */
    public int[] starImageIds = {R.drawable.rate1, R.drawable.rate2,
            R.drawable.rate3, R.drawable.rate4, R.drawable.rate5};

    public RateDialog(Activity activity, boolean isRatingStage, FeedbackListener listener) {
        super(activity, R.style.FeedbackDialogStyle);
        this.listener = listener;
        this.activity = activity;
        this.isRatingStage = isRatingStage;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.feedback_dialog_rate);
        setCanceledOnTouchOutside(false);
        closeButton = (ImageView) findViewById(R.id.close);
        cancelButton = (TextView) findViewById(R.id.cancel);
        rateButton = (TextView) findViewById(R.id.tv_rate);
        emailEdit = (EditText) findViewById(R.id.etEmail);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        descText = (TextView) findViewById(R.id.desc);
        titleText = (TextView) findViewById(R.id.title);
        starIcon = (ImageView) findViewById(R.id.icon);
        fbDescText = (TextView) findViewById(R.id.descFb);
        fbTitleText = (TextView) findViewById(R.id.fb_title);
        starLayout = (ConstraintLayout) findViewById(R.id.layoutStar);
        feedbackLayout = (ConstraintLayout) findViewById(R.id.layoutFeedBack);
        messageEdit = (EditText) findViewById(R.id.editText);
        submitButton = (TextView) findViewById(R.id.submit);
        rateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        if (isRatingStage) {
            starLayout.setVisibility(View.VISIBLE);
            feedbackLayout.setVisibility(View.GONE);
        } else {
            starLayout.setVisibility(View.GONE);
            feedbackLayout.setVisibility(View.VISIBLE);
        }
        starIcon.setImageResource(starImageIds[4]);
        // Every case rewrites the texts, the icon and the enabled state of the rate button, so the
        // UI never keeps a previous rating's values.
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float count) {
                // The float is truncated, so 3.5 becomes 3. Values outside 0..5 still update
                // starCount but fall to default and leave the UI unchanged.
                starCount = (int) count;
                switch ((int) count) {
                    case 0:
                        descText.setText(getContext().getString(R.string.feedback_rate_desc));
                        titleText.setText(getContext().getString(R.string.feedback_rate_title));
                        starIcon.setImageResource(starImageIds[4]);
                        rateButton.setText(getContext().getString(R.string.feedback_rate));
                        // With zero stars the rate action is blocked.
                        rateButton.setEnabled(false);
                        break;
                    case 1:
                        descText.setText(getContext().getString(R.string.feedback_rate_desc_start1));
                        titleText.setText(getContext().getString(R.string.feedback_rate_title_star1));
                        starIcon.setImageResource(starImageIds[0]);
                        rateButton.setText(getContext().getString(R.string.feedback_rate));
                        rateButton.setEnabled(true);
                        break;
                    case 2:
                        descText.setText(getContext().getString(R.string.feedback_rate_desc_start2));
                        titleText.setText(getContext().getString(R.string.feedback_rate_title_star1));
                        starIcon.setImageResource(starImageIds[1]);
                        rateButton.setText(getContext().getString(R.string.feedback_rate));
                        rateButton.setEnabled(true);
                        break;
                    case 3:
                        descText.setText(getContext().getString(R.string.feedback_rate_star3));
                        titleText.setText(getContext().getString(R.string.feedback_rate_title_star1));
                        starIcon.setImageResource(starImageIds[2]);
                        rateButton.setText(getContext().getString(R.string.feedback_rate));
                        rateButton.setEnabled(true);
                        break;
                    case 4:
                        descText.setText(getContext().getString(R.string.feedback_rate_star3));
                        titleText.setText(getContext().getString(R.string.feedback_rate_title_star4));
                        starIcon.setImageResource(starImageIds[3]);
                        rateButton.setText(getContext().getString(R.string.feedback_rate));
                        rateButton.setEnabled(true);
                        break;
                    case 5:
                        descText.setText(getContext().getString(R.string.feedback_rate_desc_start5));
                        titleText.setText(getContext().getString(R.string.feedback_rate_title_star4));
                        starIcon.setImageResource(starImageIds[4]);
                        rateButton.setText(getContext().getString(R.string.feedback_rate_start_5));
                        rateButton.setEnabled(true);
                        break;
                    default:
                        break;
                }
            }
        });

        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String content = charSequence.toString().trim();
                // Submit is enabled only for text that is non-empty after trimming, so input of
                // only spaces keeps it disabled.
                submitButton.setEnabled(!TextUtils.isEmpty(content));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Makes the window 80% of the screen width. Multiplying before dividing keeps integer
        // precision: 1080 px gives 864.
        params.width = 80 * getContext().getResources().getDisplayMetrics().widthPixels / 100;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        int view_id = view.getId();
        if (view_id == R.id.tv_rate) {
            // Only a five-star rating leads to the store. Any lower rating, including 0 if the
            // button were reached, reveals the feedback panel instead.
            if (starCount == 5) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationInfo().packageName);
                // The first attempt targets the store package directly. If starting it throws, a
                // generic VIEW intent is used: through a chooser when an activity resolves it,
                // otherwise started directly with any failure only logged.
                try {
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                    launchIntent.setData(uri);
                    launchIntent.setPackage("com.android.vending");
                    activity.startActivity(launchIntent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(Intent.createChooser(intent, ""));
                    } else {
                        try {
                            activity.startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                SharedPreferences sp = activity.getSharedPreferences("app", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("feedback_app_praise", true);
                // commit writes synchronously, so the flag is stored before the listener runs and
                // the dialog closes.
                editor.commit();
                if (listener != null) {
                    listener.onRated();
                }
                cancel();
            } else {
                starLayout.setVisibility(View.GONE);
                feedbackLayout.setVisibility(View.VISIBLE);
            }
        } else if (view_id == R.id.submit) {
            String text = messageEdit.getText().toString().trim();
            // An empty trimmed message does nothing and leaves the dialog open.
            if (!TextUtils.isEmpty(text)) {
                String email = emailEdit.getText().toString().trim();
                HashMap<String, String> headers = new HashMap<>();
                HashMap<String, String> params = MapUtils.hashMapOf("message", text);
                params.put("app", activity.getApplication().getPackageName());
                params.put("star", starCount + "");
                Context context = getContext();
                // versionName stays "" if the package lookup fails, so the "version" entry is
                // always present.
                String versionName = "";
                try {
                    versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                params.put("version", versionName);
                params.put("versioncode", AppUtils.getVersionCode(getContext()) + "");
                params.put("device", DeviceInfoUtils.getDeviceModel(getContext()));
                // extraMessage may be null; HashMap accepts null values, so the entry is still
                // added.
                params.put("extra_msg", extraMessage);
                params.put("user", email);
                boolean _async = true;
                int _retryCount = -3;
                // The object in request is filled with the URL, async flag, retry value, tag,
                // params, the empty headers map and both callbacks before builder.w() is called.
                g5.w builder = RequestManager.getInstance().newRequest(1);
                g5 request = builder.w_5;
                request.ww = feedbackUrl;
                request.wwwwwww = _async;
                request.wwwwwwww = _retryCount;
                request.wwwwwwwww = feedbackTag;
                request.wwww = params;
                request.www = headers;
                request.wwwwwwwwwwww = new RawResponseCallback() {
                    @Override
                    public void onResponse(String s) {

                    }
                };
                request.wwwwwwwwwwwww = new RequestFailureCallback() {
                    @Override
                    public void onFailure(Exception e, int s, String rs) {
                        e.printStackTrace();
                    }
                };
                builder.w();
                // The toast, the stored flag and the listener call follow builder.w() immediately
                // and do not wait for either callback. The response callback is empty and the
                // failure callback only logs.
                Toast.makeText(activity, activity.getString(R.string.feedback_fb_success), Toast.LENGTH_SHORT).show();
                SharedPreferences sp = activity.getSharedPreferences("app", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("feedback_app_praise", true);
                editor.commit();
                if (listener != null) {
                    // The message is read again from the edit box and trimmed, so it matches the
                    // text that was sent.
                    listener.onFeedbackSubmitted(messageEdit.getText().toString().trim());
                }
                cancel();
            }
        } else if (view_id == R.id.cancel) {
            // Cancel and close only dismiss the dialog: no flag is stored and the listener is not
            // called.
            cancel();
        } else if (view_id == R.id.close) {
            cancel();
        }

    }

    /**
     * Has no effect before onCreate, because messageEdit is still null at that point.
     */
    public void setContentHint(String contentHint) {
        if (messageEdit != null) {
            messageEdit.setHint(contentHint);
        }
    }

    /**
     * Shows or removes the email field. It does nothing before onCreate has bound the view.
     */
    public void setEditVisible(boolean visible) {
        if (emailEdit != null) {
            if (visible) {
                emailEdit.setVisibility(View.VISIBLE);
            } else {
                emailEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows or removes the feedback description. Like the other setters, it is ignored before
     * onCreate.
     */
    public void setFbDescVisible(boolean visible) {
        if (fbDescText != null) {
            if (visible) {
                fbDescText.setVisibility(View.VISIBLE);
            } else {
                fbDescText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * onRated runs after the store launch at five stars, and onFeedbackSubmitted runs after a
     * non-empty submit with the trimmed message. Neither runs on cancel or close.
     */
    public static interface FeedbackListener {
        public void onFeedbackSubmitted(String message);

        public void onRated();
    }
}
