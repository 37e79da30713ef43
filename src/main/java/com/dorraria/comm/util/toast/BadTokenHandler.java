/*
 * Callback that receives the toast whose window could not be added because of a bad token.
 */
package com.dorraria.comm.util.toast;

import android.widget.Toast;

public interface BadTokenHandler {

  void onBadToken(Toast toast);
}
