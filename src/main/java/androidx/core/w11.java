package androidx.core;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * ModifyActivity's view model: sends the edited fields of a film as a POST form on the app's
 * host, as the app's other requests do. No code gives the path of this request, so none is set
 * and the layer sends it to the host itself. The server's answer is shown as it comes; a failure
 * shows "err", as the screen does when it has no film.
 */
public class w11 extends ViewModel {

    public void submit(Map<String, String> fields) {
        g5.w builder = RequestManager.getInstance().newRequest(1);
        g5 request = builder.w_5;
        request.wwwwwww = true;
        request.wwwwwwww = -3;
        request.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
        request.wwww = fields;
        request.wwwwwwwwwwww = AppUtils::showToast;
        request.wwwwwwwwwwwww = (e, code, message) -> AppUtils.showToast("err");
        builder.w();
    }
}
