package com.dorraria.comm.httpclient

import kotlinx.serialization.Serializable

/**
 * The data of a response that carries none.
 */
@Serializable
class SerialNothing
