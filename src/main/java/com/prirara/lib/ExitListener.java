/*
 * Makes both exit callbacks abstract, so subclasses must implement onExit and onNo.
 */
package com.prirara.lib;

public abstract class ExitListener extends com.prirara.lib.adboost.listener.ExitListener {

    @Override
    public abstract void onExit();

    @Override
    public abstract void onNo();

}
