// Stand-in for the levi base library (it can't be had): the callback of an HTTP task.
package com.levi.http.base;

public interface HttpRequestCallback<T, E> {
    void onFail(String errCode, String errMsg);

    void onSuccess(T resp, String extra, String msg);
}
