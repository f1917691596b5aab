/*
 * Implementations report their module name through getModuleName, the interface's only method.
 */
package com.prirara.lib.utils.jsbridge;

/**
 * A module of the web page's JS bridge: its static methods take the model view and the call's params.
 */
public interface JsModule {
    String getModuleName();
}
