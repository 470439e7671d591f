/*
 * Response type for the chat permission check, adding nothing to BaseResponse.
 */
package com.raltedex.live.module.chat.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class CheckChatPermissionResponse extends BaseResponse
{
}
