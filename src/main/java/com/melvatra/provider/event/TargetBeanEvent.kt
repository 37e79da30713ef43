/*
 * Carries a HomeTargetBean as the single payload of an event object.
 */
package com.melvatra.provider.event

import com.dorraria.comm.bean.HomeTargetBean

class TargetBeanEvent(val targetBean: HomeTargetBean) {
}
