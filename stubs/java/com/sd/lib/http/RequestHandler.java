package com.sd.lib.http;

/**
 * Stand-in for the support library's RequestHandler: the handle of a running request.
 */
public interface RequestHandler
{
    /**
     * Cancels the request; its callback gets onCancel and onFinish, and no other result.
     */
    void cancel();
}
