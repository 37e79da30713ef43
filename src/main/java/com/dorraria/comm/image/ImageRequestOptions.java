package com.dorraria.comm.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type ImageRequestManager stores: plain RequestOptions are copied into one.
 */
public final class ImageRequestOptions extends RequestOptions {
}
