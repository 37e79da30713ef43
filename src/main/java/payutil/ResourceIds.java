package payutil;

import android.content.Context;

import com.app.comm.util.AppUtil;
import com.app.pay.BJPayConst;

public class ResourceIds {

    /**
     * The pay_type values of the given types, comma separated, as the cashier takes them.
     */
    public static String joinPayTypes(BJPayConst.BJPayType... payTypes) {
        StringBuilder sb = new StringBuilder();
        if (payTypes != null) {
            for (BJPayConst.BJPayType payType : payTypes) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(payType.getPay_type());
            }
        }
        return sb.toString();
    }

    /**
     * The application meta-data value named key, or null when the manifest has none.
     */
    public static String getMetaValue(Context context, String key) {
        try {
            return AppUtil.getMetaData(context, key);
        } catch (Exception e) {
            return null;
        }
    }
}
