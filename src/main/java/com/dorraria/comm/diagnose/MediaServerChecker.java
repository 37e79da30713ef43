/*
 * Runs a one-off connectivity check on a pool thread. It maps a single web host to the common-web
 * type, runs three diagnoses through NetworkDiagnose.diagnoseAll, and logs each result as JSON
 * between start and end markers.
 */
package com.dorraria.comm.diagnose;

import com.app.comm.util.ThreadUtils;
import com.app.comm.util.LogUtil;

import java.util.HashMap;
import java.util.List;

public class MediaServerChecker {
    public static void checkMediaServer() {
        // The pool thread takes the wait, because diagnoseAll blocks until every address has
        // finished.
        ThreadUtils.executeOnPool(new Runnable() {
            @Override
            public void run() {
                LogUtil.info("=========== start check media server");
                HashMap<String, Integer> map = new HashMap<>();
                map.put("www.baidu.com", NetworkDiagnose.TYPE_COMM_WEB);

                List<NetworkDiagnose.DiagnoseResult> list = NetworkDiagnose.diagnoseAll(map, 3);
                if (list != null && list.size() > 0) {
                    for (NetworkDiagnose.DiagnoseResult item : list) {
                        LogUtil.info("check network --> " + item.toString());
                    }
                }
                LogUtil.info("=========== end check media server");
            }
        });
    }
}
