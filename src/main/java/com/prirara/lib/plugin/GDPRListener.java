/*
 * Callback for the user's answer to the consent prompt: agree or disagree.
 */
package com.prirara.lib.plugin;

public interface GDPRListener {
    void agree();

    void disagree();
}
