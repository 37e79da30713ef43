package com.dorraria.comm.httpclient

/**
 * 标记接口
 */
interface ApiMarker
