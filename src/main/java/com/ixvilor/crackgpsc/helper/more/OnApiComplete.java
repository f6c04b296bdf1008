/*
 * Callbacks reporting a request's start, parsed result, server error or failure.
 */
package com.ixvilor.crackgpsc.helper.more;

public interface OnApiComplete {

    void OnPreExcecute();

    void OnPostExcecute(Object object);

    void showErrorMessage(String message);

    void OnFail(String error);

}
