/*
 * Receives WeChat SDK callbacks through WXCallbackActivity and logs every request and response. A
 * login response is passed to the app by posting its authorisation code as a WxAuthEvent on the
 * default EventBus; the activity then finishes without handing the response to the superclass.
 * Every other response, mini-program launches included, continues to super.onResp.
 */
package com.melvatra.whale.wxapi;

import com.app.comm.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

import event.WxAuthEvent;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onReq(BaseReq req) {
        LogUtil.debug("onReq() called with: req = [" + req + "]");
        super.onReq(req);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        StringBuilder result = new StringBuilder();
        LogUtil.debug("onResp() called with: errCode = " + baseResp.errCode + ", " + baseResp.errStr + ", "
                + baseResp.transaction + ", " + baseResp.openId + ", ");
        // The label is used only in the log line below; ERR_COMM, ERR_BAN and unknown codes leave
        // it empty.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result.append("发送拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result.append("发送取消");
                break;
            case BaseResp.ErrCode.ERR_OK:
                result.append("发送成功");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result.append("不支持");
                break;
            case BaseResp.ErrCode.ERR_COMM:
            case BaseResp.ErrCode.ERR_BAN:
            default:
                break;
        }
        LogUtil.debug("onResp() called with: result = " + result);
        // Guards the casts: if one fails, the error is logged and the response still reaches
        // super.onResp.
        try {
            if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                String code = authResp.code;

                LogUtil.debug("onResp() authResp code received");

                // Posted for every auth response whatever its errCode; subscribers receive only
                // the code field.
                EventBus.getDefault().post(new WxAuthEvent(code));

                finish();

                // Returning here skips super.onResp, so the superclass never handles auth
                // responses.
                return;
            }
        } catch (Exception e) {
            LogUtil.error("onResp() called with: e = " + e);
        }

        super.onResp(baseResp);
    }
}
