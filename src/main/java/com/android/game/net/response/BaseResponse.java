package com.android.game.net.response;

/**
 * Base of the reply holders that Gson fills.
 */
public class BaseResponse {
}
