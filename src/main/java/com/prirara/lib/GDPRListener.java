/*
 * Passes the plugin consent callbacks through under this package, and implementers provide both.
 */
package com.prirara.lib;

public interface GDPRListener extends com.prirara.lib.plugin.GDPRListener {

    @Override
    void agree();

    @Override
    void disagree();

}
