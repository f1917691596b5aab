/*
 * One self-promoted app: its package, the page it belongs to, and its title.
 */
package com.prirara.lib.adboost.model;

import java.io.Serializable;

public class SelfAdData implements Serializable {
    public String pkgname;
    /**
     * push, offer, more
     */
    public String page;
    public String title;
}
