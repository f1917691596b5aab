/*
 * Host callbacks for the two answers of an exit prompt.
 */
package com.prirara.lib.adboost.listener;

public abstract class ExitListener {

    public abstract void onExit();

    public abstract void onNo();
}
