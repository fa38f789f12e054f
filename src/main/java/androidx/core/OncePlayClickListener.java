/*
 * Click handler for a CustomOncePlayView. It calls start only when a state field of the view
 * equals 9 and the network is reachable; otherwise it passes a message to BaseToast.ww.
 */
package androidx.core;

import android.view.View;

import com.yc.video.tool.BaseToast;
import com.yc.video.ui.view.CustomOncePlayView;

/**
 * 播放view点击事件处理
 */
public class OncePlayClickListener implements View.OnClickListener {

    public final CustomOncePlayView view;

    public OncePlayClickListener(CustomOncePlayView customOncePlayView) {
        this.view = customOncePlayView;
    }

    @Override
    public void onClick(View v) {
        if(view.wwwwwwwwwwwwwwwww==9){
            // The network is checked only after the state check passes, and a network failure gets
            // its own message, separate from the state failure's.
            if(PlayerUtils.isNetworkAvailable(view.w)){
                view.wwwwwwwwwwwwwwwwww.w.start();
            }else{
                BaseToast.ww("请查看网络是否连接");
            }
        }else{
            BaseToast.ww("时间还未到，请稍后再试");
        }
    }
}
