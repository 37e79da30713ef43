// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry here serves: only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/** Click handler of a custom view added to the login page. */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
